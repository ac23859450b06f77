/*
 * Turns post text into a SpannableString by running regular expressions over it and attaching
 * spans at each match. @names only ever get a ForegroundColorSpan through color(). In
 * getDealedString, topics and links get LinkSpan subclasses that open the topic screen or a view
 * intent. The display method pairs that text with LinkMovementMethod so the taps arrive. Null
 * content becomes an empty string in both builders.
 */
package com.ixlavia.mobile.sns.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.mobile.sns.extend.weibo.WeiboTopicActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows post texts: #topics#, @names and web links are coloured; topics and links open when
 * tapped.
 */
public class UnitSociax {

    /**
     * Shared by color() and LinkSpan, so coloured and clickable parts look the same.
     */
    private static final int LINK_COLOR = Color.parseColor("#0096E5");
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");
    private static final Pattern AT = Pattern.compile("@[\\w\\u4e00-\\u9fa5-]+");
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    public static void showContentLinkViewAndLinkMovement(String content, TextView textView) {
        textView.setText(getDealedString(content, textView));
        // Without LinkMovementMethod the ClickableSpans are drawn, but taps on them are never
        // delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * As showContentLinkViewAndLinkMovement, with the text size in sp.
     */
    public static void showContentLinkViewAndLinkMovementchat(String content, TextView textView, int textSizeSp) {
        // The size is set first, then the normal path builds and shows the spans.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        showContentLinkViewAndLinkMovement(content, textView);
    }

    /**
     * The text with topics, names and links coloured, nothing clickable.
     */
    public static CharSequence showContentLintView(Context context, String content) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        color(span, TOPIC);
        color(span, AT);
        color(span, URL);
        return span;
    }

    /**
     * The text with topics, names and links coloured; topics and links clickable.
     */
    public static CharSequence getDealedString(String content, TextView textView) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        color(span, AT);
        Matcher topic = TOPIC.matcher(span);
        while (topic.find()) {
            // Drops the two # marks, so the match "#news#" opens the topic "news".
            final String name = topic.group().substring(1, topic.group().length() - 1);
            span.setSpan(new LinkSpan() {
                @Override
                public void onClick(View widget) {
                    WeiboTopicActivity.startActivity(widget.getContext(), name);
                }
            }, topic.start(), topic.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher url = URL.matcher(span);
        while (url.find()) {
            final String link = url.group().startsWith("www.") ? "http://" + url.group() : url.group();
            span.setSpan(new LinkSpan() {
                @Override
                public void onClick(View widget) {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(link));
                    // The view's context need not be an activity, and starting an activity from
                    // other contexts requires the new task flag.
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    // With no app able to show the link, the exception is swallowed and the tap
                    // does nothing.
                    try {
                        widget.getContext().startActivity(intent);
                    } catch (android.content.ActivityNotFoundException ignored) {
                    }
                }
            }, url.start(), url.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private static void color(SpannableString span, Pattern pattern) {
        Matcher m = pattern.matcher(span);
        while (m.find()) {
            span.setSpan(new ForegroundColorSpan(LINK_COLOR), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private abstract static class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
