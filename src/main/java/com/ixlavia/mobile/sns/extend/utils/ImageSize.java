/*
 * Holds a fixed width and height pair, which SnsHelper uses to cache computed single-image display
 * sizes by URL.
 */
package com.ixlavia.mobile.sns.extend.utils;

public class ImageSize {
    private int mWidth;

    private int mHeight;

    public ImageSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }
}
