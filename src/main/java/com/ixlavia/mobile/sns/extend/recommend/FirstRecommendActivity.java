/*
 * Shows a one-time recommendation screen with up to three sections: two grids of users and a list
 * of groups, filled from a ModelFirstRecommend passed in the launching intent. A stored IS_TEACHER
 * preference decides which user list goes in the first grid and which goes in the second. Any
 * section whose list is null or empty is hidden. Follow buttons in the user grids call the
 * presenter, and the success callback flips the matching user's follow status in both adapters and
 * redraws them. The enter button asks the presenter to submit this step; on success an event is
 * posted and the screen closes.
 */
package com.ixlavia.mobile.sns.extend.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.RecommendGroupAdapter;
import com.ixlavia.mobile.sns.extend.adapter.RecommendUserAdapter;
import com.ixlavia.mobile.sns.extend.event.FirstRecommendEvent;
import com.ixlavia.mobile.sns.extend.model.ModelFirstRecommend;
import com.ixlavia.mobile.sns.extend.model.ModelRecommendGroup;
import com.ixlavia.mobile.sns.extend.model.ModelRecommendUser;
import com.ixlavia.mobile.sns.extend.presenter.FirstRecommendFollowPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IFirstRecommendFollowView;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;

import org.greenrobot.eventbus.EventBus;

public class FirstRecommendActivity extends MvpActivity<FirstRecommendFollowPresenter> implements IFirstRecommendFollowView {

    /**
     * Intent extra key under which startActivity stores the parcelable recommendation data that
     * initViews reads back.
     */
    private static final String EXTRA_RECOMMEND = "first_recommend";
    /**
     * Preference key read in initViews; when true, the teacher list is shown first and both
     * section titles are changed.
     */
    private static final String IS_TEACHER = "IS_TEACHER";
    private LinearLayout mStudentLayout;
    private RecyclerView mStudentList;
    /**
     * Adapter for the first grid. In teacher mode it holds the teacher list, not students, and it
     * stays null when that section is hidden.
     */
    private RecommendUserAdapter mStudentAdapter;
    private LinearLayout mTeacherLayout;
    private RecyclerView mTeacherList;
    /**
     * Adapter for the second grid. In teacher mode it holds the student list, and it stays null
     * when that section is hidden.
     */
    private RecommendUserAdapter mTeacherAdapter;
    private LinearLayout mGroupLayout;
    private RecyclerView mGroupList;
    /**
     * Adapter for the group list; null when the group section is hidden or no data arrived.
     */
    private RecommendGroupAdapter mGroupAdapter;
    private TextView mFirstTitle, mSecondTitle;
    /**
     * Created lazily by showProgressDialog and reused across later calls.
     */
    private SmallDialog mProgressDialog;

