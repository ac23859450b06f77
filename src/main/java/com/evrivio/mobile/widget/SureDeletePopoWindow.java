/*
 * A white wrap-content popup is inflated from the popu_window_sure layout and shows a message
 * string with two buttons. Tapping a button passes SUREDELETE or CANCLEDELETE to whichever
 * callback is set at tap time. The button taps do not dismiss the popup here. Subclasses reuse it
 * with another message through the protected constructor.
 */
package com.evrivio.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrivio.mobile.R;

/**
 * Asks "确定删除吗？": 确定 reports SUREDELETE (1), 取消 reports CANCLEDELETE (2) to the Callback.
 */
public class SureDeletePopoWindow extends PopupWindow {

    /**
     * These are the values handed to Callback.onClickItem; SureSelectAllPersonWindow, which shows
     * another message, reports the same two.
     */
    public static final int SUREDELETE = 1;
    public static final int CANCLEDELETE = 2;

    public interface Callback {
        void onClickItem(int which);
    }

    private Callback callback;

    public SureDeletePopoWindow(Context context) {
        this(context, R.string.sure_delete_message);
    }

    protected SureDeletePopoWindow(Context context, int messageId) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popu_window_sure, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable with outside touch enabled, so a touch outside the popup closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        ((TextView) contentView.findViewById(R.id.tv_sure_message)).setText(messageId);
        contentView.findViewById(R.id.tv_sure_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap on a button does nothing.
                if (callback != null) {
                    callback.onClickItem(SUREDELETE);
                }
            }
        });
        contentView.findViewById(R.id.tv_sure_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClickItem(CANCLEDELETE);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
