/*
 * Lets the user type a follow-up question for the thread identified by the pid extra and submits
 * it through SubmitPresenter. Tapping the right-hand title text, labelled "确认", runs submit. That
 * method checks the input and the stored employee number before calling the presenter. The loading
 * and result callbacks come back through the SubmitView methods. On success, the typed text is
 * posted as a LearnAskEvent and the screen finishes, so the detail screen can append the new
 * entry.
 */
package com.ixlavia.learnservice.activitys;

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

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.event.LearnAskEvent;
import com.ixlavia.learnservice.submit.SubmitPresenter;
import com.ixlavia.learnservice.submit.SubmitView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class LearnAskAgainActivity extends MvpActivity<SubmitPresenter> implements SubmitView {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.changeaccount)
    TextView changeAccount;
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    private WaitDialog waitDialog;
    private String pid;
    /**
     * Set on each submit attempt, so onSubmitSuccess posts the text that was actually sent, even
     * if the box changes while the request runs.
     */
    private String content;

    public static void start(Context context,String pid) {
        Intent starter = new Intent(context, LearnAskAgainActivity.class);
        starter.putExtra("pid",pid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_askagain);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        initView();

    }

    private void initView() {
        pid = getIntent().getStringExtra("pid");
        mTitle.setText("追问");
        changeAccount.setText("确认");
    }

    private void submit(){
        content = mEditContent.getText().toString();
        if(!TextUtils.isEmpty(content)){
            // When LearnConstants.eeNo is empty, nothing is sent and no message is shown.
            if(!TextUtils.isEmpty(LearnConstants.eeNo)){
                mvpPresenter.submit(LearnConstants.eeNo, pid,content,"androidPhone");
            }
        }else {
            ToastTool.showToast("请输入追问内容",2);
        }
    }


    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. A touch outside does not dismiss it, and the
        // isShowing check keeps repeated calls from calling show again while it is already
        // visible.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing() ) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onSubmitSuccess() {
        // The event is posted before finish, so a registered detail screen receives the text while
        // this screen is still closing.
        LearnAskEvent event = new LearnAskEvent(content);
        EventBus.getDefault().post(event);
        finish();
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

    /**
     * The back row and the confirm text share this handler, and the view id picks the action.
     */
    @OnClick({R.id.back_layout, R.id.changeaccount})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        }
        //确认
        if(id==R.id.changeaccount){
            submit();
        }
    }
}
