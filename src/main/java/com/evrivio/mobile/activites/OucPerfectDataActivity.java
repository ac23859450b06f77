/*
 * Lets the user complete a profile by choosing an avatar and entering a nickname. The launcher
 * passes an extra string through start(). initData reads it, and it is forwarded to a
 * ProfilePresenter with both the avatar upload and the profile update. Tapping the avatar opens a
 * single-image picker with request code 2, and onActivityResult sends the first selected path to
 * compressAvatar. The presenter's showAvatarUrl then stores the resulting URL and displays it.
 * Submit proceeds only once that URL is set and the nickname is non-empty, and showUpdateSuccess
 * shows a toast and closes the screen.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.presenter.profile.ProfilePresenter;
import com.evrivio.mobile.presenter.profile.ProfileView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class OucPerfectDataActivity extends MvpActivity implements ProfileView {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.changeaccount)
    TextView mChangeaccount;
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.woIcon)
    CircleImageView mWoIcon;
    @BindView(R.id.itv_account_icon)
    ImageView mItvAccountIcon;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.ll_account)
    LinearLayout mLlAccount;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Created on the first showLoading call and reused after that.
     */
    private WaitDialog loadingDialog;
    /**
     * Set only by showAvatarUrl, so it stays null until an upload reports back, and submit is
     * blocked until then.
     */
    private String avatarUrl;
    private String extraData;

    /**
     * Static entry point; the extra is stored under the key "extra", which initData reads back.
     */
    public static void start(Context mContext, String extra) {
        Intent intent = new Intent(mContext, OucPerfectDataActivity.class);
        intent.putExtra("extra", extra);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_perfect_data);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        initData();
    }

    private void uploadAvatar(String avatarPath) {
        // No upload is started when there is no presenter.
        if (mvpPresenter != null) {
            ((ProfilePresenter) mvpPresenter).compressAvatar(avatarPath, extraData);
        }
    }

    private void initData() {

        // The account-switch view is hidden on this screen; onClick still handles it by finishing.
        mChangeaccount.setVisibility(View.GONE);
        mTitle.setText("完善资料");
        extraData = getIntent().getStringExtra("extra");

    }

    /**
     * 打开选择图片
     */
    private void openImagePicker() {
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置选择模式
        intent.putExtra("select_count_mode", 0);
        // Request code 2 is the value onActivityResult checks for.
        startActivityForResult(intent, 2);
    }

    protected ProfilePresenter newPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void showLoading() {
        // Outside taps don't cancel the dialog; only hideLoading dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void showAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        ImageLoader2.loadImage(avatarUrl, mWoIcon, R.mipmap.bg_photo, R.mipmap.bg_photo);
    }

    @Override
    public void showUpdateSuccess() {
        ToastTool.showToast("提交成功", Toast.LENGTH_LONG);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading never ran or the dialog is no longer showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK or an empty selection leaves the avatar unchanged. The
        // picker was asked for one image, so only the path at index 0 is used.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // 获取图片访问路径集合
                ArrayList<String> picPaths = data.getStringArrayListExtra("select_result");
                if (picPaths != null && picPaths.size() != 0) {
                    uploadAvatar(picPaths.get(0));
                }
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.woIcon://上传头像
                openImagePicker();
                break;
            case R.id.btn_submit://提交

                // The checks run in order, avatar first and then nickname. The first one that
                // fails shows a toast and returns without calling the presenter.
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastTool.showToast("请上传头像", Toast.LENGTH_SHORT);
                    return;
                }

                // Once both checks pass, the presenter gets the extra and the nickname. avatarUrl
                // is not passed here, because the image already went through compressAvatar with
                // the same extra.
                if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    ToastTool.showToast("请填写您的昵称", Toast.LENGTH_SHORT);
                    return;
                }

                ((ProfilePresenter) mvpPresenter).updateProfile(extraData, mEtAccount.getText().toString());


                break;
            case R.id.changeaccount:
                this.finish();
                break;
        }
    }

}
