/*
 * Every static entry point funnels into the private into method. into builds a Glide request on
 * the caller's context or, failing that, the view's; sets placeholder and error resources, an
 * optional fixed size and an optional transformation; then loads into the view. The overloads
 * differ only in which of these they fill: most pass no context, size or transformation. The
 * radius variants build a GlideRoundImage, and loadAvatar builds a GlideCircleTransform. Overloads
 * taking a single placeholder reuse it as the error image.
 */
package com.ixlavia.androidbase;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideCircleTransform;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideRoundImage;

/**
 * The app's image loading through Glide 3: a url (or resource) into an ImageView, with optional placeholder,
 * error image, size and rounded corners. {@link ImageLoader} and {@link ImageLoaderUtil} are the same class
 * under the names some callers use.
 */
public class ImageLoader2 {

    /**
     * Protected rather than private so the alias subclass ImageLoader can extend it; every method
     * is static, so no instance is needed.
     */
    protected ImageLoader2() {
    }

    public static void loadImage(String url, ImageView imageView) {
        // No placeholder, error image, size or transformation: all are zero or null.
        into(null, url, imageView, 0, 0, 0, 0, null);
    }

    public static void loadImage(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    /**
     * @param radius corner radius in pixels; 0 leaves the corners square
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error, int radius) {
        // round divides the pixel radius by screen density, and a radius of 0 or less yields no
        // transformation.
        into(context, url, imageView, placeholder, error, 0, 0, round(context, radius));
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder, int error, int radius) {
        loadImage(context, url, imageView, placeholder, error, radius);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholder) {
        // The placeholder doubles as the error image.
        into(null, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void loadImageWithFallback(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void loadImageWithPlaceholders(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void loadImageWithDefault(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void displayImage(String url, ImageView imageView) {
        into(null, url, imageView, 0, 0, 0, 0, null);
    }

    public static void displayImage(String url, ImageView imageView, int placeholder) {
        into(null, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    public static void displayImage(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    /**
     * @param placeholderOrRadius a drawable resource used as placeholder and error image, or (when it is no
     *                            resource id) a corner radius in dp
     */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholderOrRadius) {
        // Tests the top byte. Any set bit there selects the drawable branch. A value such as 8 has
        // a zero top byte and becomes a corner radius of 8, 0 leaves the corners square, and any
        // negative value, having its sign bit set, is treated as a drawable.
        if ((placeholderOrRadius & 0xff000000) != 0) {
            into(context, url, imageView, placeholderOrRadius, placeholderOrRadius, 0, 0, null);
        } else {
            // The value reaches GlideRoundImage as is, without the density division that round
            // applies.
            into(context, url, imageView, 0, 0, 0, 0, placeholderOrRadius > 0
                    ? new GlideRoundImage(appContext(context, imageView), placeholderOrRadius) : null);
        }
    }

    public static void displayImageWithDefault(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void displayImageWithSize(String url, ImageView imageView, int placeholder, int width, int height) {
        // Size only applies when both width and height are positive; for example, 200 by 0 sets no
        // override.
        into(null, url, imageView, placeholder, placeholder, width, height, null);
    }

    public static void display(String url, ImageView imageView) {
        into(null, url, imageView, 0, 0, 0, 0, null);
    }

    public static void display(String url, ImageView imageView, int placeholder) {
        into(null, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    public static void display(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void load(String url, ImageView imageView) {
        into(null, url, imageView, 0, 0, 0, 0, null);
    }

    public static void load(String url, ImageView imageView, int placeholder) {
        into(null, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    public static void load(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        into(context, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    /**
     * Same as the overload above, with the view and url arguments swapped.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        into(context, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    /**
     * Shows a drawable resource through Glide.
     */
    public static void load(Context context, ImageView imageView, int resId, int placeholder) {
        // The resource id is boxed to an Integer and passed as the Glide model, taking the same
        // path as a url.
        into(context, resId, imageView, placeholder, placeholder, 0, 0, null);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        into(context, url, imageView, placeholder, placeholder, 0, 0, null);
    }

    /**
     * An avatar: cropped to a circle.
     */
    public static void loadAvatar(String url, ImageView imageView) {
        // With no context passed, the circle transformation gets the view's application context.
        into(null, url, imageView, 0, 0, 0, 0, new GlideCircleTransform(appContext(null, imageView)));
    }

    public static void show(String url, ImageView imageView) {
        into(null, url, imageView, 0, 0, 0, 0, null);
    }

    public static void showWithPlaceholder(String url, ImageView imageView, int placeholder, int error) {
        into(null, url, imageView, placeholder, error, 0, 0, null);
    }

    private static GlideRoundImage round(Context context, int radiusPx) {
        // A radius of 0 or below means square corners, so no transformation is built.
        if (radiusPx <= 0) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 12 px at density 3.0 gives 4; 1 px at density 3.0 rounds to 0 and is raised to
        // 1, so a positive radius never disappears.
        return new GlideRoundImage(context.getApplicationContext(), Math.max(1, Math.round(radiusPx / density)));
    }

    private static Context appContext(Context context, ImageView imageView) {
        // Falls back to the view's own context when none is given, then takes its application
        // context.
        return (context != null ? context : imageView.getContext()).getApplicationContext();
    }

    private static void into(Context context, Object model, ImageView imageView, int placeholder, int error,
                             int width, int height, BitmapTransformation transformation) {
        // A null view ends the call before any Glide request is made.
        if (imageView == null) {
            return;
        }
        Context ctx = context != null ? context : imageView.getContext();
        DrawableRequestBuilder<Object> request = Glide.with(ctx).load(model).placeholder(placeholder).error(error);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (transformation != null) {
            // CenterCrop runs before the given transformation, so the image first fills the view's
            // bounds and is then rounded or circled.
            request = request.bitmapTransform(new CenterCrop(ctx.getApplicationContext()), transformation);
        }
        request.into(imageView);
    }
}
