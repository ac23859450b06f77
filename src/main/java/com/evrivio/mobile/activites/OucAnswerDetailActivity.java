/*
 * Shows one question with its feed of replies and follow-up asks, and lets the student either ask
 * again or mark the question solved. The question bean arrives in the launching intent under
 * "content_bean". initData reads it, fills the adapter with its feedback list and decides whether
 * the solve bar shows, then adds a header that bindHeader fills with the title, body, time, status
 * badge, reply count and images. Confirming the solve dialog sends the student id and answer id
 * through OperationPresenter, and showSuccess then updates the badge. An OucAskEvent from the
 * ask-again screen appends a local "ask" entry to the same list the adapter displays.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.AnswerReplyAdapter;
import com.evrivio.mobile.bean.OucQuestionAnswerContentBean;
import com.evrivio.mobile.bean.OucQuestionAnswerFeedContentBean;
import com.evrivio.mobile.bean.OucTrendsMediaBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucAskEvent;
import com.evrivio.mobile.event.OucSolveEvent;
import com.evrivio.mobile.mvp.tiebaoperation.OperationPresenter;
import com.evrivio.mobile.mvp.tiebaoperation.OperationView;
import com.evrivio.mobile.widget.MultiImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OperationView so the presenter can call back into showLoading, hideLoading,
 * showSuccess and getDataFail on this screen.
 */
