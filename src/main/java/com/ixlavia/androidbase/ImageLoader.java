package com.ixlavia.androidbase;

/**
 * The image loader under the name some callers use; all of it is {@link ImageLoader2}.
 */
public class ImageLoader extends ImageLoader2 {

    private ImageLoader() {
    }
}
