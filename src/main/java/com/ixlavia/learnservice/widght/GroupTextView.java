/*
 * Builds a labeled row made of a label with an optional left icon, an editable text field created
 * in code, room for extra views, and an optional right icon. The constructor inflates the layout
 * and inserts the field. It then reads the GroupTextView XML attributes to set text, sizes,
 * colors, hint, gravity and input type, and wires both icon clicks to one optional listener. An
 * edit flag enables the field and also decides in onInterceptTouchEvent whether touches reach the
 * children at all. getContentCode turns the field's text into a short code string.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.learnservice.R;

/**
 * 标签名和二级标签部分的样式
 */

public class GroupTextView extends RelativeLayout {

    /**
     * The label and content defaults are in sp; sp2px converts them to pixels before use.
     */
    private static final int DEFAULT_LABEL_SIZE = 16;
    private static final int DEFAULT_CONTENT_SIZE = 14;
    private LinearLayout mContentLayout;
    private EditText mContent;
    private TextView mLabel;
    private ImageView mRightDrawable;
    private ImageView mLeftDrawable;

    /**
     * setContentEnable and onInterceptTouchEvent both read this flag, so it must change together
     * with the field's enabled state.
     */
    private boolean mIsEditEnabled = false;
    private IDrawableClickListener mDrawableClickListener;

    public GroupTextView(Context context) {
        this(context, null);
    }

