/*
 * Writes a bitmap to a timestamp-named JPEG in the shared pictures folder, falling back to the
 * app's own external pictures folder when the shared one is unavailable or cannot be created, then
 * requests a media scan.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.ixlavia.androidbase.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving images for the user.
 */
public class ImageBase64 {

    private ImageBase64() {
    }

    /**
     * Writes the bitmap as a JPEG into the pictures folder and tells the media scanner about it.
     *
     * @return true when the file was written
     */
    public static boolean saveImageToGallery(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        Context context = BaseApplication.getContext();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            return false;
        }
        dir.mkdirs();
        // Millisecond names keep saves apart unless two land in the same millisecond, in which
        // case the later one overwrites the earlier.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; a false result from compress is reported as
            // a failed save.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
            out.flush();
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The scan is requested only after the stream is closed, so the scanner reads the complete
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
