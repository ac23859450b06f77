/*
 * A content-sized popup menu inflated from popu_window_right with two clickable rows. Each tap is
 * forwarded to one Callback as an int code. Callers register the Callback with setCallback; until
 * then, taps are ignored.
 */
package com.ixlavia.eeim.members.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixlavia.eeim.R;

public class RigthPopoWindow extends PopupWindow {

    Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private Callback callback;
    private LinearLayout llay_meet;
    private LinearLayout llay_add;

    /**
     * These are the codes passed to Callback.onClickItem: SUREDELETE for a tap on llay_add,
     * CANCLEDELETE for a tap on llay_meet.
     */
    public static final int SUREDELETE = 1;
    public static final int CANCLEDELETE = 2;


    public RigthPopoWindow(Context context) {
        super(context);
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so the WRAP_CONTENT width and height set below
        // decide the window size.
        mContentView = mInflater.inflate(R.layout.popu_window_right, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.bar)));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // With clipping off, the window may be placed partly beyond the screen edges instead of
        // being moved back inside them.
        setClippingEnabled(false);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside-touch events are consumed here, before the window's own touch handling
                // sees them. Every other event returns false and is handled as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // initView looks up rows in mContentView, so it must run after the content view is
        // inflated above.
        initView();
    }

    private void initView() {
        llay_meet = (LinearLayout) mContentView.findViewById(R.id.llay_meet);
        llay_add = (LinearLayout) mContentView.findViewById(R.id.llay_add);
        llay_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before setCallback, or after a null callback is set, does nothing.
                if (callback != null) {
                    callback.onClickItem(SUREDELETE);
                }
            }
        });
        llay_meet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickItem(CANCLEDELETE);
                }
            }
        });

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        public void onClickItem(int id);
    }
}
