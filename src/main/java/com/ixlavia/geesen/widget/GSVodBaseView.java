/*
 * Base for a replay list that pages data into a RecyclerView through a BaseQuickAdapter that a
 * subclass supplies. When the adapter asks for more, the registered listener's loadNext receives
 * mCurrentPage. The caller answers with onLoadSuccess, which appends the rows and advances the
 * page; on the last page it also stops loading and shows the end footer. reset empties the list
 * and starts again at page 1.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.geesen.R;

import java.util.List;

public abstract class GSVodBaseView extends RelativeLayout {
    protected Context mContext;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    protected IVODLoadMoreListener mLoadMoreListener;
    protected int mCurrentPage;
    protected View mFooterView;


    public GSVodBaseView(Context context) {
        super(context);
        init(context);
    }

    public GSVodBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSVodBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor runs this, so a subclass's getAdapter and getFooterView run before that
     * subclass's field initializers and constructor body, and may rely only on mContext and their
     * arguments. The layout is inflated into this view first because the list is then found by id.
     */
    protected void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.live_widget_vod_base, this, true);
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        mAdapter = getAdapter();
        if (mAdapter == null) throw new NullPointerException("adapter 不能为空");
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (null != mLoadMoreListener) {
                    mLoadMoreListener.loadNext(mCurrentPage);
                }
            }
        });
        mAdapter.setLoadingView(new FooterLoadingView(context));
        // The parent is passed only so the footer gets layout params; with attachToRoot false it
        // stays detached until onLoadSuccess adds it.
        mFooterView = getFooterView((ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setPageSize(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
    }

    protected abstract View getFooterView(ViewGroup viewGroup, boolean attachToRoot);

    protected abstract View getEmptyView(ViewGroup viewGroup, boolean attachToRoot);

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * Example: page 2 with five items and hasNext false sets mCurrentPage to 3, appends the five
     * rows, ends loading and adds the end footer if the list has rows and no footer yet. A null or
     * empty list appends nothing.
     */
    public void onLoadSuccess(int page, List data, boolean hasNext) {
        mCurrentPage = page + 1;
        if (null != data && data.size() > 0) {
            mAdapter.notifyDataChangedAfterLoadMore(data, true);
        }
        if (!hasNext) {
            mAdapter.notifyDataChangedAfterLoadMore(false);
            if (null != mAdapter.getData() && mAdapter.getData().size() > 0
                    && null != mFooterView
                    && mAdapter.getFooterViewsCount() == 0)    //只有footerView为0的时候才能添加
                mAdapter.addFooterView(mFooterView);
        }
    }

    /**
     * Clears the rows, resets to page 1 and re-enables load-more, so the next loadNext call asks
     * for page 1.
     */
    public void reset() {
        if (null != mAdapter.getData())
            mAdapter.getData().clear();
        mCurrentPage = 1;
        mAdapter.notifyDataChangedAfterLoadMore(true);
    }

    public void setLoadMoreListener(IVODLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public interface IVODLoadMoreListener {
        void loadNext(int page);
    }
}
