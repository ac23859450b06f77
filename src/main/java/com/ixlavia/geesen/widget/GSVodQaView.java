/*
 * Question-and-answer replay list that plugs a QuestionAdapter with the Q&A item layout into the
 * paging base, sharing the chat list's end footer and empty layouts.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.QuestionAdapter;

public class GSVodQaView extends GSVodBaseView {
    public GSVodQaView(Context context) {
        super(context);
    }

    public GSVodQaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSVodQaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Called from the base constructor before this class's constructor body, so it depends only on
     * constants.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new QuestionAdapter(R.layout.live_item_vod_qa);
    }

    @Override
    protected View getFooterView(ViewGroup viewGroup, boolean attachToRoot) {
        return LayoutInflater.from(mContext).inflate(R.layout.live_end_view, viewGroup, attachToRoot);
    }

    @Override
    protected View getEmptyView(ViewGroup viewGroup, boolean attachToRoot) {
        return LayoutInflater.from(mContext).inflate(R.layout.empty_view, viewGroup, attachToRoot);
    }
}
