/*
 * Shows one discussion topic: its title, rich-text body, reply requirement and reply count, above
 * three tabs for topic replies, the user's own replies and the user's comments. onCreate reads
 * ActId, ActType, TaskId, OpenType and Title from the intent extras, then asks the
 * DiscussionPresenter to load the topic by task, activity and type ids. The presenter answers
 * through showLoading, hideLoading, getDataFail and showDiscussion. showDiscussion2 stores the
 * forum info and its detail in fields and fills the header. It builds the pages only when the
 * detail exists, because buildFragments reads both fields.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyDiscussionBean;
import com.ixlavia.study.bean.StudyDiscussionContentBean;
import com.ixlavia.study.bean.StudyDiscussionSubBean;
import com.ixlavia.study.discussion2.DiscussionPresenter;
import com.ixlavia.study.discussion2.DiscussionView;
import com.ixlavia.study.fragment.discussion.StudyDiscussionMyCommentFragment;
import com.ixlavia.study.fragment.discussion.StudyDiscussionMyReplyFragment;
import com.ixlavia.study.fragment.discussion.StudyDiscussionReplyFragment;
import com.ixlavia.study.ui.StudyTabStyler;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题讨论详情
 */
public class StudyDiscussionActivity extends MvpActivity implements DiscussionView {

