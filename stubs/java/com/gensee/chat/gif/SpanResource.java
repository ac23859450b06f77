// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat expressions: 36 names "[表情1]".."[表情36]", each drawn as a plain round placeholder of
 * its own colour, and the conversion of their names in text into image spans.
 */
public class SpanResource {
    static final int COUNT = 36;
    static final int SIZE_PX = 48;
    private static Map<String, Drawable> browMap;

    public static synchronized Map<String, Drawable> getBrowMap(Context context) {
        if (browMap == null) {
            browMap = new LinkedHashMap<>();
            for (int i = 1; i <= COUNT; i++) {
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(Color.HSVToColor(new float[]{(i * 360f / COUNT) % 360, 0.7f, 0.95f}));
                d.setSize(SIZE_PX, SIZE_PX);
                d.setBounds(0, 0, SIZE_PX, SIZE_PX);
                browMap.put("[表情" + i + "]", d);
            }
        }
        return browMap;
    }

    private static void spanExpressions(SpannableStringBuilder text, Context context) {
        Map<String, Drawable> map = getBrowMap(context);
        String s = text.toString();
        for (Map.Entry<String, Drawable> e : map.entrySet()) {
            int from = 0;
            int at;
            while ((at = s.indexOf(e.getKey(), from)) >= 0) {
                text.setSpan(new ImageSpan(e.getValue(), ImageSpan.ALIGN_BOTTOM), at, at + e.getKey().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = at + e.getKey().length();
            }
        }
    }

    /** Plain text with expression names shown as their images. */
    public static SpannableString convetToSpan(String text, Context context) {
        SpannableStringBuilder b = new SpannableStringBuilder(text == null ? "" : text);
        spanExpressions(b, context);
        return new SpannableString(b);
    }

    /** Rich (HTML) chat text, formatted, with expression names shown as their images. */
    public static CharSequence convetRichToExpression(Context context, String rich, int flag,
                                                      Map<?, ?> cache, List<Drawable> drawables) {
        SpannableStringBuilder b = new SpannableStringBuilder(Html.fromHtml(rich == null ? "" : rich));
        spanExpressions(b, context);
        return b;
    }
}
