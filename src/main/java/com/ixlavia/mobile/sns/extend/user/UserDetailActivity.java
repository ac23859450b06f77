/*
 * Shows a user's profile header, follow button, private chat entry and three tabs. onCreate sets
 * up the toolbar, reads the user id or id-card string from the intent and asks the presenter for
 * the detail. onGetUserDetailSuccess then fills the header, builds the pager with the resolved id
 * and hands the detail to the first tab's fragment. Follow clicks go through the presenter and
 * come back in changeFollowStatusSuccess, which flips the cached follow state and fan count
 * locally. mUserDetail is the shared copy that clicks and follow updates read.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.base.NavigationClickListener;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.TabAdapter;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.model.ModelFollow;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.presenter.UserDetailPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IUserDetailView;
import com.ixlavia.mobile.sns.utils.MathUtils;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

public class UserDetailActivity extends MvpActivity<UserDetailPresenter> implements View.OnClickListener, IUserDetailView {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Tab titles in page order; initPager pairs each one with the fragment at the same index, so
     * this array and that list must keep the same length and order.
     */
    private String[] mTabs = {"主页", "分享", "相册"};

    private UserDetailFragment mUserDetailFragment;

    private TabAdapter mTabAdapter;

    private Toolbar mToolBar;
    private ImageView mAvatar;
    private int mUid;
    private String mSfz;
    private TextView mNick;
    private TextView mFollowCount;
    private TextView mFansCount;
    private ImageView mCover;

    private TextView mFollowStatus;
    /**
     * Null until the first successful load; onClick ignores every click until then.
     */
    private ModelUserDetail mUserDetail;

    private void initHeader() {
        // A missing user id reads as 0, which initViews takes as the cue to look the user up by
        // the id-card string instead.
        mUid = getIntent().getIntExtra("user_id", 0);
        mSfz = getIntent().getStringExtra("id_card");

        mAvatar = (ImageView) findViewById(R.id.avatar);
        mCover = (ImageView) findViewById(R.id.cover);
        mNick = (TextView) findViewById(R.id.header_nick);
        mFollowCount = (TextView) findViewById(R.id.header_follow_count);
        mFansCount = (TextView) findViewById(R.id.header_fans_count);

        mFollowStatus = (TextView) findViewById(R.id.btn_follow);
        mFollowStatus.setOnClickListener(this);

        findViewById(R.id.btn_private_chat).setOnClickListener(this);
    }

    private void initPager() {
        this.mTabLayout = ((TabLayout) findViewById(R.id.tabs));
        mViewPager = (ViewPager) findViewById(R.id.pagers);

        this.mTabAdapter = new TabAdapter(getSupportFragmentManager());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mUserDetailFragment);
        // mUid here is the id returned by the server, so these tabs get a real id even when the
        // screen was opened by id card.
        fragments.add(UserWeiboListFragment.newInstance(mUid));
        fragments.add(UserAlbumListFragment.newInstance(mUid));

        for (int i = 0; i < mTabs.length; i++) {
            this.mTabLayout.addTab(this.mTabLayout.newTab().setTag(mTabs[i]));
            this.mTabAdapter.addTab(fragments.get(i), mTabs[i]);
        }

        // A limit equal to the page count keeps all three pages alive, so the detail fragment's
        // views survive tab switches.
        this.mViewPager.setOffscreenPageLimit(fragments.size());
        this.mViewPager.setAdapter(this.mTabAdapter);
        this.mTabLayout.setupWithViewPager(this.mViewPager);
    }

    private void initToolbar() {
        this.mToolBar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(this.mToolBar);
        this.mToolBar.setNavigationOnClickListener(new NavigationClickListener(this));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initViews() {
        initHeader();

        // Created before the request is sent, so onGetUserDetailSuccess finds it non-null.
        mUserDetailFragment = new UserDetailFragment();

        // Example: startActivity(ctx, 42) loads by id 42, while startActivity(ctx, sfz) leaves the
        // id at 0 and loads by that string.
        if (mUid != 0) {
            mvpPresenter.getUserDetailById(mUid);
        } else {
            mvpPresenter.getUserDetailByIdCard(mSfz);
        }
    }

    public static void startActivity(Context context, int uid) {
        // When not logged in, nothing is started and the caller gets no signal.
        if (!SnsHelper.isLogin(context)) {
            return;
        }
        Intent start = new Intent(context, UserDetailActivity.class);
        start.putExtra("user_id", uid);
        context.startActivity(start);
    }

    public static void startActivity(Context context, String sfz) {
        if (!SnsHelper.isLogin(context)) {
            return;
        }
        Intent start = new Intent(context, UserDetailActivity.class);
        start.putExtra("id_card", sfz);
        context.startActivity(start);
    }

    @Override
    protected UserDetailPresenter createPresenter() {
        return new UserDetailPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (!SnsHelper.isLogin(this)) {
            return;
        }
        if (mUserDetail == null) {
            return;
        }
        // Follow requests are answered through changeFollowStatusSuccess or
        // changeFollowStatusFailure.
        if (v.getId() == R.id.btn_follow) {

            mvpPresenter.changeFollow(mUserDetail);
        } else if (v.getId() == R.id.btn_private_chat) {
            // Private chat is unavailable while AndroidSns.isStudent is set.
            if (AndroidSns.isStudent) {
                return;
            }
            String chatToken = mUserDetail.getChatToken();
            // An empty chat token blocks the chat; the chat itself is opened with getNewChatToken
            // as a one-to-one C2C conversation.
            if (TextUtils.isEmpty(chatToken)) {
                return;
            }
            EeImChatActivity.start(this, mUserDetail.getNewChatToken(), mUserDetail.getName(), TIMConversationType.C2C);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);

        // The toolbar becomes the action bar before initViews sends the request that later fills
        // the header.
        initToolbar();
        initViews();
    }

    @Override
    public void onGetUserDetailFailure(NetworkError error) {
    }

    @Override
    public void onGetUserDetailSuccess(ModelUserDetail result) {

        if (mUserDetailFragment == null || result == null) {
            return;
        }

        // The bottom layout is shown only when the profile belongs to someone else.
        if (!SnsHelper.isMySelf(result.getUid())) {
            findViewById(R.id.user_detail_bottom_layout).setVisibility(View.VISIBLE);
        }

        // mUid is replaced by the server's id before initPager, which passes it to the share and
        // album tabs.
        mUid = result.getUid();
        initPager();

        mUserDetail = result;
        ImageLoader2.displayImage(result.getAvatar(), mAvatar, R.drawable.default_user, R.drawable.default_user);
        ImageLoader.displayImage(result.getCover(), mCover, R.drawable.bg_home8);
        mNick.setText(result.getName());

        // The pager makes the fragment's views only when it lays out its pages, so the detail
        // reaches the fragment through the pager's queue, which runs after that layout.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mUserDetailFragment.attachUserDetail(mUserDetail);
            }
        });
        updateFollowStatus(result);
    }

    private void updateFollowStatus(ModelUserDetail result) {
        // The follow label and colour change only for other users, but the counts are always
        // written: a fan count of "12" shows as "粉丝 12".
        if (!SnsHelper.isMySelf(mUid)) {
            if (SnsHelper.isFollow(result.getFollowStatus(), mUid)) {
                mFollowStatus.setText("已关注");
                mFollowStatus.setTextColor(Color.parseColor("#999999"));
            } else {
                mFollowStatus.setText("+关注");
                mFollowStatus.setTextColor(getResources().getColor(R.color.fav_border));
            }
        }
        mFansCount.setText(String.format("粉丝 %s", result.getFansCount()));
        mFollowCount.setText(String.format("关注 %s", result.getFollowingCount()));
    }

    @Override
    public void changeFollowStatusSuccess(int target) {
        if (mUserDetail == null) {
            return;
        }


        String targetFollowStatus;

        // The new state is the opposite of the cached one: "0" if it was followed, "1" otherwise.
        if (SnsHelper.isFollow(mUserDetail.getFollowStatus(), mUid)) {
            targetFollowStatus = "0";
        } else {
            targetFollowStatus = "1";
        }

        ModelFollow followStatus = mUserDetail.getFollowStatus();
        // A user with no follow record gets a fresh one attached, so the new state has somewhere
        // to be stored.
        if (followStatus == null) {
            followStatus = new ModelFollow();
            mUserDetail.setFollowStatus(followStatus);
        }

        followStatus.setFollowing(targetFollowStatus);

        // Example: fans "10" becomes 9 on unfollow and 11 on follow; "0" on unfollow would give
        // -1, which is clamped to 0.
        int oringinCount = MathUtils.parseInt(mUserDetail.getFansCount());
        if (targetFollowStatus.equals("0")) {
            int result = oringinCount - 1;
            if (result < 0) {
                result = 0;
            }

            oringinCount = result;
        } else {
            oringinCount = oringinCount + 1;
        }

        mUserDetail.setFansCount(String.valueOf(oringinCount));

        // Redraws the button and both counts from the updated cache without another request.
        updateFollowStatus(mUserDetail);
    }

    @Override
    public void changeFollowStatusFailure(NetworkError error) {
        // Error handling is left to SnsHelper.handleError, and the cached state stays unchanged.
        SnsHelper.handleError(error);
    }
}
