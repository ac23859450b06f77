/*
 * Thin subclass of the library chat edit text that forwards both constructors and adds no behavior
 * of its own.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.view.ChatEditText;

/**
 * 支持表情的editText
 */

public class ChatEmojiEditText extends ChatEditText {

    public ChatEmojiEditText(Context context) {
        super(context);
    }

    public ChatEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
