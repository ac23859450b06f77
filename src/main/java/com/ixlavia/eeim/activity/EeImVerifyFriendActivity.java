/*
 * Collects a verification message and sends a friend request for the user named in the intent
 * extras. The send button builds the message, falling back to a fixed greeting when the field is
 * empty, and hands it with the target id and remark to AddFriendPresenter.addFriend2. The
 * presenter reports back through AddFriendView: loading callbacks drive a lazily created wait
 * dialog, failures show a toast, and showAddFriendStatus decides whether the screen closes.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.addfriend.AddFriendPresenter;
import com.ixlavia.eeim.addfriend.AddFriendView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMFriendStatus;

public class EeImVerifyFriendActivity extends MvpActivity implements AddFriendView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sendBtn)
    TextView sendBtn;
    @BindView(R.id.edit_proving)
    EditText editProving;
    @BindView(R.id.edit_count)
    TextView editCount;

    private WaitDialog loadingDialog;

    private void initTitle() {
        title.setText("好友申请");
    }

    /**
     * createPresenter delegates here and onClick casts mvpPresenter to AddFriendPresenter, so an
     * override must return that type.
     */
    protected AddFriendPresenter newPresenter() {
        return new AddFriendPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touching outside it does not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showAddFriendStatus(TIMFriendStatus timFriendStatus) {
        // Only TIM_FRIEND_STATUS_UNKNOWN keeps the screen open so the user can send again;
        // pending, success and every other status show a toast and finish.
        switch (timFriendStatus) {
            case TIM_ADD_FRIEND_STATUS_PENDING:
                ToastTool.showToast("等待对方验证", 1);
                finish();
                break;
            case TIM_FRIEND_STATUS_SUCC:
                ToastTool.showToast("操作成功", 1);
                finish();
                break;
            case TIM_FRIEND_STATUS_UNKNOWN:
                ToastTool.showToast("发送失败", 0);
                break;
            default:
                ToastTool.showToast("未知状态", 2);
                finish();
                break;
        }
    }

    @OnClick({R.id.back_layout,
              R.id.sendBtn})
    public void onClick(View v) {
        if (v.getId()==R.id.back_layout)
            finish();
        else if (v.getId()==R.id.sendBtn) {
            // The target id and remark come from the launching intent at click time, not from
            // anything typed here.
            String userId = getIntent().getExtras().getString("EeImUserId");
            String remark = getIntent().getExtras().getString("AddFriendReMark");
            String content = "加个好友一起玩吧!";
            // TextUtils.isEmpty only checks length, so a message of just spaces, e.g. "  ", is
            // sent as typed rather than replaced by the greeting.
            if (!TextUtils.isEmpty(editProving.getText().toString()))
                content = editProving.getText().toString();
            ((AddFriendPresenter) mvpPresenter).addFriend2(userId, remark, content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_verifyfriend);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initTitle();
    }
}
