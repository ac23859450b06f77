package com.ixlavia.learnservice.activitys;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Shows a tapped picture full screen, paging through the pictures it came with. Takes
 * "img_list" (all picture URLs, optional) and "img_url" (the tapped one).
 */
public class LearnScaleImageActivity extends LearnImagePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> images = getIntent().getStringArrayListExtra("img_list");
        String url = getIntent().getStringExtra("img_url");
        if (images == null || images.isEmpty()) {
            images = new ArrayList<>();
            if (url != null) {
                images.add(url);
            }
        }
        int position = Math.max(0, images.indexOf(url));
        getIntent().putStringArrayListExtra("images", images);
        getIntent().putExtra("position", position);
        getIntent().putExtra("isLocal", false);
        super.onCreate(savedInstanceState);
    }
}
