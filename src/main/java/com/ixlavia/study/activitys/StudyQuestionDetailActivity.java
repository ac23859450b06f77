/*
 * Shows one question passed in the intent together with its replies, loaded through
 * QuestionReplyPresenter. onCreate binds views, then initViews reads the "userQuestionBean"
 * parcelable, fills the header and requests replies by subject ID. Results arrive through the
 * QuestionReplyView callbacks: showReplies, the loading pair and showHasData. Tapping a reply
 * opens a comment dialog that shares the same presenter; when showHasData is called, the dialog is
 * closed and, on success, the replies are fetched again. mvpPresenter comes from createPresenter
 * and is cast to QuestionReplyPresenter wherever it is used.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.QuestionReplyAdapter;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.bean.StudyQuestionReplyBean;
import com.ixlavia.study.presenter.question.QuestionReplyPresenter;
import com.ixlavia.study.presenter.question.QuestionReplyView;
import com.ixlavia.study.widget.StudyQuestionCommentDialog;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyQuestionDetailActivity extends MvpActivity implements QuestionReplyView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_subject_title)
    TextView txtSubjectTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_real_name)
    TextView txtRealName;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_reply_count)
    TextView txtReplyCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays null when the intent has no extras or no "userQuestionBean"; then the header keeps its
     * layout text and no replies are requested.
     */
    private StudyQuestionMapBean questionBean;

    private QuestionReplyAdapter replyAdapter;
    /**
     * A new dialog is built on every reply tap, so showHasData only dismisses the most recently
     * opened one.
     */
    private StudyQuestionCommentDialog commentDialog;
    private WaitDialog waitDialog;

    private void initViews() {
        title.setText("答疑详情");

        // Adds a 1-pixel light grey line between reply rows.
        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xFFdddddd);
        recyclerView.addItemDecoration(divider);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        replyAdapter = new QuestionReplyAdapter();
        recyclerView.setAdapter(replyAdapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //评论点击事件
        replyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog gets the tapped reply's subject ID and reply ID, OptionLetters.userId
                // and this activity's presenter, so its result comes back through showHasData
                // here.
                commentDialog = new StudyQuestionCommentDialog(getContext(), R.style.WaitDialog, replyAdapter.getItem(position)
                        .getSubject_id(), replyAdapter.getItem(position).getId(), OptionLetters.userId, (QuestionReplyPresenter) mvpPresenter);
                commentDialog.setCanceledOnTouchOutside(false);
                commentDialog.show();
            }
        });

        // Guards against an intent launched without extras before reading the parcelable.
        if (getIntent().getExtras() != null) {
            questionBean = getIntent().getExtras().getParcelable("userQuestionBean");
        }

        if (questionBean != null) {
            bindQuestionInfo();
            ((QuestionReplyPresenter) mvpPresenter).loadReplies(questionBean.getSUBJECT_ID());
        }
    }

    //绑定问题信息
    private void bindQuestionInfo() {
        // Each header field is set only when its value is non-empty, so an empty or null value
        // leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(questionBean.getSUBJECT_TITLE()))
            txtSubjectTitle.setText(questionBean.getSUBJECT_TITLE());
        // The content is rendered through RichText instead of setText, so markup in it is
        // formatted rather than shown as raw text.
        if (!TextUtils.isEmpty(questionBean.getSUBJECT_CONTENT()))
            RichText.from(questionBean.getSUBJECT_CONTENT()).into(txtContent);
        if (!TextUtils.isEmpty(questionBean.getREALNAME()))
            txtRealName.setText(questionBean.getREALNAME());
        if (!TextUtils.isEmpty(questionBean.getCREATED_DT()))
            txtTime.setText(questionBean.getCREATED_DT());
        if (!TextUtils.isEmpty(questionBean.getREPLY_COUNT()))
            txtReplyCount.setText(questionBean.getREPLY_COUNT());
    }


    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_question_detail);
        // Binding must follow setContentView, because the views only exist after inflation, and
        // precede initViews, which uses the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViews();
    }


    /**
     * Returns the concrete presenter type, which createPresenter hands to the base class as a
     * BasePresenter.
     */
    protected QuestionReplyPresenter buildPresenter() {
        return new QuestionReplyPresenter(this);
    }

    @Override
    public void showReplies(List<StudyQuestionReplyBean> replyBeans) {
        replyAdapter.setNewData(replyBeans);
    }

    @Override
    public void showHasData(boolean isSuccess) {
        // Hides the keyboard the comment dialog may have opened before the dialog is dismissed.
        hideSoftInput();
        //数据更新
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
        if (isSuccess)
            ((QuestionReplyPresenter) mvpPresenter).loadReplies(questionBean.getSUBJECT_ID());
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
    public void showLoading() {
        // The wait dialog is created on first use and reused, so repeated loads never stack
        // several dialogs.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("答疑详情");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("答疑详情");
        MobclickAgent.onPause(this);
    }
}
