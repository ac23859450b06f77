/*
 * Shows a suspended-account notice built from an OucCheckStateSonBean passed in the launching
 * intent's extras under "PayOverdueStatus". It fills in the reason text and the head teacher's
 * photo, name, phone and email. Long-pressing the QR code image opens a dialog, and tapping that
 * dialog's layout hands the image's bitmap to a QrCodePresenter. The presenter reports back
 * through showQRCodeResult, which opens a non-empty result as a URI with an ACTION_VIEW intent.
 * The presenter comes from createPresenter via newPresenter, and page start and end events go to
 * MobclickAgent in onResume and onPause.
 */
package com.evrivio.mobile.activites;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.evrivio.mobile.R;
import com.evrivio.mobile.presenter.qrcode.QrCodePresenter;
import com.evrivio.mobile.presenter.qrcode.QrCodeView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

public class OucPayOverdueStatusActivity extends MvpActivity implements QrCodeView {

    /**
     * The fields below are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.head_icon)
    CircleImageView headIcon;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.teacherPhone)
    TextView teacherPhone;
    @BindView(R.id.teacherEmail)
    TextView teacherEmail;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_payoverduestatus);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);
        // bind must run after setContentView so the ids resolve, and before showOverdueStatus,
        // which writes to the bound views.
        ButterKnife.bind(this);
        showOverdueStatus();

    }

    private void showOverdueStatus() {


        title.setText("账号停用通知");
        Bundle bundle = getIntent().getExtras();
        // Each bean value is shown only when non-empty, so a missing value leaves the layout's
        // default text or image in place.
        OucCheckStateSonBean checkStateSonBean = bundle.getParcelable("PayOverdueStatus");
        if (checkStateSonBean != null) {
            if (!TextUtils.isEmpty(checkStateSonBean.getOverdueReason())) {
                // The reason is set inside a fixed sentence, while phone and email below only get
                // a label prefix.
                reason.setText("您的学习账号已被暂停使用，原因是" + checkStateSonBean.getOverdueReason() + "。"
                        + "\n为了不影响您的正常学习及毕业，请使用学付易或联系班主任缴清欠款，重新开通学习。");
            }

            if (!TextUtils.isEmpty(checkStateSonBean.getHeadTeacherPhoto())) {
                // The same default head drawable serves as both the placeholder and the error
                // image.
                ImageLoader2.loadImage(checkStateSonBean.getHeadTeacherPhoto(), headIcon, R.mipmap.head, R.mipmap.head);
            }

            if (!TextUtils.isEmpty(checkStateSonBean.getHeadTeacherRealName())) {
                teacherName.setText(checkStateSonBean.getHeadTeacherRealName());
            }

            if (!TextUtils.isEmpty(checkStateSonBean.getHeadTeacherMobliePhone())) {
                teacherPhone.setText("手机：" + checkStateSonBean.getHeadTeacherMobliePhone());
            }

            if (!TextUtils.isEmpty(checkStateSonBean.getHeadTeacherEmail())) {
                teacherEmail.setText("邮箱：" + checkStateSonBean.getHeadTeacherEmail());
            }

        }

        // Returning true from onLongClick consumes the press, so no ordinary click follows it.
        qrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getContext()).create();
                // The content view is set on the dialog's window only after show().
                dialog.show();
                dialog.getWindow().setContentView(R.layout.qrcode);
                dialog.getWindow().findViewById(R.id.qrcodeLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The drawable is read as a BitmapDrawable at tap time, so the decode uses
                        // whatever the qrcode view shows at that moment. mvpPresenter is the
                        // object built by createPresenter through newPresenter, which is why the
                        // cast to QrCodePresenter matches.
                        BitmapDrawable bd = (BitmapDrawable) qrcode.getDrawable();
                        Bitmap bitmap = bd.getBitmap();
                        if (bitmap != null) {
                            ((QrCodePresenter) mvpPresenter).decodeQRCode(bitmap);
                        }
                    }
                });

                return true;
            }
        });
    }


    protected QrCodePresenter newPresenter() {
        return new QrCodePresenter(this);
    }

    @Override
    public void showQRCodeResult(String result) {
        // An empty decode result does nothing. Otherwise the string is parsed as a URI and handed
        // to whichever activity handles VIEW for it.
        if (!TextUtils.isEmpty(result)) {

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse(result);
            intent.setData(contentUrl);
            startActivity(intent);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The loading and failure callbacks have empty bodies, so decode progress and errors are not
     * shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Finishes the screen; the view binding calls this for clicks on the back layout.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public void getDataFail(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name passed here matches the one in onResume, so the analytics start and end
        // events pair up.
        MobclickAgent.onPageEnd("账号停用通知");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("账号停用通知");
        MobclickAgent.onResume(this);
    }
}
