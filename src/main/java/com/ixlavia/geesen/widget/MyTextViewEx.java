/*
 * A TextView that shows a rich-text string with its expressions converted to images by
 * SpanResource.convetRichToExpression, through setRichText.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gensee.chat.gif.SpanResource;

import java.util.HashMap;
import java.util.Vector;

public class MyTextViewEx extends TextView {

    public MyTextViewEx(Context context) {
        this(context, null);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 将富文本消息转为带表情的内容
     */
    private void insertGif(String content) {
        // A new empty HashMap and Vector are created on each call and dropped afterwards. Only the
        // returned CharSequence is kept, and setText replaces any earlier text.
        CharSequence charSequence = SpanResource.convetRichToExpression(
                getContext(), content, 0, new HashMap(),
                new Vector<Drawable>());
        setText(charSequence);
    }

    /**
     * 设置富文本内容显示
     */
    public void setRichText(String content) {
        insertGif(content);
    }
}
