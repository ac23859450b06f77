/*
 * A LinearLayout that inflates a two-TextView layout, a name line and a content line, and styles
 * both from the TextAndText XML attributes. The two- and three-argument constructors call
 * initAttrs, which inflates the layout into this view, reads text, colour and size values, applies
 * them in initView, and then recycles the TypedArray. Afterwards the setters change texts and the
 * content colour directly on the child views.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;

public class TextAndTextView extends LinearLayout {

    private String name;// 属性：name的值
    private int nameC;
    private int nameSize;

    private String content;// 属性：content的值
    private int contentC;
    private int contentSize;

    private TextView tvName, tvContent;

    public TextAndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public TextAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TextAndTextView(Context context) {
        super(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_txt_and_txt, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextAndText);

        name = typedArray.getString(R.styleable.TextAndText_nameET);
        // TRANSPARENT doubles as the "not set" marker: initView applies the colour only when it
        // differs, and otherwise keeps the layout's own colour.
        nameC = typedArray.getColor(R.styleable.TextAndText_nameETColor, Color.TRANSPARENT);
        // The default of 14sp is converted to pixels, and initView applies sizes with
        // COMPLEX_UNIT_PX so they are not scaled a second time.
        nameSize = typedArray.getDimensionPixelSize(R.styleable.TextAndText_nameETSize, sp2px(14));

        content = typedArray.getString(R.styleable.TextAndText_contentET);
        // 0x777777 plays the same marker role for the content colour, so an attribute set to
        // exactly this value is not applied.
        contentC = typedArray.getColor(R.styleable.TextAndText_contentETColor, 0x777777);
        contentSize = typedArray.getDimensionPixelSize(R.styleable.TextAndText_contentETSize, sp2px(14));

        initView();

        // The values already live in fields, so the TypedArray can go back to the pool here.
        typedArray.recycle();
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvContent = (TextView) findViewById(R.id.tv_content);

        // Missing or empty text keeps whatever the layout file sets.
        if (!TextUtils.isEmpty(name))
            tvName.setText(name);
        if (nameC != Color.TRANSPARENT)
            tvName.setTextColor(nameC);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);


        if (!TextUtils.isEmpty(content))
            tvContent.setText(content);
        if (contentC != 0x777777)
            tvContent.setTextColor(contentC);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    }

    /**
     * Rounds to the nearest pixel; for example, with scaledDensity 3.0, 14sp gives 14 * 3 + 0.5 =
     * 42.5, which is cast to 42.
     */
    private int sp2px(float spValue) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }


    /**
     * Returns the TextView itself, not its text.
     */
    public TextView getContent() {
        return tvContent;
    }

    public void setAll(String name, String content) {
        tvName.setText(name);
        tvContent.setText(content);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Stores the colour as well, so contentC tracks the colour currently shown.
     */
    public void setContentColor(int color) {
        this.contentC = color;
        tvContent.setTextColor(contentC);
    }

    public void setName(String name) {
       tvName.setText(name);
    }
}
