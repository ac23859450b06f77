/*
 * Shows one weiba's post list beneath a header, loaded page by page through WeibaDetailPresenter.
 * The presenter calls back into onGetWeibaDetailSuccess or onGetWeibaDetailFailure, and for follow
 * changes into changeFollowSuccess or changeFollowFailure. A first-page response builds or
 * refreshes the header from the weiba info, sticky posts, digest count and member avatars, and
 * inflates a bottom follow bar for non-followers. Scroll and touch listeners on the list show a
 * title bar once the list leaves its top, and show or hide the follow bar on vertical swipes.
 * mWeibaInfo holds the follow state that every follow button reads and that changeFollowSuccess
 * flips before reloading.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.compent.BlurTransformation;
import com.ixlavia.mobile.sns.extend.adapter.AvatarAdapter;
import com.ixlavia.mobile.sns.extend.event.WeibaEvent;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaDetail;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaTop;
import com.ixlavia.mobile.sns.extend.presenter.WeibaDetailPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaDetailView;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WeibaDetailFragment extends WeibaListFragment<WeibaDetailPresenter> implements IWeibaDetailView {

    private View mPublish;
    /**
     * Set from the "attach" argument; when true, isCanLoad reports true without asking the base
     * class.
     */
    private boolean mAttach;
    private ViewStub mFollowStub;
    private View mHeader;
    private LinearLayout mTopLayout, mBackLayout,mUnfollowLayout;
    private RelativeLayout mMemberLayout;
    private TextView mDigestCount;

    private View mFollowHeader,mUnFollowHeader;
    private ImageView mImaWeibaBg;
    private ImageView mFollowLogo,mUnFollowLogo;
    private TextView mFollow,mFollowName,mUnFollowName;
    private TextView mFollowMembers,mUnFollowMembers;
    private TextView mFollowTopics,mUnFollowTopics;
    private RecyclerView mMemberRecyclerView;
    protected SmallDialog mProgressDialog;
    protected AvatarAdapter mDiggUserAdapter;

    private View mDigestLayout;
    private ViewStub mWeibaFollowStub;
    private View mEmptyView;

    private LinearLayout mBackTitlelayout;
    private RelativeLayout mTitlelayout;
    private TextView  mTitle;
    private int tv_nickname_height;
    /**
     * Optional "title" argument shown in the title bar; it stays null when the three-argument
     * factory is not used.
     */
    private String mTitleString;
    View view;
    /**
     * Captured from the list on each scroll callback and read by getScollYDistance, so it is only
     * set once the list has scrolled.
     */
    private LinearLayoutManager linearManager;
    /**
     * Minimum accumulated vertical drag, in MotionEvent coordinate units, that counts as a swipe
     * for toggling the bottom follow bar.
     */
    private final static int DEFAULT_SLIP_DISTANCE = 50;

    final Rect currentViewRect = new Rect();


    public static WeibaDetailFragment newInstance(int weibaId) {

        // Delegates with isAttach false and no title.
        return newInstance(weibaId, false);
    }

    public static WeibaDetailFragment newInstance(int weibaId, boolean isAttach) {
        WeibaDetailFragment fragment = new WeibaDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("weiba_id", weibaId);
        arguments.putBoolean("attach", isAttach);
        fragment.setArguments(arguments);
        return fragment;
    }


    public static WeibaDetailFragment newInstance(int weibaId, boolean isAttach, String title) {
        WeibaDetailFragment fragment = new WeibaDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("weiba_id", weibaId);
        arguments.putBoolean("attach", isAttach);
        arguments.putString("title",title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected WeibaDetailPresenter createPresenter() {
        return new WeibaDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list_sns;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getBoolean defaults to false and getString to null when a factory left the key out.
            mAttach = arguments.getBoolean("attach");
            mTitleString = arguments.getString("title");
        }
    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
        mPublish = rootView.findViewById(R.id.publish);
        mPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishWeiboActivity.startActivity(getActivity(), mWeibaId);
            }
        });
        mWeibaFollowStub = (ViewStub) rootView.findViewById(R.id.stub_weiba_follow);
        // The touch listener only observes gestures, so the list keeps scrolling normally.
        mPullToRefreshLayout.getListView().setOnTouchListener(mTouchListener);


        //标题栏
        mTitlelayout = (RelativeLayout) rootView.findViewById(R.id.layout_title);
        mBackTitlelayout = (LinearLayout) rootView.findViewById(R.id.layout_back);
        mTitle = (TextView) rootView.findViewById(R.id.txt_title);
        // A null title leaves the title text empty.
        mTitle.setText(mTitleString);
        mBackTitlelayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        tv_nickname_height = getTvNicknameDeepOffset();
        mPullToRefreshLayout.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearManager = (LinearLayoutManager) layoutManager;
                    // Each scroll event re-evaluates title bar visibility from the current offset.
                    selectItem();

                }
            }

        });

    }

    /**
     * Hides the title bar while the list sits at its top (offset 0 or less) and shows it for any
     * positive offset, whichever side of the 338-derived threshold the offset falls on.
     */
    private void selectItem() {
        if (getScollYDistance() <= 0) {
            mTitlelayout.setVisibility( View.GONE);
        } else if (getScollYDistance() > 0 && getScollYDistance() <= DensityUtil.px2dp(getContext(),338)) {
            mTitlelayout.setVisibility( View.VISIBLE);
        } else {
            mTitlelayout.setVisibility( View.VISIBLE);
        }

    }

    public int getTvNicknameDeepOffset() {
        return mTitlelayout.getBottom( );
    }

    /**
     * Estimates the scroll offset by assuming every row is as tall as the first visible one. With
     * the first visible item at position 2, 300 px tall and its top at -50, the result is 2 * 300
     * - (-50) = 650.
     */
    private int getScollYDistance() {
        int position = linearManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private float mLastY;
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        // Drag accumulated since the last reset; positive means the finger moved down.
        float distance;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float y = event.getY();
                    // A zero mLastY is treated as having no previous sample, so a move right after
                    // a reset adds nothing.
                    if (mLastY != 0) {
                        distance += y - mLastY;
                    }
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: a press at y = 400 that moves to 430 and then 470 gives a distance
                    // of 70, which is above 50, so the bar is shown. A net drag of -70 hides it,
                    // and anything between -50 and 50 leaves it as it is.
                    if (distance > DEFAULT_SLIP_DISTANCE) {
                        // 显示关注按钮
                        toggleBottomBar(true);
                    } else if (distance < -DEFAULT_SLIP_DISTANCE) {
                        // 关闭关注按钮
                        toggleBottomBar(false);
                    }
                    // 复位
                    mLastY = distance = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mLastY = distance = 0;
                    break;
            }
            // Returning false leaves the event unconsumed so the list still handles scrolling.
            return false;
        }
    };

    @Override
    public void onGetWeibaDetailSuccess(ModelWeibaDetail pageData) {
        if (pageData != null) {
            // Posts go to the base list first, so the page check below sees the counter as
            // onLoadSuccess leaves it. The header, bottom bar and empty view are set up only when
            // that counter is one past getIndexPage().
            onLoadSuccess(pageData.getPostList());
            if (getCurrentPage() - 1 == getIndexPage()) {
                // The response's follow value is passed in the weibaId slot, and its string form
                // is what isFollowWeiba tests in addHeader, getHeader and showBottomFollowStub.
                addHeader(pageData.getFollow(), pageData.getWeibaInfo(), pageData.getTopList(), pageData.getDigestList(), pageData.getUserList());
                showBottomFollowStub(pageData.getFollow());
                if (pageData.getPostList() == null || pageData.getPostList().isEmpty()) {
                    // mEmptyView is the view prepared in getEndView; it is appended only when the
                    // first page has no posts.
                    mAdapter.addEndView(mEmptyView);
                }
            }

        }
    }

    @Override
    public void onGetWeibaDetailFailure(NetworkError error) {
        onLoadFailure(error);
    }

    private ModelWeibaInfo mWeibaInfo;

    /**
     * Reuses the header view from getHeader, fills it from model and records model as mWeibaInfo.
     * When model is null, only the lookups in getHeader run before the header is added to the
     * adapter.
     */
    protected void addHeader(int weibaId, ModelWeibaInfo model, List<ModelWeibaTop> top, List<Integer> digest, List<ModelDiggUser> user) {
        mHeader = getHeader(weibaId);
        if (model != null) {
            mWeibaInfo = model;
            String logo = model.getWeibaLogo();
            String name = model.getWeibaName();
            int followNum = model.getFollowCount();
            int postNum = model.getThreadCount();

            if( SnsHelper.isFollowWeiba(String.valueOf(weibaId))){
                // The follow status from the model is overwritten from isFollowWeiba, so the
                // follow buttons and toggleBottomBar start from the same state. Publishing is
                // offered only to followers.
                mWeibaInfo.setFollowStatus("1");
                mPublish.setVisibility(View.VISIBLE);
            }else {
                mWeibaInfo.setFollowStatus("0");
                mPublish.setVisibility(View.GONE);
            }


            // Only the first element of digest is used, as the digest post count. A null or empty
            // list, a null first element or a count of 0 or less hides the digest row.
            if (digest != null && !digest.isEmpty()  && digest.get(0) != null && digest.get(0)>0) {
                mDigestLayout.setVisibility(View.VISIBLE);
                mDigestCount.setText("精华帖 (" + String.valueOf(digest.get(0)) + ")");
            }else {
                mDigestLayout.setVisibility(View.GONE);
            }




            if (top != null && !top.isEmpty()) {
                mTopLayout.setVisibility(View.VISIBLE);

                // Clearing the old rows before rebuilding keeps a reload from stacking a second
                // copy of the sticky posts.
                if(mTopLayout.getChildCount()>0){
                    mTopLayout.removeAllViews();
                }
                addStickyPost(top);
            }else {
                mTopLayout.setVisibility(View.GONE);
            }

            // The blurred weiba logo fills the header background, and the default drawable covers
            // loading and failure.
            Glide.with(AndroidSns.getContext())
                    .load(logo)
                    .bitmapTransform(new BlurTransformation(AndroidSns.getContext(),20, 1))
                    .crossFade()
                    .placeholder( R.drawable.sns_default_radius_bg)
                    .error( R.drawable.sns_default_radius_bg)
                    .into(mImaWeibaBg);


            mFollowName.setText(name);

            mFollowMembers.setText(followNum+"人");
            mFollowTopics.setText(postNum+"条动态");

            if(user != null){
                // The horizontal avatar list and its adapter are created once and only refilled on
                // later loads. A null user list leaves the previous avatars in place.
                if(mDiggUserAdapter == null){
                    mMemberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    mDiggUserAdapter = new AvatarAdapter();
                    mMemberRecyclerView.setAdapter(mDiggUserAdapter);
                }
                mDiggUserAdapter.setItems(user);
            }


        }

        // This runs even when model is null, so the header is added on every first-page load.
        mAdapter.addHeaderView(mHeader);

    }

    /**
     * Inflates one row per sticky post into mTopLayout in list order; tapping a row's title opens
     * that post's detail screen.
     */
    private  void  addStickyPost( List<ModelWeibaTop> top){

        for (final ModelWeibaTop topic:top
             ) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.layout_zhiding, null);
            TextView sticky = (TextView) item.findViewById(R.id.tv_post_title);
            sticky.setText(topic.getTitle());
            sticky.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PostDetailActivity.startActivity(getActivity(),topic.getPostId());
                }
            });
            mTopLayout.addView(item);

        }
    }

    /**
     * Inflates the header and its follow stub only once. On every call it re-finds the child views
     * and rebinds the listeners, then chooses between the follow button and the unfollow layout by
     * follow state.
     */
    protected View getHeader(int  weibaId) {
        if (mHeader == null) {
            mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.include_weiba_header, null);

            mFollowStub = (ViewStub) mHeader.findViewById(R.id.follow_stub);
            // A ViewStub can inflate only once, so this stays inside the null check.
            mFollowStub.inflate();
        }

        try {
            mFollowHeader = mHeader.findViewById(R.id.weiba_follow_view);

            mDigestLayout = mHeader.findViewById(R.id.ll_weiba_digest);
            mDigestCount = mHeader.findViewById(R.id.tv_diggest_num);
            mTopLayout = (LinearLayout) mHeader.findViewById(R.id.ll_weiba_top);

            mDigestLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeibaShellActivity.startActivity(getActivity(), mWeibaId);
                }
            });


            mFollow = mHeader.findViewById(R.id.tv_weiba_follow);



            mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mWeibaInfo != null) {

                        // The current status goes to the presenter, which answers through
                        // changeFollowSuccess or changeFollowFailure.
                        mvpPresenter.changeFollow(mWeibaInfo.getWeibaId(), mWeibaInfo.getFollowStatus());
                    }
                }
            });

            mFollowLogo = mHeader.findViewById(R.id.iv_weiba_logo1);

            mFollowName = mHeader.findViewById(R.id.tv_weiba_title1);

            mFollowMembers = mHeader.findViewById(R.id.tv_member_count1);


            mFollowTopics = mHeader.findViewById(R.id.tv_post_count1);

            mImaWeibaBg = mHeader.findViewById(R.id.img_weiba_bg);

            //返回
            mBackLayout = (LinearLayout) mHeader.findViewById(R.id.layout_back);
            mBackLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            mUnfollowLayout = (LinearLayout) mHeader.findViewById(R.id.layout_weiba_unfollow);

            mMemberLayout = (RelativeLayout) mHeader.findViewById(R.id.layout_member);
            mMemberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeibaUserListActivity.startActivity(getContext(),mWeibaId);
                }
            });

            mMemberRecyclerView = mHeader.findViewById(R.id.recyclerView);


            if( SnsHelper.isFollowWeiba(String.valueOf(weibaId))){
                mFollow.setVisibility(View.VISIBLE);
                mUnfollowLayout.setVisibility(View.GONE);
                // setOnClickListener replaces the listener set above with an equivalent one.
                mFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWeibaInfo != null) {

                            mvpPresenter.changeFollow(mWeibaInfo.getWeibaId(), mWeibaInfo.getFollowStatus());
                        }
                    }
                });

            }else {
                mFollow.setVisibility(View.GONE);
                mUnfollowLayout.setVisibility(View.VISIBLE);

                mUnfollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWeibaInfo != null) {
                            mvpPresenter.changeFollow(mWeibaInfo.getWeibaId(), mWeibaInfo.getFollowStatus());
                        }
                    }
                });
            }



        } catch (Exception e) {
            // After any lookup or binding failure, the header matching the follow state is made
            // visible.
            e.printStackTrace();

            if (SnsHelper.isFollowWeiba(String.valueOf(weibaId))) {
                mFollowHeader.setVisibility(View.VISIBLE);
            } else {
                mUnFollowHeader.setVisibility(View.VISIBLE);
            }
        }
        return mHeader;
    }


    /**
     * Flips the status in mWeibaInfo between "1" and "0" and posts the matching WeibaEvent on the
     * default EventBus for other screens. It then reloads so the header and bottom bar reflect the
     * new state. Nothing happens when there is no weiba info.
     */
    @Override
    public void changeFollowSuccess(int weibaId) {

        if (mWeibaInfo != null) {
            if (SnsHelper.isFollowWeiba(mWeibaInfo.getFollowStatus())) {
                mWeibaInfo.setFollowStatus("0");
                EventBus.getDefault().post(new WeibaEvent(WeibaEvent.TYPE_UNFOLLOW, mWeibaInfo));
            } else {
                mWeibaInfo.setFollowStatus("1");
                EventBus.getDefault().post(new WeibaEvent(WeibaEvent.TYPE_FOLLOW, mWeibaInfo));

            }
            load();
        }
    }

    @Override
    public void changeFollowFailure(int weibaId, NetworkError error) {
        // Dismisses the progress dialog before reporting the error through SnsHelper.
        hideProgressDialog();
        SnsHelper.handleError(error);
    }


    @Override
    public void loadNextByMaxId(int mMaxId) {
        // Requests the page of posts after mMaxId, sized by getPageSize(); the result arrives in
        // onGetWeibaDetailSuccess.
        mvpPresenter.getWeibaDetail(mWeibaId, mMaxId, getPageSize());

    }

    @Override
    public boolean isCanLoad() {
        // When attached, loading is always allowed; otherwise the base class decides.
        return mAttach ? mAttach : super.isCanLoad();
    }

    @Override
    public View getEndView(ViewGroup parent) {
        // Builds the empty-state view and keeps it in mEmptyView for onGetWeibaDetailSuccess,
        // which appends it when the first page has no posts.
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_sns_empty, parent, false);
        TextView tvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有人发帖呢");
        return null;
    }

    private void toggleBottomBar(boolean isVisible) {
        // Swipes move the bar only for users who do not follow; for followers it keeps whatever
        // state showBottomFollowStub set.
        if (mWeibaInfo != null && !SnsHelper.isFollowWeiba(mWeibaInfo.getFollowStatus())) {
            mWeibaFollowStub.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void showBottomFollowStub(int weibaId) {

        if (SnsHelper.isFollowWeiba(String.valueOf(weibaId))) {
            mWeibaFollowStub.setVisibility(View.GONE);
        } else {
            try {
                // Only the first call can inflate, because a ViewStub inflates once. Later calls
                // throw and land in the catch, where setting the stub visible shows the bar that
                // was already inflated.
                mWeibaFollowStub.inflate();
                // The bar's buttons are looked up through the fragment's root view, since the stub
                // inflates into it.
                View follow = mView.findViewById(R.id.tv_follow);

                follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWeibaInfo != null) {
                            mvpPresenter.changeFollow(mWeibaInfo.getWeibaId(), mWeibaInfo.getFollowStatus());
                        }
                    }
                });

                View play = mView.findViewById(R.id.tv_play);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWeibaInfo != null) {
                            // Opens the weiba shell in its play-around mode.
                            WeibaShellActivity.startActivity(getActivity(), mWeibaId, WeibaShellActivity.WEIBA_PLAY_AROUND);
                        }
                    }
                });


            } catch (Exception e) {

                mWeibaFollowStub.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void showProgressDialog() {
        // The dialog is created lazily once and then reused, and a dialog that is already showing
        // is not shown again.
        if (mProgressDialog == null) {
            mProgressDialog = new SmallDialog(getActivity());
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
