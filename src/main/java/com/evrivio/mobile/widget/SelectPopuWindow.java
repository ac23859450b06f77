package com.evrivio.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCJobDataBean;

/**
 * The filter menu of the team screens: for "member" the member roles (全部, 班主任, 主持教师, 责任教师,
 * 辅导教师), for "team" the post filters (全部, 精华, 置顶). The current choice is marked; a tap hands
 * the chosen item (its title) to the Callback. Its height is measured up front, so callers can place
 * it above the anchor with {@link #getHeight()}.
 */
public class SelectPopuWindow extends PopupWindow {

    public interface Callback {
        void onClickItem(OucCJobDataBean item);
    }

    private Callback callback;

    public SelectPopuWindow(Context context, String type, String current) {
        super(context);
        int arrayId = "member".equals(type) ? R.array.select_member_types : R.array.select_team_filters;
        String[] titles = context.getResources().getStringArray(arrayId);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        for (String title : titles) {
            final OucCJobDataBean item = new OucCJobDataBean();
            item.setTitle(title);
            TextView textView = new TextView(context);
            textView.setText(title);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setTextColor(title.equals(current) ? Color.parseColor("#3392FF") : Color.parseColor("#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onClickItem(item);
                    }
                }
            });
            content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setContentView(content);
        setWidth(content.getMeasuredWidth());
        setHeight(content.getMeasuredHeight());
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
