package com.ixlavia.examservice;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixlavia.examservice.activitys.exam.home.ExamHomeExamListActivity;
import com.ixlavia.examservice.activitys.graduation.GraduationIndexActivity;
import com.ixlavia.examservice.activitys.graduation.GraduationPhotoActivity;
import com.ixlavia.examservice.activitys.graduation.GraduationRegisterActivity;
import com.ixlavia.examservice.util.LocationHelper;

/**
 * Entry of the exam service: init from the Application, and the starts of its exam enrolment and
 * graduation screens.
 */
public class ExamServiceManager {

    private static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
        LocationHelper.getInstance().start(appContext);
    }

    public static Context getContext() {
        return appContext;
    }

    /** Exam enrolment: the list of exam batches and the student's exams. */
    public static void openExam(Context context) {
        start(context, ExamHomeExamListActivity.class);
    }

    /** Graduation home: progress, apply, promise, photo booking. */
    public static void openGraduation(Context context) {
        start(context, GraduationIndexActivity.class);
    }

    /** Graduation photo booking: booking status, places, map. */
    public static void openGraduationPhoto(Context context) {
        start(context, GraduationPhotoActivity.class);
    }

    /** Graduate registration form. */
    public static void openGraduationRegister(Context context) {
        start(context, GraduationRegisterActivity.class);
    }

    private static void start(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
