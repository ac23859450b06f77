package com.ixlavia.examservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Files of the exam service kept in the app's external (else internal) files directory:
 * photos, signatures and downloaded documents, each kind in its own sub directory.
 */
public class ImageCache {

    private static ImageCache instance;

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    private File baseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /**
     * Path of fileName inside the sub directory subDir (created when missing).
     */
    public String getSubDir(Context context, String fileName, String subDir) {
        File dir = new File(baseDir(context), subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Path of fileName inside the images cache directory.
     */
    public String getCachedImagesDir(Context context, String fileName) {
        return getSubDir(context, fileName, "images");
    }

    public Bitmap loadBitmap(Context context, String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    public boolean saveBitmapAsPng(Context context, Bitmap bitmap, String path) {
        OutputStream out = null;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
