/*
 * Presents one quiz question tied to a video and checks the answer. onCreate reads the question,
 * activity id and task id from the extras, then uses the question type to place a radio, whether
 * or checkbox fragment in the container, along with an empty answer bean that the activity keeps.
 * The check button sends that bean to TopicCheckedPresenter. showCheckResult then inflates or
 * reshows a result panel with the correct answer and analysis, plus a redo/continue panel.
 * StudyVideoTopicEvent codes are posted on EventBus after a successful check and on redo, and each
 * finish() call posts StudyVideoActFinishEvent.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.api.video.TopicCheckedPresenter;
import com.ixlavia.study.api.video.TopicCheckedView;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.ixlavia.study.fragment.studyvideo.StudyVideoCheckBoxFragment;
import com.ixlavia.study.fragment.studyvideo.StudyVideoRadioFragment;
import com.ixlavia.study.fragment.studyvideo.StudyVideoWhetherFragment;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyVideoTopicActivity extends MvpActivity implements TopicCheckedView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.checkBtn)
    Button checkBtn;

    /**
     * Question data from the extras. When it is absent, no question fragment is shown.
     */
    private StudyVideoTopicOptionBean topicOption;
    private WaitDialog waitDialog;
    /**
     * Answer bean shared with the shown question fragment. It stays null when the question type is
     * empty or not one of the three handled values, which makes the check button show a toast
     * instead of submitting.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private String actId;
    private String taskId;
    /**
     * Both ViewStubs are inflated on the first successful check and only toggled after that. A
     * null field means the stub has not been inflated yet.
     */
    private ViewStub resultStub;
    private TextView correctAnsView;
    private TextView analyAnsView;
    private ViewStub doAgainStub;
    private Button againButton;
    private Button continueButton;

    @OnClick({R.id.back_layout, R.id.checkBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.checkBtn) {
            // Submits only when a bean exists and its answer is non-empty. Both failure cases show
            // the same prompt.
            if (checkedBean != null) {
                if (!TextUtils.isEmpty(checkedBean.getAnswer())) {
                    ((TopicCheckedPresenter) mvpPresenter).checkTopic(actId, taskId, checkedBean);
                } else {
                    ToastTool.showToast("请先选择答案", 2);
                }
            } else {
                ToastTool.showToast("请先选择答案", 2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.study_activity_videotopic);

        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // getParcelable returns null when TopicOption is missing, which skips adding a fragment.
        topicOption = getIntent().getExtras().getParcelable("TopicOption");
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        title.setText("视频做题");
        if (topicOption != null) {
            showQuestionFragment();
        }
    }

    /**
     * 根据题型展示对应的题目形式
     */
    private void showQuestionFragment() {
        // Each branch builds a fresh empty answer bean, passes it to the fragment through its
        // arguments, and keeps the same reference in checkedBean. onClick later reads the answer
        // from that reference, so the fragment's selection has to reach this instance. Types other
        // than "radio", "whether" and "checkbox" add nothing.
        if (!TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_TYPE())) {
            switch (topicOption.getTopicBean().getQASTORE_TYPE()) {
                case "radio": //单选
                    StudyVideoRadioFragment videoRadioFragment = new StudyVideoRadioFragment();
                    StudyVideoTopicCheckedBean checkedBean1 = new StudyVideoTopicCheckedBean();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("TopicOption", topicOption);
                    bundle1.putParcelable("Checked", checkedBean1);
                    videoRadioFragment.setArguments(bundle1);
                    addFragment(videoRadioFragment);
                    this.checkedBean = checkedBean1;
                    break;
                case "whether": //对错
                    StudyVideoWhetherFragment videoWhetherFragment = new StudyVideoWhetherFragment();
                    StudyVideoTopicCheckedBean checkedBean2 = new StudyVideoTopicCheckedBean();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("TopicOption", topicOption);
                    bundle2.putParcelable("Checked", checkedBean2);
                    videoWhetherFragment.setArguments(bundle2);
                    addFragment(videoWhetherFragment);
                    this.checkedBean = checkedBean2;
                    break;
                case "checkbox": //多选
                    StudyVideoCheckBoxFragment videoCheckBoxFragment = new StudyVideoCheckBoxFragment();
                    StudyVideoTopicCheckedBean checkedBean3 = new StudyVideoTopicCheckedBean();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("TopicOption", topicOption);
                    bundle3.putParcelable("Checked", checkedBean3);
                    videoCheckBoxFragment.setArguments(bundle3);
                    addFragment(videoCheckBoxFragment);
                    this.checkedBean = checkedBean3;
                    break;
            }
        }
    }

    /**
     * replace removes any fragment already in the container, so at most one question fragment is
     * shown. commit schedules the change rather than applying it immediately.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    protected TopicCheckedPresenter buildPresenter() {
        return new TopicCheckedPresenter(this);
    }

    @Override
    public void showCheckResult(boolean isSuccess) {
        // Only a true isSuccess updates the screen; false only shows a retry toast.
        if (isSuccess) {
            // Code 1 is posted on every successful check, before any view changes.
            EventBus.getDefault().post(new StudyVideoTopicEvent(1));
            // A ViewStub can be inflated only once. Its child views exist only after inflating, so
            // they are looked up right then. Later checks call setVisibility on the stub, which
            // reaches the panel it inflated.
            if (resultStub == null) {
                resultStub = findViewById(R.id.viewStub);
                resultStub.inflate();
                correctAnsView = findViewById(R.id.correctAns);
                analyAnsView = findViewById(R.id.analyAns);
            } else {
                resultStub.setVisibility(View.VISIBLE);
            }
            // Analysis is rendered as rich text only when present. Otherwise the view keeps
            // whatever it showed before.
            if (topicOption != null && !TextUtils.isEmpty(topicOption.getTopicBean().getANS_ANALYZE())) {
                RichText.from(topicOption.getTopicBean().getANS_ANALYZE()).into(analyAnsView);
            }
            if (checkedBean != null) {
                // isRight, mindAns and rightAns are read from the same bean that was passed to
                // checkTopic. "Y" gives the correct-answer message; any other value gives the
                // wrong-answer message, which includes the chosen answer.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }
            // The first success hides the check button, inflates the redo/continue panel and wires
            // its two buttons once. Later successes only swap visibility.
            if (doAgainStub == null) {
                checkBtn.setVisibility(View.GONE);
                doAgainStub = findViewById(R.id.doagainLayout);
                doAgainStub.inflate();
                againButton = findViewById(R.id.againBtn);
                againButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Redo hides both panels, shows the check button again and posts code 2.
                        // The kept bean and the fragment are not reset here.
                        doAgainStub.setVisibility(View.GONE);
                        checkBtn.setVisibility(View.VISIBLE);
                        resultStub.setVisibility(View.GONE);
                        EventBus.getDefault().post(new StudyVideoTopicEvent(2));
                    }
                });
                continueButton = findViewById(R.id.continueBtn);
                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This goes through the overridden finish, so the finish event is posted
                        // here too.
                        finish();
                    }
                });
            } else {
                checkBtn.setVisibility(View.GONE);
                doAgainStub.setVisibility(View.VISIBLE);
            }
        } else {
            ToastTool.showToast("请再试一下", 2);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused after that. Taps outside it cannot dismiss
        // it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void finish() {
        EventBus.getDefault().post(new StudyVideoActFinishEvent()); //用于通知视频视频页面退出
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause use the same page name, so each page start has a matching page end.
        MobclickAgent.onPageStart("视频做题");
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频做题");
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
