// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gensee.chat.gif.SpanResource;

import java.util.ArrayList;
import java.util.HashMap;

/** A text view for chat rows: rich text with expressions. */
public class MyTextViewEx extends TextView {
    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String rich) {
        setText(SpanResource.convetRichToExpression(getContext(), rich, 0, new HashMap<>(), new ArrayList<>()));
    }

    /** Shows rich content whose leading prefix text gets the given colour span. */
    public void setRichContent(String rich, String prefix, ForegroundColorSpan span) {
        SpannableStringBuilder b = new SpannableStringBuilder(
                SpanResource.convetRichToExpression(getContext(), rich, 0, new HashMap<>(), new ArrayList<>()));
        if (prefix != null && span != null && b.toString().startsWith(prefix)) {
            b.setSpan(span, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(b);
    }
}
