/*
 * Two exam helpers for screens. One labels and colours an exam-type code in a TextView. The other
 * hands an admission-ticket download link to whichever app can open it.
 */
package com.ixlavia.learnservice.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.ToastTool;

public class ExamUtils {

    /**
     * Shows the name of an exam type code (KSFS_FLAG / examType) in its own colour.
     */
    public static void displayExamStyle(TextView textView, String examType) {
        String name;
        int color;
        // Each of four known codes gets a fixed label and colour; e.g. "11" sets its label in
        // #29CC7A.
        if ("8".equals(examType)) {
            name = "笔试";
            color = Color.parseColor("#3D8AF7");
        } else if ("11".equals(examType)) {
            name = "机考";
            color = Color.parseColor("#29CC7A");
        } else if ("7".equals(examType)) {
            name = "网考";
            color = Color.parseColor("#FFA526");
        } else if ("19".equals(examType)) {
            name = "省网在线考试";
            color = Color.parseColor("#9B59B6");
        } else {
            // Any other code is shown as its raw text in grey, and null as empty text, so the
            // TextView is always overwritten.
            name = examType == null ? "" : examType;
            color = Color.parseColor("#666666");
        }
        textView.setText(name);
        textView.setTextColor(color);
    }

    /**
     * Opens the admission ticket of the exam batch in the browser, which downloads it.
     */
    public static void downloadExamTicket(Activity activity, String studentId, String examBatchCode) {
        // appendQueryParameter encodes each value, so a batch code with spaces or symbols stays a
        // single parameter.
        Uri uri = Uri.parse("http://campus.example/api/exam/examAdmissionInfo").buildUpon()
                .appendQueryParameter("studentId", studentId)
                .appendQueryParameter("EXAM_BATCH_CODE", examBatchCode)
                .appendQueryParameter("TYPE", "download")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Without an app that can view the link, startActivity would throw
        // ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastTool.showToast("没有可以下载准考证的应用", 0);
        }
    }
}
