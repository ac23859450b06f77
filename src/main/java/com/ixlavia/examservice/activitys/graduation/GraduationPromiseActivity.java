/*
 * Shows a graduation declaration chosen by the "type" extra, collects a handwritten signature, and
 * submits the application. The path runs: tap the sign button, which hides it, then confirm in a
 * dialog. The signature bitmap is saved to a file, and that file is uploaded. The server's
 * returned FILE_PATH is posted as "signature" to a type-specific endpoint, together with
 * studentId. On a "200" reply, the activity waits two seconds, broadcasts a refresh action and
 * finishes. The wait dialog is shown and hidden around each network step.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.DateUtil;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.ImageCache;
import com.ixlavia.examservice.util.StringUtils2;
import com.ixlavia.examservice.widght.sign.SignatureView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraduationPromiseActivity extends BaseRootActivity {

    @BindView(R.id.tv_promise)
    TextView tv_promise;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.btn_sign)
    Button btn_sign;
    @BindView(R.id.sv_sign)
    SignatureView sv_sign;

    /**
     * Selects both the texts in showPromiseContent and the endpoint and parameters in
     * submitGraduationApply; it stays 0 when no "type" extra is passed.
     */
    private int type;//0:放弃学位, 1:获取学位, 2:保留学位
    private GraduationBean bean;
    /**
     * Runs the two-second delayed close after a successful submission.
     */
    private final WeakHandler handler = new WeakHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduation_promise);
        ButterKnife.bind(this);

        // The extras are read with get and cast directly, so "type" must be an Integer and "bean"
        // a GraduationBean, or the cast throws ClassCastException.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("type") != null) {
                type = (Integer) getIntent().getExtras().get("type");
            }
            if (getIntent().getExtras().get("bean") != null) {
                bean = (GraduationBean) getIntent().getExtras().get("bean");
            }
        }
        // For types 0–2 the bean's getXm and getXh are called, so a bean extra must have been
        // supplied.
        showPromiseContent(bean);
    }

    /**
     * Broadcasts the NOTIFICATION_REFRESH_GRADUATION_DETAIL action so a receiver registered for it
     * can reload, then closes this screen.
     */
    private void loadStudentId() {
        Intent intent = new Intent();
        intent.setAction("NOTIFICATION_REFRESH_GRADUATION_DETAIL");
        sendBroadcast(intent);
        finish();
    }

    /**
     * 根据不同类型展示不同内容
     */
    private void showPromiseContent(GraduationBean bean) {
        // A type outside 0–2 leaves the title and both text views as the layout set them.
        if (type == 0) {
            setNavTitle("放弃学位");
            tv_promise.setText("本人" + bean.getXm() + "（学号：" + bean.getXh() + "），自愿只申请毕业证书，放弃申请学士学位。");
            tv_tip.setText("自愿只申请毕业证书，放弃申请学士学位。适合达到毕业证获取条件但未能达到学位条件的学员。");
        } else if (type == 1) {
            setNavTitle("获取学位");
            tv_promise.setText("本人" + bean.getXm() + "（学号：" + bean.getXh() + "），已达到学位申请条件，自愿申请国家开放大学本科学位。");
            tv_tip.setText("恭喜你已达到学位申请条件，我们会将毕业申请以及学位申请为您一同提交，同时请留意后续通知提交学位资料哦。");
        } else if (type == 2) {
            setNavTitle("保留学位");
            tv_promise.setText("本人" + bean.getXm() + "（学号：" + bean.getXh() + "），自愿恢复学籍，在学籍有效期内待达到学位申请要求后，毕业证书王与学位一起获取。");
            tv_tip.setText("自愿恢复学籍，在学籍有效期内待达到学位申请要求后，毕业证书王与学位一起获取。");
        }
    }

    /**
     * The caller's params map is changed: studentId is added to it before posting.
     */
    private void submitApplication(String url, Map<String, String> params) {
        // The builder only wraps url, so the URL is posted exactly as given.
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        showWaitDialog();
        // Added last, so it overwrites any studentId already in params.
        params.put("studentId", ApiConfig.studentId);
        HttpRequestUtil.doPost(this, builder.toString(), params, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onSuccess(String responseCode) {
                // The reply counts as accepted only when the parsed "bean" entry has msgCode
                // "200"; any other code hides the dialog and shows a failure toast.
                GraduationBean graduationBean = (GraduationBean) GraduationBean.parseListJson(responseCode).get("bean");
                if (graduationBean.getMsgCode().equals("200")) {
                    Toast.makeText(GraduationPromiseActivity.this, "提交申请成功", Toast.LENGTH_SHORT).show();
                    // The wait dialog stays up through the 2000 ms delay and is hidden just before
                    // the broadcast and finish.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideWaitDialog();
                            loadStudentId();
                        }
                    }, 2000);
                } else {
                    hideWaitDialog();
                    Toast.makeText(GraduationPromiseActivity.this, "提交申请失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(GraduationPromiseActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void saveAndUploadSignature(Bitmap bitmap) {
        // A null bitmap from the signature view shows the sign-first toast, and nothing is saved
        // or uploaded.
        if (bitmap != null) {
            showWaitDialog();

            // Name is studentId, an underscore and a yyyyMMddHHmmss timestamp, so two saves within
            // the same second produce the same name.
            String fileName = ApiConfig.studentId + "_" + DateUtil.formatDate(new Date(), "yyyyMMddHHmmss") + ".jpg";
            String path = ImageCache.getInstance().getSubDir(this, fileName, "sign_images");
            ImageCache.getInstance().saveBitmapAsPng(this, bitmap, path);

            uploadSignatureImage(path);
        } else {
            Toast.makeText(this, "请先签名确认", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadSignatureImage(String picPath) {
        // Uploads only if the save produced a file; otherwise it hides the dialog opened in
        // saveAndUploadSignature and asks for a signature.
        if (new File(picPath).exists()) {
            showWaitDialog();
            HashMap<String, String> params = new HashMap<>();
            List<String> paramFiles = new ArrayList<>();
            paramFiles.add(picPath);
            // Sends one file and no extra form fields.
            HttpRequestUtil.upload(this, "https://files.example/ossupload/uploadInterface.do", params, paramFiles, "image/jpeg", new HttpRequestUtil.RequestCallback() {

                @Override
                public void onSuccess(String responseCode) {
                    hideWaitDialog();
                    // Success requires a non-null, non-empty resultList whose first entry has a
                    // non-empty FILE_PATH. Every other reply falls through to the failure toast.
                    boolean upload = false;
                    Map<String, Object> uploadMap = ExamBean.parseListJson(responseCode);
                    if (uploadMap.get("resultList") != null) {
                        List<ExamBean> uploadBean = (List<ExamBean>) uploadMap.get("resultList");
                        if (uploadBean.size() > 0) {
                            if (!StringUtils2.isEmpty(uploadBean.get(0).getFILE_PATH())) {
                                // The dialog hidden above is shown again by submitApplication for
                                // the second request.
                                submitGraduationApply(uploadBean.get(0).getFILE_PATH());
                                upload = true;
                            }
                        }
                    }
                    if (!upload) {
                        Toast.makeText(GraduationPromiseActivity.this, "上传签名失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFail() {
                    hideWaitDialog();
                    Toast.makeText(GraduationPromiseActivity.this, "上传签名失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideWaitDialog();
            Toast.makeText(this, "请先签名确认", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitGraduationApply(String signature) {
        String url = "";
        Map<String, String> params = new HashMap<>();
        // Mapping: 0 posts to apply2 with graduationState 0; 1 posts to apply3 with
        // graduationState 0 and applyDegree 1; 2 posts to apply2 with graduationState 1.
        if (type == 0) {
            url = "https://study.example/api/graduation/certif/apply2";
            params.put("graduationState", "0");
        } else if (type == 1) {
            url = "https://study.example/api/graduation/certif/apply3";
            params.put("graduationState", "0");
            params.put("applyDegree", "1");
        } else if (type == 2) {
            url = "https://study.example/api/graduation/certif/apply2";
            params.put("graduationState", "1");
        }
        params.put("signature", signature);
        submitApplication(url, params);
    }


    @OnClick({R.id.btn_confirm, R.id.btn_sign})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // The visible sign button marks that signing has not started; its own click hides it,
            // and this class never shows it again.
            if (btn_sign.getVisibility() == View.VISIBLE) {
                Toast.makeText(this, "请先签名确认", Toast.LENGTH_SHORT).show();
            } else {
                final NormalDialog dialog = new NormalDialog(this);
                dialog.title("温馨提示");
                dialog.content("确定提交申请？");
                dialog.btnText("取消", "确认");
                // The first listener is the cancel button, which only closes the dialog; the
                // second is confirm.
                dialog.setOnBtnClickL(new OnBtnClickL() {
                                          @Override
                                          public void onBtnClick() {
                                              dialog.dismiss();
                                          }
                                      },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                // The bitmap is read only on confirm, so strokes drawn while the
                                // dialog is open are included.
                                Bitmap bitmap = sv_sign.getSignatureBitmap();
                                saveAndUploadSignature(bitmap);
                            }
                        }
                );
                dialog.show();
            }
        } else if (view.getId() == R.id.btn_sign) {
            btn_sign.setVisibility(View.GONE);
        }
    }
}
