/*
 * Lets the signed-in user write a question with a title, a body and up to nine picked images, and
 * submits it through a CertificateUploadPresenter. Picking starts MultiImageSelectorActivity, and
 * onActivityResult stores the chosen paths in selectedImages and shows them as thumbnails. The
 * submit button runs submit, which either hands the paths to the presenter for compression or
 * posts straight away. The compressed list comes back through showCompressedImages into
 * postQuestion. onSubmitSuccess then broadcasts OucNewQuestionEvent and closes the screen.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evrivio.mobile.d.certificate.CertificateUploadPresenter;
import com.evrivio.mobile.d.certificate.CertificateUploadView;
import com.evrivio.mobile.event.OucNewQuestionEvent;
import com.evrivio.mobile.widget.MultiImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 新问题
 *
 */
public class OucNewQuestionActivity extends MvpActivity implements CertificateUploadView {

    /**
     * Taken from UserSession in initViews and read in postQuestion for the student id, so onCreate
     * must have run before any submit.
     */
    private OucUserBean user;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.changeaccount)
    TextView changeaccount;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.et_title)
    EditText editTitle;
    @BindView(R.id.multiImagView)
    MultiImageView multiImagView;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;

    /**
     * The presenter is built in newPresenter, and submit and postQuestion cast mvpPresenter to
     * CertificateUploadPresenter, so an override of newPresenter must return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The dialog is created on the first call only and then reused, and a touch outside it does
     * not dismiss it.
     */
    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The check makes a hide before any show, or a repeated hide, do nothing.
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.cancel();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * The header action view changeaccount is labelled 提问 in initViews and works as the submit
     * button here.
     */
    @OnClick({R.id.tv_photo, R.id.back_layout, R.id.changeaccount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                pickImages();
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.changeaccount:
                submit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it;
        // initViews then writes to those bound fields.
        setContentView(R.layout.activity_new_question);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Stays null until the first showLoading.
     */
    private WaitDialog waitDialog;

    @Override
    public void onPause() {
        super.onPause();
        // The page name passed to onPageEnd matches the one passed to onPageStart in onResume, so
        // the analytics page pairs up.
        MobclickAgent.onPageEnd("新通知");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("新通知");
        MobclickAgent.onResume(this);
    }

    /**
     * Paths returned by the image selector; null until a pick succeeds. They are fed back as the
     * preselection on the next pick, sent for compression on submit, and shown in the image pager.
     */
    private ArrayList<String> selectedImages;

    private void initViews() {
        // The title and the action label are set in code rather than in the layout.
        title.setText("我要提问");
        changeaccount.setText("提问");
        user = UserSession.getInstance().getUserBean();
    }

    private void pickImages() {
        // Opens the selector in multi mode with the camera option and a cap of 9 images.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        // Default select images (support array list)
        if (selectedImages != null && selectedImages.size() > 0)
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, selectedImages);
        // Request code 2 must match the check in onActivityResult.
        startActivityForResult(intent, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or any other request code, leaves selectedImages and the thumbnails as
        // they were.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            selectedImages = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (selectedImages != null && selectedImages.size() > 0) {
                List<OucTrendsMediaBean> mList = new ArrayList<>();
                for (int i = 0; i < selectedImages.size(); i++) {
                    // Each path is wrapped with its index as the third argument, so three picks
                    // give beans with indexes 0, 1 and 2.
                    mList.add(new OucTrendsMediaBean("", "", i, selectedImages.get(i), "1"));
                }
                multiImagView.setList(mList);
                // The listener reads the selectedImages field when it is clicked, not when it is
                // created, so it always pages through the latest pick.
                multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start
                        // an activity, which is why the flag is added for the application context.
                        Intent i = new Intent(BaseApplication.getAppContext(), ImagePagerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        // The bundle carries every picked path, the tapped position and isLocal
                        // set to true.
                        bundle.putStringArrayList("images", selectedImages);
                        bundle.putInt("position", position);
                        bundle.putBoolean("isLocal", true);
                        i.putExtras(bundle);
                        startActivity(i);
                    }
                });
            }
        }
        // The superclass still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When images were picked, this runs only after compression, so the empty-field check and the
     * reading of both text fields happen at that point.
     */
    private void postQuestion(ArrayList<String> compressedImages) {
        String content = editContent.getText().toString();
        String topic = editTitle.getText().toString();
        // Both title and body are required. TextUtils.isEmpty rejects only zero-length text, so
        // text made only of spaces passes.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(topic)) {
            ToastTool.showToast("内容不能为空", Toast.LENGTH_SHORT);
            return;
        }
        // A null or empty list is sent as an empty list, which the presenter needs.
        if (compressedImages != null && compressedImages.size() > 0) {
            ((CertificateUploadPresenter) mvpPresenter).submitCertificate(user.getStudentId(), topic, content, "androidPhone", compressedImages);
        } else {
            ((CertificateUploadPresenter) mvpPresenter).submitCertificate(user.getStudentId(), topic, content, "androidPhone", new ArrayList<String>());
        }
    }

    /**
     * With images, the question is posted later from showCompressedImages. Without them, it is
     * posted at once with a null list, which postQuestion turns into an empty one.
     */
    private void submit() {
        if (selectedImages != null && selectedImages.size() > 0) {
            ((CertificateUploadPresenter) mvpPresenter).compressImages(selectedImages);
            //提交问题
        } else {
            postQuestion(null);
        }
    }

    /**
     * Called once, through createPresenter.
     */
    protected CertificateUploadPresenter newPresenter() {
        return new CertificateUploadPresenter(this);
    }

    /**
     * Called with the compressed paths, and forwards them to postQuestion for the actual submit.
     */
    @Override
    public void showCompressedImages(ArrayList<String> listImage) {
        postQuestion(listImage);
    }

    @Override
    public void onSubmitSuccess() {
        // The event lets subscribers elsewhere react to the new question before this screen
        // closes.
        EventBus.getDefault().post(new OucNewQuestionEvent());
        finish();
    }
}
