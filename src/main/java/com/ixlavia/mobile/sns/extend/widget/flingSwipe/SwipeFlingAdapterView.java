package com.ixlavia.mobile.sns.extend.widget.flingSwipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards from an adapter: the top card can be flung (or swiped by code) left or right,
 * which removes it; a tap reports the card's item.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent, float score);
    }

    public interface OnItemClickListener {
        void onItemClicked(MotionEvent event, View view, Object dataObject);
    }

    private static final int MAX_VISIBLE = 3;

    private Adapter mAdapter;
    private onFlingListener mFlingListener;
    private OnItemClickListener mItemClickListener;
    private boolean mNeedSwipe = true;
    private View mTopView;
    private float mDownX;
    private float mDownY;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        super(context);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsNeedSwipe(boolean needSwipe) {
        mNeedSwipe = needSwipe;
    }

    public void setFlingListener(onFlingListener listener) {
        mFlingListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return mTopView;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        removeAllViewsInLayout();
        int count = Math.min(mAdapter.getCount(), MAX_VISIBLE);
        mTopView = null;
        for (int i = count - 1; i >= 0; i--) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, lp, true);
            int w = right - left - getPaddingLeft() - getPaddingRight();
            int h = bottom - top - getPaddingTop() - getPaddingBottom();
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            float scale = 1f - 0.05f * i;
            child.setScaleX(scale);
            child.setTranslationY(i * 12 * getResources().getDisplayMetrics().density);
            if (i == 0) {
                mTopView = child;
            }
        }
        if (mFlingListener != null && mAdapter.getCount() <= MAX_VISIBLE) {
            mFlingListener.onAdapterAboutToEmpty(mAdapter.getCount());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTopView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mNeedSwipe) {
                    float dx = event.getX() - mDownX;
                    mTopView.setTranslationX(dx);
                    mTopView.setRotation(dx / getWidth() * 15f);
                    if (mFlingListener != null) {
                        mFlingListener.onScroll(Math.max(-1f, Math.min(1f, dx / (getWidth() / 2f))), dx);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    mTopView.setTranslationX(0);
                    mTopView.setRotation(0);
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClicked(event, mTopView, mAdapter.getItem(0));
                    }
                } else if (mNeedSwipe && dx < -getWidth() / 4f) {
                    swipeLeft();
                } else if (mNeedSwipe && dx > getWidth() / 4f) {
                    swipeRight();
                } else {
                    mTopView.setTranslationX(0);
                    mTopView.setRotation(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Throws the top card out to the left. */
    public void swipeLeft() {
        exit(true);
    }

    /** Throws the top card out to the right. */
    public void swipeRight() {
        exit(false);
    }

    private void exit(boolean left) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        Object item = mAdapter.getItem(0);
        if (mTopView != null) {
            mTopView.setTranslationX(0);
            mTopView.setRotation(0);
        }
        if (mFlingListener != null) {
            mFlingListener.removeFirstObjectInAdapter();
            if (left) {
                mFlingListener.onLeftCardExit(item);
            } else {
                mFlingListener.onRightCardExit(item);
            }
        }
        requestLayout();
    }
}
