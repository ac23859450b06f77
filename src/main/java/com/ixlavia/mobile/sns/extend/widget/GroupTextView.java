/*
 * Compound row view built entirely in code: a vertical layout holding a horizontal row of label,
 * content text and an optional right icon, with a divider line beneath. The constructor builds the
 * children first and only then reads the gtv_ styled attributes, because every setter writes
 * straight into a child view. Public setters let callers change label, content, colours, sizes,
 * gravity, divider and icon afterwards, with sizes given in pixels.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.mobile.sns.R;

public class GroupTextView extends LinearLayout {

    /**
     * Gap in dp placed to the left of the content text and to the left of the icon.
     */
    private static final int DEFAULT_MARGIN = 8;
    private TextView mLabel;
    private TextView mContent;
    private ImageButton mIcon;
    private View mDivider;
    private LinearLayout mContentLayout;

    public GroupTextView(Context context) {
        this(context, null);
    }

    public GroupTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // The row must exist before the next three calls, which add into it. Their order sets the
        // left-to-right order: label, content, icon.
        addContentLayout(context);
        addLabel(context);
        addContent(context);
        addIcon(context);
        addDivider(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GroupTextView, defStyleAttr, 0);
        setText(attributes.getString(R.styleable.GroupTextView_gtv_content));
        // The 14sp defaults are converted to pixels because setTextSize and setLabelSize take
        // pixel sizes.
        setTextSize(attributes.getDimensionPixelSize(R.styleable.GroupTextView_gtv_content_size, sp2px(14)));
        // A missing content colour arrives as null, and setTextColor turns it into black.
        setTextColor(attributes.getColorStateList(R.styleable.GroupTextView_gtv_content_color));
        setLabel(attributes.getString(R.styleable.GroupTextView_gtv_label));
        setLabelSize(attributes.getDimensionPixelSize(R.styleable.GroupTextView_gtv_label_size, sp2px(14)));
        setLabelColor(attributes.getColor(R.styleable.GroupTextView_gtv_label_color, 0Xff999999));
        // Attribute values 1, 2 and 3 map to left, right and centre; any other value leaves the
        // content left aligned.
        int gravity = attributes.getInt(R.styleable.GroupTextView_gtv_content_gravity, 1);
        int index = Gravity.LEFT;
        switch (gravity) {
            case 1:
                index = Gravity.LEFT;
                break;
            case 2:
                index = Gravity.RIGHT;
                break;
            case 3:
                index = Gravity.CENTER;
                break;
        }
        setContentGravity(index);
        setDividerColor(attributes.getColor(R.styleable.GroupTextView_gtv_divider_color, 0Xff999999));
        // The default divider thickness is 0.5dp converted to pixels.
        setDividerSize(attributes.getDimensionPixelSize(R.styleable.GroupTextView_gtv_divider_size, DensityUtil.dp2px(context, 0.5f)));
        // A missing icon gives null, which hides the icon so the content can take its space.
        setImageDrawable(attributes.getDrawable(R.styleable.GroupTextView_gtv_right_icon));
        attributes.recycle();
    }

    private void addContent(Context context) {
        mContent = new TextView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the content take whatever width the label and icon leave in the row.
        params.weight = 1;
        params.leftMargin = DensityUtil.dp2px(context, DEFAULT_MARGIN);
        params.gravity = Gravity.CENTER;
        mContent.setLayoutParams(params);
        mContentLayout.addView(mContent);
    }

    private void addContentLayout(Context context) {
        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(HORIZONTAL);
        // Zero height with weight 1 makes the row fill the height left over after the divider.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        mContentLayout.setLayoutParams(params);
        addView(mContentLayout);
    }

    private void addDivider(Context context) {
        mDivider = new View(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDivider.setLayoutParams(params);
        addView(mDivider);
    }

    private void addIcon(Context context) {
        mIcon = new ImageButton(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DensityUtil.dp2px(context, DEFAULT_MARGIN);
        params.gravity = Gravity.CENTER;
        mIcon.setLayoutParams(params);
        // Colour 0 is fully transparent, so only the image shows.
        mIcon.setBackgroundColor(0);
        mContentLayout.addView(mIcon);
    }

    private void addLabel(Context context) {
        mLabel = new TextView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mLabel.setLayoutParams(params);
        mContentLayout.addView(mLabel);
    }

    private int sp2px(float spValue) {
        // Rounds to the nearest pixel for positive values: with scaledDensity 3.0, 14sp gives
        // 42.5, which is truncated to 42.
        return (int) (spValue * this.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    public void setContentGravity(int gravity) {
        mContent.setGravity(gravity);
    }

    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
    }

    public void setDividerSize(int height) {
        // addDivider created LinearLayout.LayoutParams, so this cast holds; setting the params
        // back makes the new height take effect.
        LayoutParams layoutParams = (LayoutParams) mDivider.getLayoutParams();
        layoutParams.height = height;
        mDivider.setLayoutParams(layoutParams);
    }

    public void setImageDrawable(Drawable drawable) {
        if (drawable == null) {
            mIcon.setVisibility(GONE);
        } else {
            mIcon.setVisibility(VISIBLE);
            mIcon.setImageDrawable(drawable);
        }
    }

    public void setLabel(CharSequence text) {
        mLabel.setText(text);
    }

    /**
     * Expects a colour value, as TextView.setTextColor(int) does, not a resource id.
     */
    public void setLabelColor(int ColorId) {
        mLabel.setTextColor(ColorId);
    }

    public void setLabelSize(float size) {
        // The size is in pixels, unlike TextView.setTextSize(float), which uses sp.
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * resId is a string resource.
     */
    public void setText(int resId) {
        mContent.setText(resId);
    }

    public void setText(CharSequence text) {
        mContent.setText(text);
    }

    public void setTextColor(ColorStateList color) {
        if(color==null){
            color = ColorStateList.valueOf(Color.BLACK);
        }
        mContent.setTextColor(color);

    }

    public void setTextSize(float size) {
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