public class OucAnswerDetailActivity extends MvpActivity implements OperationView {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.unsolve)
    TextView mUnsolve;
    @BindView(R.id.solve)
    TextView mSolve;

    @BindView(R.id.ll_solve)
    LinearLayout mLlSolve;

    private AnswerReplyAdapter adapter;

    private View headerView;
    private TextView titleView;
    private TextView contentView;
    private TextView timeView;
    private TextView solveStatusView;
    private TextView replyCountView;

    private MultiImageView multiImageView;

    private View noAnswerView;

    private WaitDialog waitDialog;
    /**
     * Parcelable bean read from the intent in initData; the header and the solve bar are filled
     * from it, so it must be set before bindHeader runs.
     */
    private OucQuestionAnswerContentBean answerBean;
    private OucUserBean userBean;

    /**
     * Copied from answerBean in initData; it is the target id for a follow-up question and also
     * the id sent when marking the question solved.
     */
    private String answerId;

    /**
     * Same list instance the adapter holds after setNewData, so entries appended in onEvent appear
     * after notifyDataSetChanged; it stays null when the bean's feedback list is null or empty.
     */
    private List<OucQuestionAnswerFeedContentBean> feedbackList;

    /**
     * Passes the bean as a parcelable extra; the "content_bean" key must match the one read in
     * initData.
     */
    public static void start(Context context, OucQuestionAnswerContentBean bean) {
        Intent intent = new Intent(context,OucAnswerDetailActivity.class);
        intent.putExtra("content_bean",bean);
        context.startActivity(intent);
    }

    /**
     * Looks up the header widgets and fills them from answerBean, so it must run after initData
     * has read the bean. A status of "0" gives the unsolved badge and "1" the solved badge; any
     * other value leaves the layout's default text and style.
     */
    private void bindHeader(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        timeView = (TextView) view.findViewById(R.id.tv_answer_time);
        solveStatusView = (TextView) view.findViewById(R.id.solvenot);
        replyCountView = (TextView) view.findViewById(R.id.replycount);
        multiImageView = (MultiImageView) view.findViewById(R.id.multiView);

        titleView.setText(answerBean.getTitle());
        contentView.setText(answerBean.getContent());
        timeView.setText(answerBean.getCreateDt());

        if ("0".equals(answerBean.getIsSolve())) {
            solveStatusView.setText("未解决");
        } else if ("1".equals(answerBean.getIsSolve())) {
            solveStatusView.setText("已解决");
        }

        if ("0".equals(answerBean.getIsSolve())) {
            solveStatusView.setText("未解决");
            solveStatusView.setTextColor(Color.parseColor("#c6c6c6"));
            solveStatusView.setBackgroundResource(R.drawable.bg_unsolve);
        } else if("1".equals(answerBean.getIsSolve())){
            solveStatusView.setText("已解决");
            solveStatusView.setTextColor(Color.parseColor("#3392ff"));
            solveStatusView.setBackgroundResource(R.drawable.bg_solve);
        }

        // The count is the full feedback list size, so it includes the student's own asks as well
        // as replies; a null list leaves the text unchanged.
        if (answerBean.getGjtFeedbackVoList()!=null){
            replyCountView.setText(answerBean.getGjtFeedbackVoList().size() + "个回复");
        }

        // Each URL becomes a media bean whose index is its position (three URLs give indexes 0, 1
        // and 2), and imagePaths keeps the same order so the viewer can page through every image.
        final List<OucTrendsMediaBean> beanList = new ArrayList<>();
        final List<String> imagePaths = new ArrayList<>();
        if (answerBean.getImgUrls()!=null && answerBean.getImgUrls().size()>0){
            int size = answerBean.getImgUrls().size();
            for (int i=0; i<size; i++){
                beanList.add(new OucTrendsMediaBean("","",i,answerBean.getImgUrls().get(i),""));
                imagePaths.add(answerBean.getImgUrls().get(i));
            }
            multiImageView.setList(beanList);

            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked position indexes the bean's URL list directly, which works
                    // because beanList was built in that order; a blank URL opens nothing.
                    String s = answerBean.getImgUrls().get(position);
                    if (!TextUtils.isEmpty(s)){
                        Intent intent = new Intent(OucAnswerDetailActivity.this,OucScaleImageActivity.class);
                        if (imagePaths.size()>0){
                            // The cast holds because imagePaths was created as an ArrayList above.
                            intent.putStringArrayListExtra("img_list", (ArrayList<String>) imagePaths);
                        }
                        intent.putExtra("img_url",s);
                        startActivity(intent);
                    }

                }
            });
        }
    }

    //再次提问
    private void askAgain(List<OucQuestionAnswerFeedContentBean> list){
        // A follow-up is allowed only when the last feedback entry has type "reply"; a null or
        // empty list, or one ending in any other type, shows the same wait toast. For example,
        // [ask, reply] opens the follow-up screen, while [reply, ask] does not.
        if (list==null || list.size()==0){
            ToastTool.showToast("请耐心等待老师回答！",2);
        }else if ("reply".equals(list.get(list.size()-1).getType())){
            EventTracker.getInstance().track("app_classanswer_questions");
            OucAskAgainActivity.start(this,answerId);
        }else {
            ToastTool.showToast("请耐心等待老师回答！",2);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_detail);

        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        // Registration lets onEvent receive OucAskEvent while this screen exists; onDestroy
        // unregisters it, and the two calls must stay paired.
        EventBus.getDefault().register(this);
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        userBean = UserSession.getInstance().getUserBean();
        mTitle.setText("详情");
        answerBean = getIntent().getParcelableExtra("content_bean");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnswerReplyAdapter();

        // The solve bar starts visible for "0" and hidden for "1"; the checks below can still hide
        // it.
        if ("0".equals(answerBean.getIsSolve())){
            mLlSolve.setVisibility(View.VISIBLE);
        } else if("1".equals(answerBean.getIsSolve())){
            mLlSolve.setVisibility(View.GONE);
        }

        if (answerBean!=null){
            answerId = answerBean.getId();
            int size = 0;
            if (answerBean.getGjtFeedbackVoList()!=null){
                if (answerBean.getGjtFeedbackVoList().size()>0){
                    size = answerBean.getGjtFeedbackVoList().size();
                    feedbackList = answerBean.getGjtFeedbackVoList();
                    adapter.setNewData(feedbackList);
                    // When the newest entry is an "ask" (compared without case), the solve bar is
                    // hidden.
                    if ("ask".equalsIgnoreCase(feedbackList.get(size-1).getType())){
                        mLlSolve.setVisibility(View.GONE);
                    }
                }else {
                    // An empty list gets a placeholder footer instead of rows; a null list gets
                    // neither rows nor footer.
                    noAnswerView = View.inflate(getContext(),R.layout.no_answer_view,null);
                    adapter.addFooterView(noAnswerView);
                }
            }
        }

        // An empty feedback list also hides the bar, while a null list keeps the choice made from
        // the solve flag above.
        if (answerBean!=null && answerBean.getGjtFeedbackVoList()!=null){
            if (answerBean.getGjtFeedbackVoList().size()==0){
                mLlSolve.setVisibility(View.GONE);
            }
        }

        mRecyclerView.setAdapter(adapter);

        // The header is added after the adapter is attached and is then bound; bindHeader keeps
        // references to its widgets, which showSuccess later updates.
        headerView = LayoutInflater.from(this).inflate(R.layout.ouc_header_reply,null);
        adapter.addHeaderView(headerView);
        bindHeader(headerView);

    }

    /**
     * The "unsolve" button starts the follow-up flow instead of changing the solve state; "solve"
     * only opens a confirmation.
     */
    @OnClick({R.id.back_layout,R.id.unsolve,R.id.solve})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.unsolve:
                askAgain(feedbackList);
                break;
            case R.id.solve:
                confirmSolve();
                break;
        }
    }

    /**
     * Sends the session user's student id and the answer id; the result comes back through
     * showSuccess or getDataFail.
     */
    private void submitSolve(){
        ((OperationPresenter) mvpPresenter).submitOperation(userBean.getStudentId(),answerId);
    }

    /**
     * createPresenter delegates here, so mvpPresenter is an OperationPresenter and the cast in
     * submitSolve holds.
     */
    protected OperationPresenter newPresenter() {
        return new OperationPresenter(this);
    }

    /**
     * The first button only closes the dialog; the second closes it and then submits, so nothing
     * is sent until the user confirms.
     */
    public void confirmSolve(){
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("确定该问题已解决吗？")
                .style(1).titleTextSize(23f).show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        submitSolve();
                    }
                }
        );
    }


    @Override
    public void showSuccess() {
        // Hides the solve bar and posts OucSolveEvent so other screens can react; the badge takes
        // the same solved text and style that bindHeader uses.
        mLlSolve.setVisibility(View.GONE);
        solveStatusView.setText("已解决");
        solveStatusView.setTextColor(Color.parseColor("#3392ff"));
        solveStatusView.setBackgroundResource(R.drawable.bg_solve);
        EventBus.getDefault().post(new OucSolveEvent());
    }

    /**
     * Builds a local "ask" entry from the event's text and image URLs rather than reloading,
     * appends it to feedbackList, and hides the solve bar, the same outcome initData gives a list
     * that ends in an ask.
     */
    @Subscribe
    public void onEvent(OucAskEvent event){
        OucQuestionAnswerFeedContentBean bean = new OucQuestionAnswerFeedContentBean();
        bean.setContent(event.getContent());
        bean.setType("ask");
        bean.setImgUrls(event.getImgUrlList());

        feedbackList.add(bean);
        adapter.notifyDataSetChanged();
        mLlSolve.setVisibility(View.GONE);
    }

    /**
     * onPause ends and onResume starts the page under the same name, so each visible period is
     * reported as one page view.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("详情");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("详情");
        MobclickAgent.onResume(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    /**
     * The wait dialog is created once and reused; touches outside it do not close it.
     */
    @Override
    public void showLoading() {
        if (waitDialog==null){
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Cancels only while the dialog is showing, so hiding before any show does nothing.
        if (waitDialog!=null && waitDialog.isShowing()){
            waitDialog.cancel();
        }
    }


}
