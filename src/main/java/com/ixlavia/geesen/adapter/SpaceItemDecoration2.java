/*
 * Gives every RecyclerView item a top and right gap of the item_margin dimension.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.geesen.R;

/**
 * 列表项的上间距与右间距
 */

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int spacing;
    public SpaceItemDecoration2(Context context){
        // The dimension is read once in pixels, so the gap follows the screen density.
        spacing=context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites whatever super set, leaving left and bottom at zero.
        outRect.set(0,spacing,spacing,0);
    }
}
