/*
 * Builds the "images" list and start "position" for ImagePagerActivity from "img_list" and the
 * tapped "img_url", before its onCreate runs.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 问答里的图片大图：点开的是 "img_url"，可左右翻看同一问题的 "img_list"
 */
public class OucScaleImageActivity extends ImagePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url = intent.getStringExtra("img_url");
        ArrayList<String> images = intent.getStringArrayListExtra("img_list");
        // If the list is missing or lacks the tapped URL, only that URL is shown, so indexOf never
        // gives -1; with [a, b, c] and b, position is 1.
        if (images == null || !images.contains(url)) {
            images = new ArrayList<>();
            images.add(url);
        }
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", images.indexOf(url));
        super.onCreate(savedInstanceState);
    }
}
