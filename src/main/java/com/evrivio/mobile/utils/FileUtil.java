package com.evrivio.mobile.utils;

import com.evrivio.mobile.bean.cloud.UpFile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Comparator;

/**
 * File list helpers for the file picker.
 */
public class FileUtil {

    /**
     * Orders files by name, ignoring case.
     */
    public static final Comparator<UpFile> comparator = new Comparator<UpFile>() {
        @Override
        public int compare(UpFile a, UpFile b) {
            return a.getFiletext().getName().compareToIgnoreCase(b.getFiletext().getName());
        }
    };

    /**
     * A byte count as text in B, KB, MB or GB, e.g. 1536 gives "1.50KB".
     */
    public static String sizeToChange(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * Number of entries in a folder that are not hidden; 0 when it can't be read.
     */
    public static int getFileChildCount(File file) {
        File[] children = file.listFiles();
        int count = 0;
        if (children != null) {
            for (File child : children) {
                if (!child.isHidden()) {
                    count++;
                }
            }
        }
        return count;
    }
}
