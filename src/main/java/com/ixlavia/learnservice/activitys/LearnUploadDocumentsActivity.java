/*
 * Lets the student pick one photo, have it prepared and uploaded through UploadPresenter2, and
 * then submit it. Tapping the add area opens a single-image picker with request code 2, and
 * onActivityResult passes the chosen file to the presenter's compressImage. The presenter reports
 * back through UploadView: onImageUploaded stores the returned path and previews it, getDataFail
 * shows a toast, and onUploadSuccess closes the screen. The confirm button calls uploadDocument,
 * with LearnConstants.studentId, only once photoPath is non-empty.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.upload.UploadPresenter2;
import com.ixlavia.learnservice.upload.UploadView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class LearnUploadDocumentsActivity extends MvpActivity implements UploadView {
    private WaitDialog loadingDialog;
    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.changeaccount)
    TextView mChangeaccount;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.rl_addUrl)
    RelativeLayout mRlAddUrl;
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Stays empty until onImageUploaded runs; the confirm check treats an empty path as no photo
     * chosen.
     */
    private String photoPath = "";

    private void initViews() {
        this.mTitle.setText("上传个人电子照片");
        this.mChangeaccount.setText("确认");
    }

    private void openImageSelector() {
        // The picker offers the camera and is asked for a single image in single-select mode.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
        // Request code 2 must match the check in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onUploadSuccess() {
        finish();
    }

    @Override
    public void onImageUploaded(String path) {
        // The confirm button later uploads this returned path, not the picker's original file.
        this.photoPath = path;
        ImageLoader2.loadImage(path, this.mImgPhoto);
        // Hides the add icon once a photo is shown.
        this.mImgAdd.setVisibility(View.GONE);
    }

    protected UploadPresenter2 buildPresenter() {
        return new UploadPresenter2(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        // The dismiss is also skipped when getContext() returns null.
        if (this.loadingDialog != null && this.loadingDialog.isShowing() && getContext() != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Only the first entry is used; a null or empty list does nothing.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() != 0) {
                ((UploadPresenter2) this.mvpPresenter).compressImage(images.get(0));
            }
        }
    }

    @OnClick({R.id.back_layout, R.id.changeaccount, R.id.rl_addUrl})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.changeaccount) {
            // With no photo yet, a toast asks for one and no request is sent.
            if (TextUtils.isEmpty(this.photoPath)) {
                ToastTool.showToast("请上传个人电子照片", 2);
            } else {
                ((UploadPresenter2) this.mvpPresenter).uploadDocument(LearnConstants.studentId, this.photoPath);
            }
        } else if (view.getId() == R.id.rl_addUrl) {
            openImageSelector();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_upload_documents);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViews();
    }

    @Override
    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new WaitDialog(this, R.style.dialog);
            this.loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Unlike on the textbook list screen, every showLoading call shows the dialog.
        this.loadingDialog.show();
    }
}