    @BindView(R.id.discussionTitle)
    TextView discussionTitle;
    @BindView(R.id.discussionContent)
    TextView discussionContent;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.commentReq)
    TextView commentReq;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    AutofitTextView title;

    private WaitDialog waitDialog;

    /**
     * The detail part of the forum info, set by showDiscussion2. buildFragments reads its counts
     * and requirement codes.
     */
    private StudyDiscussionSubBean forumDetail;
    /**
     * The outer forum info, which holds the reply count and the user's own reply and comment
     * counts.
     */
    private StudyDiscussionContentBean forumContent;

    /**
     * These ids come from the extras and are forwarded unchanged to the presenter and to every
     * page.
     */
    private String actId;
    private String actType;
    private String taskId;

    /**
     * Read with getInt, so a missing OpenType extra yields 0. Only the topic reply page receives
     * it.
     */
    private int openType;
    /**
     * Stays null until forum detail arrives, and is passed as is to the topic reply page.
     */
    private String mainWordCount;           //对主题回复的字数要求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_discussion);

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);

        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);


        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");

        openType = getIntent().getExtras().getInt("OpenType");

        // The title is filled before the request starts, so the header is visible while data
        // loads.
        initTitle();


        loadComments();
    }

    private void initTitle(){
        backLayout.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        String strTitle = getIntent().getExtras().getString("Title");
        title.setText(strTitle);
    }


    /**
     * Each header field is written only when its value is non-null; a missing value leaves the
     * layout's existing text in place.
     */
    private void showDiscussion2(StudyDiscussionBean data){
        forumContent = data.getForumInfo();
        if(forumContent != null){
            forumDetail = data.getForumInfo().getFORUMINFO();
            if(forumDetail != null){

                if (forumDetail.getFORUM_TITLE() != null) {
                    discussionTitle.setText(forumDetail.getFORUM_TITLE());
                }

                if (forumDetail.getFORUM_CONTENT() != null) {
                    // RichText renders the HTML body into the TextView instead of setting it as
                    // plain text.
                    RichText.from(forumDetail.getFORUM_CONTENT()).into(discussionContent);
                }

                if (forumDetail.getACT_REQUIRE_MESSAGE() != null) {
                    // The requirement is prefixed with "要求："; for example, a message of "200字"
                    // shows as "要求：200字".
                    commentReq.setText("要求：" + forumDetail.getACT_REQUIRE_MESSAGE());
                }
            }

            if(forumContent.getFORUM_COUNT() != null){
                // Reads the count again through data.getForumInfo(), which is the same object as
                // forumContent.
                commentNum.setText(data.getForumInfo().getFORUM_COUNT());
            }



            if(forumDetail != null && !TextUtils.isEmpty(forumDetail.getMAIN_WORD_COUNT()+"")){
                // The value is stored in string form because the page arguments carry it as a
                // String.
                mainWordCount = forumDetail.getMAIN_WORD_COUNT()+"";
            }

            // buildFragments reads forumDetail without a null check, so the pager is built only
            // inside this guard. Without detail, the tabs stay empty.
            if(forumDetail != null){
                DiscussionPagerAdapter adapter = new DiscussionPagerAdapter(getSupportFragmentManager(), buildFragments());
                viewpager.setAdapter(adapter);

                indicator.setViewPager(viewpager);

                // 设置indicator样式
                setupIndicator();
            }
        }
    }


    private void loadComments(){
        ((DiscussionPresenter)mvpPresenter).loadDiscussion(taskId, actId, actType);
    }


    private void setupIndicator() {
        StudyTabStyler styler = new StudyTabStyler();
        styler.styleTabIndicator(this, indicator);
    }


    /**
     * Every page gets the same three ids. Only the topic reply page also receives the open type,
     * the word-count requirement, the topic's main and layer counts, the user's own counts, and
     * the need type code and points.
     */
    private List<Fragment> buildFragments() {
        List<Fragment> list = new ArrayList<>();

        StudyDiscussionMyCommentFragment commentFragment = new StudyDiscussionMyCommentFragment();
        Bundle bundleComment = new Bundle();
        bundleComment.putString("ActId", actId);
        bundleComment.putString("ActType", actType);
        bundleComment.putString("TaskId", taskId);
        commentFragment.setArguments(bundleComment);

        StudyDiscussionMyReplyFragment myReplyFragment = new StudyDiscussionMyReplyFragment();
        Bundle bundleReply = new Bundle();
        bundleReply.putString("ActId", actId);
        bundleReply.putString("ActType", actType);
        bundleReply.putString("TaskId", taskId);
        myReplyFragment.setArguments(bundleReply);

        // 主题回复界面
        StudyDiscussionReplyFragment replyFragment = new StudyDiscussionReplyFragment();
        Bundle bundleTopic = new Bundle();
        bundleTopic.putString("ActId", actId);
        bundleTopic.putString("ActType", actType);
        bundleTopic.putString("TaskId", taskId);

        bundleTopic.putInt("OpenType", openType);
        bundleTopic.putString("MainWordCount", mainWordCount);
        bundleTopic.putString("MainCount", forumDetail.getMAIN_COUNT());
        bundleTopic.putString("LayerCount", forumDetail.getLAYER_COUNT());
        bundleTopic.putString("MyCount", forumContent.getMY_COUNT());
        bundleTopic.putString("MyReplayCount", forumContent.getMY_REPLAY_COUNT());

        bundleTopic.putString("NeedTypeCode", forumDetail.getNEED_TYPE_CODE());
        bundleTopic.putString("NeedPoint", forumDetail.getNEED_POINT());
        replyFragment.setArguments(bundleTopic);

        // Pages are added in the order of the adapter's titles array: topic replies, my replies,
        // my comments. Changing one order without the other would label the pages wrongly.
        list.add(replyFragment);
        list.add(myReplyFragment);
        list.add(commentFragment);

        return list;
    }


    /**
     * A pager adapter over a fixed list of prebuilt fragments, returned by position.
     * FragmentPagerAdapter keeps each fragment in the FragmentManager once it has been created.
     */
    class DiscussionPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments = new ArrayList<>();
        /**
         * getPageTitle indexes this array by position, so the fragment list may hold at most three
         * pages.
         */
        String[] titles = {"主题回复", "我的回复", "我的评论"};

        public DiscussionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The list passed in replaces the empty one from the field initializer.
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }



    @Override
    public void showLoading() {
        // Created once and then reused; touching outside the dialog does not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showDiscussion(StudyDiscussionBean data) {
        // A null result is ignored, so the header stays unfilled and no pages are built.
        if(data != null){
            showDiscussion2(data);
        }
    }

    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A factory a subclass can override. loadComments casts mvpPresenter to DiscussionPresenter,
     * so any override must return that type.
     */
    protected DiscussionPresenter newPresenter() {
        return new DiscussionPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd so the analytics library pairs the
        // two calls.
        MobclickAgent.onPageStart("主题讨论");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("主题讨论");
        MobclickAgent.onPause(this);
    }
}
