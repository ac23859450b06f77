/*
 * Holds one image resource id that a banner page displays.
 */
package com.ixlavia.learnservice.fragment.info;

public class ExampleImage {
    private int resId;

    public int getResId() {
        return resId;
    }

    public ExampleImage(int resId) {
        this.resId = resId;
    }
}
