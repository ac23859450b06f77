/*
 * Confirmation screen shown after an exam enrollment. Every exit goes through onBackPressed: the
 * back key, the nav-bar back arrow and the browse-course button. That method sends two broadcasts
 * and then finishes the activity.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;

public class ExamEnrollResultActivity extends BaseRootActivity {

    @Override
    public void goBack() {
        // Routes the nav-bar back action through onBackPressed so it sends the same broadcasts as
        // the back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Both broadcasts are sent before finish(). super.onBackPressed is not called, so only
        // finish() closes the screen.
        Intent finishIntent=new Intent();
        finishIntent.setAction("NOTIFICATION_FINISH_ACTIVITY");
        sendBroadcast(finishIntent);

        Intent appointmentSuccessIntent=new Intent();
        appointmentSuccessIntent.setAction("NOTIFICATION_APPOINTMENT_SUCCESS");
        sendBroadcast(appointmentSuccessIntent);

        finish();
    }

    @OnClick({R.id.bt_browseCourse, R.id.rl_navBackLayout})
    public void onClick(View view)
    {
        // The view is ignored: both bound ids lead to the same exit.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_enroll_result);
        setNavTitle("提交报考");
    }
}
