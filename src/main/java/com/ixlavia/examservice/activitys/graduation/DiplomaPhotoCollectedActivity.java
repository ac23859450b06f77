/*
 * Shows a static diploma-photo-collected layout, with no data loading or click handling, and does
 * not call setNavTitle.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.os.Bundle;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;

public class DiplomaPhotoCollectedActivity extends BaseRootActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grad_activity_diploma_photo_collected);
    }


}
