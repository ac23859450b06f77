/*
 * Plain Activity that only inflates the exam_enroll_submit layout, with no bindings or logic.
 */
package com.ixlavia.examservice.activitys.exam;

import android.app.Activity;
import android.os.Bundle;

import com.ixlavia.examservice.R;

public class ExamEnrollSubmitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_enroll_submit);
    }
}
