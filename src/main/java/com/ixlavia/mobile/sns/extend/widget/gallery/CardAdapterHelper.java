package com.ixlavia.mobile.sns.extend.widget.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a card gallery: each card is a fixed share of the gallery's width with a
 * margin, and the first and last cards get extra space so they can be centred.
 */
public class CardAdapterHelper {

    /** Width of the neighbouring cards that shows beside the centred card, in dp. */
    static final int PAGE_PADDING = 15;
    /** Space between cards, in dp. */
    static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - dp(itemView, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING);
        int leftMargin = position == 0 ? padding - padding / 2 + dp(itemView, SHOW_LEFT_CARD_WIDTH) : 0;
        int rightMargin = position == itemCount - 1 ? padding - padding / 2 + dp(itemView, SHOW_LEFT_CARD_WIDTH) : 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.setMargins(leftMargin + padding / 2, 0, rightMargin + padding / 2, 0);
        itemView.setLayoutParams(lp);
    }

    static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
