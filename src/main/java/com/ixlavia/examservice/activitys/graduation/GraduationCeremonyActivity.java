/*
 * Shows a static graduation-ceremony layout under a fixed navigation title, with no data loading
 * or click handling.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.os.Bundle;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;

public class GraduationCeremonyActivity extends BaseRootActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grad_activity_graduation_ceremony);
        setNavTitle("毕业典礼");
    }
}
