package com.ixlavia.androidbase.utils;

import android.os.Environment;

import com.ixlavia.androidbase.BaseApplication;

/**
 * Where the app may keep files the user can reach.
 */
public class SdCardTool {

    private SdCardTool() {
    }

    /**
     * @return the external storage root when mounted, else the app's files dir; ends with "/"
     */
    public static String getRootFilePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        }
        return BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/";
    }
}
