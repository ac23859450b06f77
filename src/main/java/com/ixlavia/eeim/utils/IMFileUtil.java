/*
 * Writes bytes or bitmaps to files and builds paths inside a cache directory. That directory is
 * chosen once, when the class is first loaded: the external cache if external storage is mounted
 * then, otherwise the internal files directory. The createFile methods write only when the file
 * does not exist yet, leaving any existing file untouched. The three-argument overload writes
 * under getExternalFilesDir(type) instead and reports whether it wrote.
 */
package com.ixlavia.eeim.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.ixlavia.androidbase.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class IMFileUtil {
    private IMFileUtil() {
        // Every construction attempt throws, so the class is used only through its static members.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public enum FileType {
        IMG,
        AUDIO,
        VIDEO,
        FILE,
    }

    private static String pathDiv = "/";

    /**
     * This is evaluated once at class load, so a later change in storage state does not move it.
     * The three-argument createFile, by contrast, checks the storage state on each call.
     */
    private static File cacheDir = isExternalStorageWritable() ?
            BaseApplication.getContext().getExternalCacheDir() : BaseApplication.getContext().getFilesDir();

    public static void createFile(byte[] buffer, String filePath) {
        File file = new File(cacheDir, filePath);
        try {
            // createNewFile returns false when the file already exists, in which case nothing is
            // written. Parent directories are not created, so a path with missing subdirectories
            // raises an IOException that is only printed.
            if (file.createNewFile()) {
                FileOutputStream fos;
                fos = new FileOutputStream(file);
                try {
                    fos.write(buffer);
                    fos.flush();
                } finally {
                    // The stream is closed in finally, so it is released even when write or flush
                    // throws.
                    fos.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String createFile(Bitmap bitmap, String fileName) {
        File file = new File(cacheDir, fileName);
        try {
            if (file.createNewFile()) {
                FileOutputStream fos;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 is ignored. The whole image is
                // encoded in memory before anything is written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
                byte[] buffer = baos.toByteArray();

                fos = new FileOutputStream(file);
                try {
                    fos.write(buffer);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This also returns the path when the file already existed and was not rewritten. It
        // returns null only when the file still does not exist, for example after createNewFile
        // failed.
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /** 在外部存储的 type 目录下创建文件，写入成功返回 true */
    public static boolean createFile(byte[] bytes, String fileName, String type) {
        boolean isSuccess = false;
        if (isExternalStorageWritable()) {
            // getExternalFilesDir returns null when shared storage is unavailable, which the check
            // below handles.
            File file = BaseApplication.getContext().getExternalFilesDir(type);
            if (file != null) {
                file = new File(file, fileName);
                try {
                    if (file.createNewFile()) {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            outputStream.write(bytes);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                        // This is set only after write, flush and close all succeed. An existing
                        // file or any IOException leaves the result false.
                        isSuccess = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    public static String getCacheFilePath(String fileName) {
        // The path is built by joining strings, without checking that the file exists: "a.png"
        // gives the cache directory's absolute path followed by "/a.png".
        return cacheDir.getAbsolutePath() + pathDiv + fileName;
    }

    public static File getTempFile(FileType type) {
        File tempFile = null;
        try {
            // The enum name, such as IMG, is the prefix; each name meets createTempFile's
            // three-character minimum. The null suffix makes createTempFile use ".tmp", and the
            // generated name is unique within cacheDir.
            tempFile = File.createTempFile(type.toString(), null, cacheDir);
            // deleteOnExit removes the file only when the virtual machine terminates normally.
            tempFile.deleteOnExit();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The result is null when the temp file could not be created.
        return tempFile;
    }

    public static boolean isCacheFileExist(String fileName) {
        File file = new File(getCacheFilePath(fileName));
        return file.exists();
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