    /**
     * Passes the recommendation data as a parcelable extra. FLAG_ACTIVITY_NEW_TASK lets a context
     * that is not an activity start this screen.
     */
    public static void startActivity(Context context, ModelFirstRecommend recommend) {
        Intent starter = new Intent(context, FirstRecommendActivity.class);

        starter.putExtra(EXTRA_RECOMMEND, recommend);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    @Override
    public void changeFollowFailure(int uid, NetworkError networkError) {

    }

    @Override
    public void changeFollowStatusFailure(NetworkError networkError) {
        SnsHelper.handleError(networkError);
    }

    /**
     * Either grid may contain the uid, so both are searched, and each adapter is null-checked
     * because a hidden section never creates one. A status of "1" becomes "0", and any other
     * value, including null, becomes "1".
     */
    @Override
    public void changeFollowStatusSuccess(int uid) {
        if (mStudentAdapter != null) {
            ModelRecommendUser user = mStudentAdapter.findUser(uid);
            if (user != null) {
                if ("1".equals(user.getFollowStatus())) {
                    user.setFollowStatus("0");
                } else {
                    user.setFollowStatus("1");
                }
                mStudentAdapter.notifyDataSetChanged();
            }
        }

        if (mTeacherAdapter != null) {
            ModelRecommendUser user = mTeacherAdapter.findUser(uid);
            if (user != null) {
                if ("1".equals(user.getFollowStatus())) {
                    user.setFollowStatus("0");
                } else {
                    user.setFollowStatus("1");
                }
                mTeacherAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void changeFollowSuccess(int groupId) {
        // Whether the current value counts as followed is decided by SnsHelper; a group id not in
        // the list changes nothing.
        ModelRecommendGroup group = mGroupAdapter.findGroup(groupId);
        if (group != null) {
            if (SnsHelper.isFollowWeiba(group.getFollowStatus())) {
                group.setFollowStatus("0");
            } else {
                group.setFollowStatus("1");
            }
            mGroupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void changeRecommendFailure(NetworkError networkError) {
        SnsHelper.handleError(networkError);
    }

    @Override
    public void changeRecommendSuccess() {
        // Subscribers are told the step is done before this screen closes.
        EventBus.getDefault().post(new FirstRecommendEvent());
        finish();
    }

    @Override
    protected FirstRecommendFollowPresenter createPresenter() {
        return new FirstRecommendFollowPresenter(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void hideProgressDialog() {
        // A hide call with no dialog created, or one already dismissed, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void initViews() {
        mStudentLayout = (LinearLayout) findViewById(R.id.ll_student);
        mTeacherLayout = (LinearLayout) findViewById(R.id.ll_teacher);
        mGroupLayout = (LinearLayout) findViewById(R.id.ll_group);

        mStudentList = (RecyclerView) findViewById(R.id.student_list);
        mTeacherList = (RecyclerView) findViewById(R.id.teacher_list);
        mGroupList = (RecyclerView) findViewById(R.id.group_list);

        mFirstTitle = (TextView) findViewById(R.id.tv_first_title);
        mSecondTitle = (TextView) findViewById(R.id.tv_second_title);

        // These lists are excluded from nested scrolling, so they do not scroll on their own
        // inside a scrolling parent.
        mStudentList.setNestedScrollingEnabled(false);
        mTeacherList.setNestedScrollingEnabled(false);
        mGroupList.setNestedScrollingEnabled(false);

        // Users are laid out four per row; groups use a single vertical column.
        mStudentList.setLayoutManager(new GridLayoutManager(this, 4));
        mTeacherList.setLayoutManager(new GridLayoutManager(this, 4));
        mGroupList.setLayoutManager(new LinearLayoutManager(this));


        // When the extra is absent, no adapter is created and every section keeps its layout
        // visibility, so only the enter button gets wired.
        ModelFirstRecommend modelFirstRecommend = getIntent().getParcelableExtra(FirstRecommendActivity.EXTRA_RECOMMEND);
        if (modelFirstRecommend != null) {
            boolean isTeacherMode = PreferencesUtils.getBoolean(getContext(), IS_TEACHER);
            // In teacher mode, the first section takes the teacher list and is retitled. Otherwise
            // it takes the student list. For example, teacher mode with an empty teacher list
            // hides the first section even if students exist; those students then appear in the
            // second section.
            if (isTeacherMode ? (modelFirstRecommend.getRecommendTeacherList() != null && !modelFirstRecommend.getRecommendTeacherList().isEmpty())
                    : (modelFirstRecommend.getRecommendStudentList() != null && !modelFirstRecommend.getRecommendStudentList().isEmpty())) {
                if (isTeacherMode) {
                    mFirstTitle.setText("老师");
                    mStudentAdapter = new RecommendUserAdapter(modelFirstRecommend.getRecommendTeacherList());
                } else {
                    mStudentAdapter = new RecommendUserAdapter(modelFirstRecommend.getRecommendStudentList());
                }
                mStudentList.setAdapter(mStudentAdapter);
                mStudentAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.follow) {
                            // Only the current status and the uid are sent; the item itself is
                            // left unchanged until changeFollowStatusSuccess is called with this
                            // uid.
                            mvpPresenter.changeUserFollow(mStudentAdapter.getItem(position).getFollowStatus(), mStudentAdapter.getItem(position).getUId());
                        }
                    }
                });
            } else {
                mStudentLayout.setVisibility(View.GONE);
            }

            // This section mirrors the first: students in teacher mode, teachers otherwise.
            if (isTeacherMode ? (modelFirstRecommend.getRecommendStudentList() != null && !modelFirstRecommend.getRecommendStudentList().isEmpty())
                    : (modelFirstRecommend.getRecommendTeacherList() != null && !modelFirstRecommend.getRecommendTeacherList().isEmpty())) {
                if (isTeacherMode) {
                    mSecondTitle.setText("学生");
                    mTeacherAdapter = new RecommendUserAdapter(modelFirstRecommend.getRecommendStudentList());
                } else {
                    mTeacherAdapter = new RecommendUserAdapter(modelFirstRecommend.getRecommendTeacherList());
                }

                mTeacherList.setAdapter(mTeacherAdapter);
                mTeacherAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.follow) {
                            mvpPresenter.changeUserFollow(mTeacherAdapter.getItem(position).getFollowStatus(), mTeacherAdapter.getItem(position).getUId());
                        }
                    }
                });
            } else {
                mTeacherLayout.setVisibility(View.GONE);
            }

            // The group section depends only on its own list, not on teacher mode.
            if (modelFirstRecommend.getRecommendGroupList() != null && !modelFirstRecommend.getRecommendGroupList().isEmpty()) {
                mGroupAdapter = new RecommendGroupAdapter(modelFirstRecommend.getRecommendGroupList());
                mGroupList.setAdapter(mGroupAdapter);
            } else {
                mGroupLayout.setVisibility(View.GONE);
            }
        }

        // Wired outside the data check, so the button works even when no recommendation data
        // arrived.
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.changeRecommend();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since its findViewById calls need these views
        // to exist.
        setContentView(R.layout.sns_activity_recommend);
        initViews();
    }


    @Override
    public void showProgressDialog() {
        // The dialog is built on first use and shown only if it is not already visible, so
        // repeated calls do not stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new SmallDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
}
