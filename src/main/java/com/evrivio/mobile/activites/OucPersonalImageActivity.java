/*
 * Turns the single "ImageUrl" extra into a one-item "images" list with "position" 0 on the
 * launching intent, then lets ImagePagerActivity's onCreate run with those extras.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 个人资料里的头像大图（"ImageUrl"）
 */
public class OucPersonalImageActivity extends ImagePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<String> images = new ArrayList<>();
        images.add(intent.getStringExtra("ImageUrl"));
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", 0);
        super.onCreate(savedInstanceState);
    }
}
