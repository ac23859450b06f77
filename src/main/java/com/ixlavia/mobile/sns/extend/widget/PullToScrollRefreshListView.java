/*
 * PullToRefreshListView that inflates this app's own layout but looks up its swipe layout,
 * RecyclerView and container by ids from the base library's R class. The inflated layout must
 * therefore declare views with those ids and types; a missing id makes the matching getter return
 * null.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixlavia.androidbase.R;
import com.ixlavia.androidbase.widget.ptr.PullToRefreshListView;

public class PullToScrollRefreshListView extends PullToRefreshListView {


    public PullToScrollRefreshListView(Context context) {
        super(context);
    }

    public PullToScrollRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayoutInflate(Context context) {
        // The fully qualified name is needed because the imported R is the base library's class.
        LayoutInflater.from(context).inflate(com.ixlavia.mobile.sns.R.layout.include_ptr_scroll_refresh_layout,this,true);
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) findViewById(R.id.swipe);
    }
    @Override
    protected RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(R.id.recyclerView);
    }
    @Override
    protected RelativeLayout getPtrContainer() {
        return (RelativeLayout) findViewById(R.id.ptr_container);
    }

}
