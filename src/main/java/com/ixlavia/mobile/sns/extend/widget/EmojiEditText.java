/*
 * EditText that, after a paste from the text context menu, rewrites its whole content through
 * UnitSociax.getDealedString.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixlavia.mobile.sns.utils.UnitSociax;

/**
 * 含有表情的EditText
 */
public class EmojiEditText extends EditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean result = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                // The entire text, not only the pasted part, is passed along with this view and
                // then replaces the field's content; the paste result from super is still
                // returned.
                setText(UnitSociax.getDealedString(getText().toString(), this));
                break;
            default:
                break;
        }
        return result;
    }

}
