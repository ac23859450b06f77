// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that asks its listener to refresh or load more (pull gestures are not drawn here). */
public class XListView extends ListView {
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private boolean pullLoadEnable = true;
    private boolean pullRefreshEnable = true;

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    /** Asks the listener for more rows, when loading more is enabled. */
    public void loadMore() {
        if (pullLoadEnable && listener != null) listener.onLoadMore();
    }

    /** Asks the listener to refresh, when refreshing is enabled. */
    public void refresh() {
        if (pullRefreshEnable && listener != null) listener.onRefresh();
    }

    public void stopRefresh() {
    }

    public void stopLoadMore() {
    }
}