    public GroupTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context)
                .inflate(R.layout.learn_wt_group_tv, this, true);
        mLabel = (TextView) findViewById(R.id.gt_label);
        mContentLayout = (LinearLayout) findViewById(R.id.gt_content_layout);
        // This must run after gt_content_layout is found, because the field is added into it. It
        // must also run before setContentAttr, which styles the field.
        addContent(context);
        mRightDrawable = (ImageView) findViewById(R.id.gt_go);
        mLeftDrawable = (ImageView) findViewById(R.id.gt_label_icon);

        final TypedArray localTypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.GroupTextView, defStyleAttr, 0);
        String labelText = localTypedArray.getString(R.styleable.GroupTextView_gt_label);
        String contentText = localTypedArray.getString(R.styleable.GroupTextView_gt_content);
        String hintText = localTypedArray.getString(R.styleable.GroupTextView_gt_content_hint);

        // Sizes come back as whole pixels, so they are applied later with COMPLEX_UNIT_PX to avoid
        // scaling them a second time.
        float labelSize = localTypedArray.getDimensionPixelSize(R.styleable.GroupTextView_gt_label_size, sp2px(DEFAULT_LABEL_SIZE));
        float contentSize = localTypedArray.getDimensionPixelSize(R.styleable.GroupTextView_gt_content_size, sp2px(DEFAULT_CONTENT_SIZE));
        int labelColor = localTypedArray.getColor(R.styleable.GroupTextView_gt_label_color, 0xff000000);
        int contentColor = localTypedArray.getColor(R.styleable.GroupTextView_gt_content_color, 0xff000000);
        int contentHint = localTypedArray.getColor(R.styleable.GroupTextView_gt_content_hint_color, Color.GRAY);
        // The default 2 maps to Gravity.RIGHT below, so content is right-aligned unless the
        // attribute says otherwise.
        int gravityType = localTypedArray.getInt(R.styleable.GroupTextView_gt_content_gravity, 0x02);
        // -1 marks that no input type was given, and setContentAttr then leaves the field's own
        // input type unchanged.
        int inputType = localTypedArray.getInt(R.styleable.GroupTextView_gt_content_type, -1);
        Drawable rightIcon = localTypedArray.getDrawable(R.styleable.GroupTextView_gt_icon);
        Drawable labelIcon = localTypedArray.getDrawable(R.styleable.GroupTextView_gt_label_icon);
        mIsEditEnabled = localTypedArray.getBoolean(R.styleable.GroupTextView_gt_edit, false);
        // All attribute values are read before recycling, and the TypedArray must not be used
        // after this.
        localTypedArray.recycle();

        setLabel(labelText);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        mLabel.setTextColor(labelColor);
        if (rightIcon != null) {
            mRightDrawable.setVisibility(VISIBLE);
            mRightDrawable.setImageDrawable(rightIcon);
        } else {
            mRightDrawable.setVisibility(GONE);
        }

        // Without a label icon, the left image keeps whatever visibility the layout gives it,
        // whereas a missing right icon is hidden with GONE.
        if (labelIcon != null) {
            mLeftDrawable.setVisibility(VISIBLE);
            mLeftDrawable.setImageDrawable(labelIcon);
        }

        // 1 : Gravity.LEFT, 2 : Gravity.RIGHT, other values are used as given
        switch (gravityType) {
            case 1:
                gravityType = Gravity.LEFT;
                break;
            case 0x02:
                gravityType = Gravity.RIGHT;
                break;
            default:
                break;
        }

        // 0 : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
        // 2 : InputType.TYPE_CLASS_NUMBER, other values are used as given
        switch (inputType) {
            case 0:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case 2:
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            default:
                break;
        }

        // Editing starts switched on or off from gt_edit. onInterceptTouchEvent uses the same
        // flag.
        mContent.setEnabled(mIsEditEnabled);
        setContentAttr(mContent, contentSize, contentText, contentColor,
                hintText, contentHint, inputType, gravityType);
        initListener();
    }

    private void addContent(Context context) {
        mContent = new EditText(context);
        // Zero width with weight 1 makes the field take all the width left over in the row.
        // Because the field sits at index 0, views appended later by addContentView come after it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        mContent.setMaxLines(100);
        params.leftMargin = DensityUtil.dp2px(context, 20.0f);
        params.gravity = Gravity.CENTER_VERTICAL;
        mContent.setBackground(null);
        // This 14 sp size is only a starting value; setContentAttr later replaces it with
        // gt_content_size in pixels.
        mContent.setTextSize(14);
        mContentLayout.addView(mContent, 0, params);
    }

    private void initListener() {

        mLeftDrawable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawableClickListener != null) {
                    mDrawableClickListener.onLeftDrawableClick();
                }
            }
        });

        mRightDrawable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawableClickListener != null) {
                    mDrawableClickListener.onRightDrawableClick();
                }
            }
        });
    }

    private void setContentAttr(TextView t, float contentSize, String content, int contentColor,
                                String hint, int hintColor, int inputType, int gravityType) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        t.setText(content);
        t.setTextColor(contentColor);
        t.setHint(hint);
        t.setHintTextColor(hintColor);
        if (inputType != -1) {
            t.setInputType(inputType);
        }
        t.setGravity(gravityType);
    }

    private int sp2px(float sp) {
        // Rounds to the nearest pixel. With scaledDensity 3.0, 16 sp gives 16*3+0.5 = 48.5, which
        // truncates to 48. With 2.625, 14 sp gives 37.25, so 37.
        return (int) (sp * (getContext().getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public void addContentView(View view) {
        mContentLayout.addView(view);
    }

    public String getContent() {
        return mContent.getText().toString();
    }

    public String getContentCode(){
        String code = "";
        // Text that matches one of four fixed labels maps to that label's code. Empty text or any
        // other text gives 11, so the result is never empty.
        if(!TextUtils.isEmpty(getContent())){
            if(getContent().equals("课程预读生")){
                code = "41";
            }else if(getContent().equals("电大续读生")){
                code = "42";
            }else if(getContent().equals("外校预科生")){
                code = "51";
            }else if(getContent().equals("本科预读生")){
                code = "61";
            }else {
                code = "11";
            }
        }else {
            code = "11";
        }
        return code;
    }

    public TextView getLabel() {
        return mLabel;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mIsEditEnabled) {
            // With editing off and no icon listener set, touches are captured here, so neither the
            // field nor the icons receive them. With a listener set, touches pass through and the
            // icon clicks work.
            return mDrawableClickListener != null ? false : true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    /**
     * Updates the flag and the field together, so touch interception follows the new state at
     * once.
     */
    public void setContentEnable(boolean enable) {
        mIsEditEnabled = enable;
        mContent.setEnabled(enable);
    }

    public void setDrawableClickListener(IDrawableClickListener listener) {
        mDrawableClickListener = listener;
    }

    public void setInputType(int type) {
        mContent.setInputType(type);
    }

    public void setLabel(CharSequence labell) {
        mLabel.setText(labell);
    }

    public interface IDrawableClickListener {
        void onLeftDrawableClick();

        void onRightDrawableClick();
    }

}
