/*
 * Lets the student write a follow-up question with up to nine optional photos and submits it
 * against the question id passed in as "pid". Photos picked in the selector come back through
 * onActivityResult into selectedPaths and the preview grid. Confirming with photos hands them to
 * CertificateUploadPresenter for compression, and showUploadedPaths then takes the uploaded paths
 * and submits; without photos the text is submitted at once. onSubmitSuccess posts OucAskEvent
 * with the text and uploaded paths, which the detail screen appends as a new entry, and closes.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucTrendsMediaBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucAskEvent;
import com.evrivio.mobile.upload.CertificateUploadPresenter;
import com.evrivio.mobile.upload.CertificateUploadView;
import com.evrivio.mobile.widget.MultiImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class OucAskAgainActivity extends MvpActivity implements CertificateUploadView{

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.changeaccount)
    TextView mChangeaccount;
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.multiImagView)
    MultiImageView multiImagView;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;

    private WaitDialog loadingDialog;
    private OucUserBean user;


    /**
     * Local file paths from the picker; also passed back as the picker's default selection, so
     * reopening it keeps the earlier choices.
     */
    private ArrayList<String> selectedPaths;//图片地址集合

    /**
     * Paths received after upload, sent with the question and reused in the OucAskEvent; null when
     * no photos were chosen.
     */
    private ArrayList<String> uploadedPaths = null;//返回的已上传的图片地址
    private int imageCount = 0;

    private String pid;
    /**
     * Kept so onSubmitSuccess can post the same text that was submitted.
     */
    private String content;

    /**
     * The id passed here becomes pid, the question the follow-up is attached to.
     */
    public static void start(Context context,String pid) {
        Intent intent = new Intent(context, OucAskAgainActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askagain);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The confirm button is the title bar's "changeaccount" view, relabelled in initData.
     */
    @OnClick({R.id.back_layout, R.id.changeaccount,R.id.tv_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                openImagePicker();
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.changeaccount:
                uploadImagesAndSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Empty text stops submission with a toast, even when photos have already been uploaded. A
     * non-empty path list is sent as an array; otherwise null is sent for the images.
     */
    private void submitQuestion(ArrayList<String> uploadedPaths){
        content = mEditContent.getText().toString();
        if (TextUtils.isEmpty(content)){
            ToastTool.showToast("请输入追问内容",2);
        }else if (uploadedPaths!=null && uploadedPaths.size()>0){
            ((CertificateUploadPresenter) mvpPresenter).askAgainFeedback(user.getStudentId(),pid,content,"androidPhone",
                    uploadedPaths.toArray(new String[]{}));
        }else {
            ((CertificateUploadPresenter) mvpPresenter).askAgainFeedback(user.getStudentId(),pid,content,"androidPhone",null);
        }
    }

    private void initData() {
        pid = getIntent().getStringExtra("pid");
        user = UserSession.getInstance().getUserBean();

        mTitle.setText("追问");
        mChangeaccount.setText("确认");

    }

    /**
     * Opens the picker with the camera option and a cap of nine images; request code 2 must match
     * the check in onActivityResult.
     */
    private void openImagePicker() {
        Intent intent1 = new Intent(getContext(), MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent1.putExtra("show_camera", true);
        // 最大图片选择数量
        intent1.putExtra("max_select_count", 9);
        // 设置选择模式
        intent1.putExtra("select_count_mode", 1);
        // 默认选择
        if (selectedPaths != null && selectedPaths.size() > 0) {
            intent1.putStringArrayListExtra("default_list", selectedPaths);
        }
        startActivityForResult(intent1, 2);
    }

    /**
     * 上传图片，上传完毕后提交
     */
    private void uploadImagesAndSubmit() {

        // Photos are compressed before anything is submitted; without photos uploadedPaths is
        // reset to null, so the posted event carries no earlier list.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            ((CertificateUploadPresenter) mvpPresenter).compressImages(selectedPaths);
        }else {
            uploadedPaths = null;
            submitQuestion(null);
        }

    }

    /**
     * createPresenter delegates here, so mvpPresenter is a CertificateUploadPresenter and the
     * casts in this class hold.
     */
    protected CertificateUploadPresenter newPresenter() {
        return new CertificateUploadPresenter(this);
    }

    @Override
    public void showUploadedPaths(ArrayList<String> paths) {
        this.uploadedPaths = paths;
        submitQuestion(uploadedPaths);
    }

    /**
     * The event carries the submitted text and uploaded paths, which OucAnswerDetailActivity turns
     * into a new ask entry.
     */
    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new OucAskEvent(content,uploadedPaths));
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and touches outside it do not close it.
        if (loadingDialog==null){
            loadingDialog = new WaitDialog(this,R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only while showing, so hiding without a prior show does nothing.
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("追问");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("追问");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with RESULT_OK is handled, so a cancelled pick keeps the previous
        // selection. Each path becomes a media bean indexed by its position; two picks give
        // indexes 0 and 1.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            selectedPaths = data.getStringArrayListExtra("select_result");
            if (selectedPaths != null && selectedPaths.size() > 0) {
                List<OucTrendsMediaBean> list = new ArrayList<>();
                for (int i = 0; i < selectedPaths.size(); i++) {
                    list.add(new OucTrendsMediaBean("", "", i, selectedPaths.get(i), "1"));
                }
                multiImagView.setList(list);
                multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int positoin) {
                        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK;
                        // "position" picks the first page shown, and "isLocal" marks the paths as
                        // local files.
                        Intent intent = new Intent(BaseApplication.getAppContext(), ImagePagerActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("images", selectedPaths);
                        bundle.putInt("position", positoin);
                        bundle.putBoolean("isLocal", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        }
        // super is called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
