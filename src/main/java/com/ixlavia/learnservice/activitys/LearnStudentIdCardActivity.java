/*
 * Opens a blank screen: onCreate only calls the parent and sets no layout.
 */
package com.ixlavia.learnservice.activitys;

import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;

public class LearnStudentIdCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
