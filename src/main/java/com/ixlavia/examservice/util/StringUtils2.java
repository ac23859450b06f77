package com.ixlavia.examservice.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text, number, file and screen helpers of the exam service. Text helpers treat null, "" and
 * "null" as empty.
 */
public class StringUtils2 {

    public static boolean isEmpty(String s) {
        // Text is trimmed before the check, so whitespace-only text and " null " count as empty;
        // the match is case-sensitive, so "NULL" does not.
        return s == null || s.trim().length() == 0 || "null".equals(s.trim());
    }

    public static String nullToEmpty(String s) {
        // Non-empty text is returned unchanged and untrimmed.
        return isEmpty(s) ? "" : s;
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String toText(String s) {
        return nullToEmpty(s);
    }

    public static String toDisplayText(String s) {
        return nullToEmpty(s).trim();
    }

    public static boolean isEqual(String a, String b) {
        // Every empty form equals every other (null, "" and "null" all match); other text must
        // match exactly, so "a " differs from "a".
        return nullToEmpty(a).equals(nullToEmpty(b));
    }

    public static boolean isEquals(String a, String b) {
        return isEqual(a, b);
    }

    public static boolean equals(String a, String b) {
        return isEqual(a, b);
    }

    public static boolean isSame(String a, String b) {
        return isEqual(a, b);
    }

    public static Integer toInteger(Object s) {
        return toInteger(s, 0);
    }

    public static Integer toInteger(Object s, int def) {
        // toString lets any object be parsed: Integer 5 gives 5, and Double 2.7 gives "2.7", which
        // falls through to the double parse and becomes 2.
        return toInt(s == null ? null : s.toString(), def);
    }

    public static int toInt(String s) {
        return toInt(s, 0);
    }

    public static int toInt(String s, int def) {
        if (isEmpty(s)) {
            return def;
        }
        try {
            // Whole numbers are tried first, then decimals cast toward zero: "3.9" gives 3 and
            // "-3.9" gives -3, while "3000000000" clamps to Integer.MAX_VALUE through the
            // double-to-int cast.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public static int parseInt(String s, int def) {
        return toInt(s, def);
    }

    public static double toDouble(String s) {
        return toDouble(s, 0);
    }

    public static double toDouble(String s, double def) {
        if (isEmpty(s)) {
            return def;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3" and "NaN".
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double parseDouble(String s, double def) {
        return toDouble(s, def);
    }

    public static float toFloat(String s, float def) {
        return (float) toDouble(s, def);
    }

    public static String formatNumber(double value, String pattern) {
        // DecimalFormat uses the default locale, so the decimal separator can vary by device; a
        // new instance is built on each call.
        return new DecimalFormat(pattern).format(value);
    }

    public static String formatDouble(double value, String pattern) {
        return formatNumber(value, pattern);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (or longer) becomes "yyyy-MM-dd"; other text is returned as it is.
     */
    public static String formatDate(String s) {
        String text = nullToEmpty(s).trim();
        // Only text longer than 10 characters with '-' at positions 4 and 7 is cut, so "yyyy-MM-dd
        // HH:mm" keeps its first 10 characters and a bare 10-character date is returned whole.
        if (text.length() > 10 && text.charAt(4) == '-' && text.charAt(7) == '-') {
            return text.substring(0, 10);
        }
        return text;
    }

    public static String formatValue(String s) {
        return formatDate(s);
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // 1023 gives "1023B", 1536 gives "1.5KB" and 1048576 gives "1.0MB"; only the unit
            // thresholds use 1024, and there is no unit above MB.
            return formatNumber(size / 1024.0, "0.0") + "KB";
        }
        return formatNumber(size / (1024.0 * 1024.0), "0.0") + "MB";
    }

    public static String formatUrl(String url) {
        return nullToEmpty(url).trim();
    }

    /**
     * Protocol-relative addresses ("//host/x") get http:, others stay.
     */
    public static String resolveUrl(String url) {
        String u = formatUrl(url);
        return u.startsWith("//") ? "http:" + u : u;
    }

    public static String getFileName(String url) {
        String u = nullToEmpty(url);
        int q = u.indexOf('?');
        if (q >= 0) {
            u = u.substring(0, q);
        }
        return u.substring(u.lastIndexOf('/') + 1);
    }

    public static boolean isEmail(String s) {
        // The domain needs at least one dot, so "a@b" is rejected while "a.b+c@d-e.f" passes.
        return !isEmpty(s) && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", s.trim());
    }

    /**
     * Id of the resource called name of the given type, or -1.
     */
    public static int getResourceId(Context context, String type, String name) {
        if (isEmpty(name)) {
            return -1;
        }
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        // getIdentifier returns 0 when nothing matches; that is mapped to -1 to match the
        // empty-name case.
        return id == 0 ? -1 : id;
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static Bitmap roundBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // The output is a separate ARGB_8888 bitmap, so the cut-off corners can be transparent;
        // the input bitmap is not changed.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        // The rounded rectangle drawn first acts as a mask: SRC_IN keeps the bitmap's pixels only
        // where that shape was painted.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Decodes the image at path scaled down to at least reqWidth x reqHeight; null if unreadable.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        if (isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles while one more halving would still cover both requested sizes:
        // 4000x3000 with 1000x1000 stops at 2, decoding about 2000x1500.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Rotates the bitmap by degrees, writes it as JPEG into the app's images directory and returns
     * the path (null on failure).
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, int degrees) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = bitmap;
        // Any multiple of 360, including 0 and -360, skips the rotation and writes the original
        // bitmap.
        if (degrees % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // The file name is the current time to the second plus ".jpg", under ImageCache's images
        // directory.
        String path = ImageCache.getInstance().getCachedImagesDir(context, DateUtil.getCurrentTime() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Opens the file with an app that handles its type.
     */
    public static void openFile(Context context, File file) {
        String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity Context start the viewer, and READ_URI_PERMISSION lets that
        // app read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider", and the file must lie under a path that provider is configured for.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        try {
            // The first catch covers devices with no app for the type; the second covers other
            // runtime failures at launch; each shows its own Toast.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Toast.makeText(context, "无法打开此文件", Toast.LENGTH_SHORT).show();
        }
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The platform dimen is looked up by name; the value is returned whether or not a bar is
        // shown, and 0 only when no such resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A baseWidth x baseHeight box scaled to the screen width of a 360dp screen: {width, height}.
     */
    public static int[] getScaledSize(Context context, int baseWidth, int baseHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The scale is the screen width in dp divided by 360, so density cancels out and the
        // result is the base size times widthPixels/360: on a 1440px-wide screen at density 3,
        // base 100 becomes 400.
        float scale = dm.widthPixels / (360f * dm.density);
        int w = (int) (baseWidth * dm.density * scale);
        int h = (int) (baseHeight * dm.density * scale);
        return new int[]{w, h};
    }
}
