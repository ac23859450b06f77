/*
 * Image button that fades out when the user starts dragging an attached RecyclerView and fades
 * back in once the list comes to rest with its first item fully visible. attach must be called
 * before any of this happens, since it creates the two 300 ms alpha animations and registers the
 * scroll listener.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;

public class FloatingView extends ImageButton {

    private static final String TAG = FloatingView.class.getSimpleName();

    private AlphaAnimation mShowAnim;
    private AlphaAnimation mHiddenAmin;

    public FloatingView(Context context) {
        super(context);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * attach to list view & bind scroll event
     */
    public void attach(RecyclerView recyclerView) {
        mShowAnim = new AlphaAnimation(0, 1);
        mShowAnim.setDuration(300);
        mHiddenAmin = new AlphaAnimation(1, 0);
        mHiddenAmin.setDuration(300);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The list must use a LinearLayoutManager or a subclass of it, or this cast throws
                // on the first scroll state change.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = manager.findFirstCompletelyVisibleItemPosition();

                // Only the idle and dragging states act; settling after a fling changes nothing.
                // Position 0 means the top item is fully shown, while -1 (no fully visible item)
                // or any other position leaves the button as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (pos == 0) {
                        startAnimation(mShowAnim);
                        setVisibility(VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getVisibility() == VISIBLE) {
                        startAnimation(mHiddenAmin);
                        setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
