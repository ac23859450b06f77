// Stand-in for RichText (com.zzhoujay.richtext): renders HTML into a TextView with Html.fromHtml, loads <img>
// pictures through Glide and routes link taps to an OnUrlClickListener.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichText {
    private final String source;
    private Boolean clickable;
    private OnUrlClickListener onUrlClickListener;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText urlClick(OnUrlClickListener listener) {
        this.onUrlClickListener = listener;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                return loadImage(textView, src);
            }
        };
        Spanned spanned = Html.fromHtml(source, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        boolean linksClickable = clickable != null ? clickable : true;
        if (linksClickable) {
            for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onUrlClickListener == null || !onUrlClickListener.urlClicked(span.getURL())) {
                            span.onClick(widget);
                        }
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                text.removeSpan(span);
            }
        }
        textView.setText(text);
    }

    /** A drawable that is empty until Glide delivers the picture, then redraws the TextView. */
    private static Drawable loadImage(final TextView textView, String src) {
        final LevelListDrawable holder = new LevelListDrawable();
        holder.addLevel(0, 0, new ColorDrawable(0));
        holder.setBounds(0, 0, 0, 0);
        if (src == null || src.isEmpty()) {
            return holder;
        }
        try {
            Glide.with(textView.getContext()).load(src).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    holder.addLevel(1, 1, drawable);
                    holder.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    textView.setText(textView.getText());
                }
            });
        } catch (RuntimeException e) {
            // Glide refuses when the view's activity is already gone; the picture then stays empty.
        }
        return holder;
    }
}
