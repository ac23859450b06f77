package com.ixlavia.mobile.sns.extend.widget.gallery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal RecyclerView a card gallery: cards snap to the centre and the cards beside
 * the centre are drawn smaller.
 */
public class CardScaleHelper {

    private static final float SCALE = 0.9f;

    private RecyclerView mRecyclerView;
    private int mCurrentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards();
                if (dx != 0) {
                    View snap = snapHelper.findSnapView(rv.getLayoutManager());
                    int pos = snap == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snap);
                    if (pos != RecyclerView.NO_POSITION) {
                        mCurrentItemPos = pos;
                    }
                }
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrent();
                scaleCards();
            }
        });
    }

    public void setCurrentItemPos(int pos) {
        mCurrentItemPos = pos;
        if (mRecyclerView != null) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    scrollToCurrent();
                    scaleCards();
                }
            });
        }
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    private void scrollToCurrent() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager && mRecyclerView.getAdapter() != null
                && mCurrentItemPos < mRecyclerView.getAdapter().getItemCount()) {
            View first = lm.getChildAt(0);
            int offset = first == null ? 0 : (mRecyclerView.getWidth() - first.getWidth()) / 2;
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(mCurrentItemPos, offset);
        }
    }

    private void scaleCards() {
        int center = mRecyclerView.getWidth() / 2;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int childCenter = (child.getLeft() + child.getRight()) / 2;
            float distance = Math.min(1f, Math.abs(childCenter - center) / (float) Math.max(1, child.getWidth()));
            float scale = 1f - (1f - SCALE) * distance;
            child.setScaleY(scale);
        }
    }
}
