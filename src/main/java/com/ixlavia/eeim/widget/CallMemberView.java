/*
 * Horizontal row of call members. Each setList call throws away the old items and inflates one
 * item per member, with avatar and name.
 */
package com.ixlavia.eeim.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImCallUserBean;

import java.util.List;

/**
 * The row of call members (avatar and name each) on the call screen.
 */
public class CallMemberView extends LinearLayout {

    public CallMemberView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CallMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setList(List<EeImCallUserBean> members) {
        // Cleared before the null check, so a null list leaves an empty row, not the previous
        // members.
        removeAllViews();
        if (members == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (EeImCallUserBean member : members) {
            // Inflating with this as parent but not attached applies the item layout's params for
            // a LinearLayout; addView below attaches it.
            View item = inflater.inflate(R.layout.eeim_item_call_member, this, false);
            ImageView head = (ImageView) item.findViewById(R.id.img_member_head);
            TextView name = (TextView) item.findViewById(R.id.tv_member_name);
            ImageLoader2.load(member.getHead(), head, R.mipmap.head, R.mipmap.head);
            // Falls back to the eeId only when the name is null; an empty name is shown as empty
            // text.
            name.setText(member.getName() != null ? member.getName() : member.getEeId());
            addView(item);
        }
    }
}
