/*
 * Builds a title bar from a fixed layout and routes its two buttons' clicks. The constructor
 * inflates base_title_bar, finds back, title and menu, and applies the XML attributes through the
 * same setters used at runtime. It then registers this view as the click handler for back and
 * menu. onClick passes each click to the OnTitleBarClickListener when one is set; without one,
 * back finishes the activity and a menu click does nothing.
 */
package com.ixlavia.androidbase.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.R;

/**
 * A screen's title bar: back on the left, the title in the middle and an optional menu (text and/or icon)
 * on the right. Without a listener, back closes the activity.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Handlers for the bar's buttons. Once a listener is set, its back callback replaces the
     * default finish, so an implementation that still wants to close the screen must do so itself.
     */
    public interface OnTitleBarClickListener {
        void onNavigationFinishListener(Context context, View v);

        void onNavigationMenuClickListener(View v);
    }

    private final TextView back;
    private final TextView title;
    private final TextView menu;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the layout's back, title and menu views children of the
        // bar, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
        back = (TextView) findViewById(R.id.title_bar_back);
        title = (TextView) findViewById(R.id.title_bar_title);
        menu = (TextView) findViewById(R.id.title_bar_menu);
        // The default background applies only when the XML gave none.
        if (getBackground() == null) {
            setBackgroundResource(R.color.base_title_bar_bg);
        }
        back.setOnClickListener(this);
        menu.setOnClickListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        try {
            setTitle(a.getString(R.styleable.TitleBar_tb_title));
            setMenuTitle(a.getString(R.styleable.TitleBar_tb_menuTitle));
            Drawable d = a.getDrawable(R.styleable.TitleBar_tb_menuDrawable);
            if (d != null) {
                setMenuDrawable(d);
            }
            // The back button is shown unless the attribute is set to false.
            back.setVisibility(a.getBoolean(R.styleable.TitleBar_tb_showBack, true) ? VISIBLE : GONE);
        } finally {
            a.recycle();
        }
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    /** Shows the menu with this text; empty text (and no icon) hides it. */
    public void setMenuTitle(CharSequence text) {
        menu.setText(text);
        updateMenuVisibility();
    }

    public void setMenuDrawable(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its intrinsic size. Passing null removes the icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        menu.setCompoundDrawables(drawable, null, null, null);
        updateMenuVisibility();
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    private void updateMenuVisibility() {
        // Index 0 is the left compound drawable, the slot setMenuDrawable fills. INVISIBLE rather
        // than GONE keeps the menu's space in the layout.
        boolean hasIcon = menu.getCompoundDrawables()[0] != null;
        menu.setVisibility(hasIcon || !TextUtils.isEmpty(menu.getText()) ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // With a listener set, back goes to it along with the bar's context; otherwise the bar
        // finishes its context when that context is an Activity.
        if (v == back) {
            if (listener != null) {
                listener.onNavigationFinishListener(getContext(), v);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else if (v == menu && listener != null) {
            listener.onNavigationMenuClickListener(v);
        }
    }
}
