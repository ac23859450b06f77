/*
 * Shows a stack of recommended user cards that can be swiped left or right, up to a limited number
 * of swipes. onCreate builds the views, routes the swipe view's fling and click callbacks to this
 * activity, and asks the presenter for recommendations, which come back through onLoadSuccess or
 * onLoadFailure. onLoadSuccess fills the adapter and stores the allowed swipe count. Each card
 * exit goes through checkTimes, which counts swipes, reports the remaining count to the presenter
 * and opens a closing dialog once the limit is reached. A right swipe or a tap on a card also
 * opens that user's detail screen.
 */
package com.ixlavia.mobile.sns.extend.findpeople;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.LuckAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelRecommend;
import com.ixlavia.mobile.sns.extend.presenter.LuckPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.ILuckView;
import com.ixlavia.mobile.sns.extend.widget.dialog.LuckDialog;
import com.ixlavia.mobile.sns.extend.widget.flingSwipe.SwipeFlingAdapterView;

import java.util.List;

public class LuckActivity extends MvpActivity<LuckPresenter> implements View.OnClickListener, ILuckView, SwipeFlingAdapterView.OnItemClickListener , SwipeFlingAdapterView.onFlingListener {
    Button mSwipeLeft;
    TextView mImSwapLeft;
    RelativeLayout mLayoutTitle;
    SwipeFlingAdapterView mSwipeView;
    Button mSwipeRight;
    View mAnchor;
    RelativeLayout mBackLayout;
    private LuckAdapter mAdapter;
    /**
     * Swipe allowance taken from the last successful load; it stays 0 until onLoadSuccess runs.
     */
    private int mTimes;
    /**
     * Card exits counted in this activity instance, in either direction.
     */
    private int selfTimes = 0;
    private LuckDialog mDialog;
    private int cardWidth, cardHeight;

    @Override
    protected LuckPresenter createPresenter() {
        return new LuckPresenter(this);
    }

    /**
     * Counts one exit and reports what is left, never below 0; with mTimes 3, the third exit sends
     * notice(0) and shows the dialog, and any later exit sends 0 again.
     */
    private void checkTimes() {
        selfTimes++;
        mvpPresenter.notice(mTimes - selfTimes >= 0 ? mTimes - selfTimes: 0);
        if (selfTimes >= mTimes) {
            showDialog();
        }
    }

    private void initView() {
        mBackLayout = (RelativeLayout) findViewById(R.id.back_layout);
        mImSwapLeft = (TextView) findViewById(R.id.im_swap_left);
        mLayoutTitle = (RelativeLayout) findViewById(R.id.layout_title);
        mSwipeView = (SwipeFlingAdapterView) findViewById(R.id.swipe_view);
        mSwipeLeft = (Button) findViewById(R.id.swipeLeft);
        mSwipeRight = (Button) findViewById(R.id.swipeRight);
        mBackLayout.setOnClickListener(this);
        mSwipeLeft.setOnClickListener(this);
        mSwipeRight.setOnClickListener(this);
        // Card size is the screen minus fixed dp margins; at 1080px wide and density 3 the width
        // is 1080 - 108 = 972px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        cardWidth = (int) (dm.widthPixels - 36 * density);
        cardHeight = (int) (dm.heightPixels - 338 * density);
        // The adapter is only created inside this branch, and it needs the card size computed
        // above.
        if (mSwipeView != null) {
            mSwipeView.setIsNeedSwipe(true);
            mSwipeView.setFlingListener(this);
            mSwipeView.setOnItemClickListener(this);
            mAdapter = new LuckAdapter(getContext(), cardWidth, cardHeight);
            mSwipeView.setAdapter(mAdapter);
        }
    }

    private void loadData() {
        // The result arrives asynchronously through onLoadSuccess or onLoadFailure.
        mvpPresenter.getRecommendList(0, 20);
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        Log.e("onAdapterAboutToEmpty", "onAdapterAboutToEmpty");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
        } else if (v.getId() == R.id.swipeLeft) {
            mSwipeView.swipeLeft();
        } else if (v.getId() == R.id.swipeRight) {
            mSwipeView.swipeRight();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds and before initView looks up its views.
        setContentView(R.layout.activity_luck);

        ButterKnife.bind(this);
        initView();
        loadData();
    }

    @Override
    public void onItemClicked(MotionEvent event, View view, Object dataObject) {
        Log.e("onItemClicked", "onItemClicked");
        // Only ModelRecommend items open a detail screen; other objects are ignored.
        if (dataObject instanceof ModelRecommend) {
            UserDetailActivity.startActivity(getContext(), ((ModelRecommend) dataObject).getUid());
        }
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        Log.e("onLeftCardExit", "onLeftCardExit");
        checkTimes();
    }

    @Override
    public void onLoadFailure(NetworkError error) {
        SnsHelper.handleError(error);
    }

    @Override
    public void onLoadSuccess(List<ModelRecommend> recommendList, int times) {
        // New items are appended, not substituted; a count of 0 or less shows the closing dialog
        // at once, before any swipe.
        mAdapter.addAll(recommendList);
        mTimes = times;
        if (times <= 0) {
            showDialog();
        }
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        Log.e("onRightCardExit", "onRightCardExit");
        // The swipe is counted first, so reaching the limit shows the dialog and also opens the
        // detail screen for the card swiped right.
        checkTimes();
        if (dataObject instanceof ModelRecommend) {
            UserDetailActivity.startActivity(getContext(), ((ModelRecommend) dataObject).getUid());
        }
    }

    @Override
    public void onScroll(float scrollProgressPercent, float score) {
        Log.e("onScroll", "onScroll");
    }

    @Override
    public void removeFirstObjectInAdapter() {
        Log.e("removeFirst", "removeFirst");
        // Removing index 0 keeps the adapter's first item in step with the card the swipe view
        // just dropped.
        mAdapter.remove(0);
    }

    private void showDialog() {
        // The dialog is built once and reused; its button dismisses it and closes the activity, so
        // reaching the limit ends this screen.
        if (mDialog == null) {
            mDialog = new LuckDialog(getContext());
            mDialog.setOnBtnClickListener(new LuckDialog.OnBtnClickListener() {
                @Override public void onClick() {
                    mDialog.dismiss();
                    finish();
                }
            });
        }
        mDialog.show();
    }
}
