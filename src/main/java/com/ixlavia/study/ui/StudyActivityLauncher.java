/*
 * Opens the screen that matches an activity type code, packing the identifiers, title, open mode
 * and, for some types, progress into Intent extras. For open mode 1 it first saves the identifiers
 * and title to preferences, under keys suffixed with taskId. The video, questionnaire and
 * embedded-question video codes choose between a result screen and the working screen from the
 * progress value. Each other supported code maps to a single screen, and an unknown code shows a
 * toast instead of opening anything.
 */
package com.ixlavia.study.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.activitys.StudyCaseAnalysisActivity;
import com.ixlavia.study.activitys.StudyDiscussionActivity;
import com.ixlavia.study.activitys.StudyEboardActivity;
import com.ixlavia.study.activitys.StudyEboardResultActivity;
import com.ixlavia.study.activitys.StudyExamActivity;
import com.ixlavia.study.activitys.StudyPracticeActivity;
import com.ixlavia.study.activitys.StudyQuestionNairesActivity;
import com.ixlavia.study.activitys.StudyQuestionNairesResultActivity;
import com.ixlavia.study.activitys.StudyReadActivity;
import com.ixlavia.study.activitys.StudyVideoActivity;
import com.ixlavia.study.activitys.StudyVideoResultActivity;

public class StudyActivityLauncher {
    /**
     * actType must not be null, since every branch calls equals on it. progress may be null, but
     * for BACT004, BACT005 and BACT014 a null progress makes the method return without opening a
     * screen or showing a message.
     */
    public void launchActivity(Context context, String actName, String actId, String taskId, String actType,
                               String title, String progress, int openType) {

        // Saved before the type is checked, so values are stored even when the type turns out to
        // be unsupported. Keys take taskId as a suffix: with taskId "T1", actName is stored under
        // "ActNameT1". Each task therefore keeps its own set, and a later call with the same
        // taskId overwrites it. Progress and openType are not saved.
        if (openType == 1) {
            PreferencesUtils.putString(context, "ActName" + taskId, actName);
            PreferencesUtils.putString(context, "ActId" + taskId, actId);
            PreferencesUtils.putString(context, "ActType" + taskId, actType);
            PreferencesUtils.putString(context, "Title" + taskId, title);
            PreferencesUtils.putString(context, "TaskId" + taskId, taskId);
        }

        // Each branch builds a fresh Intent whose Bundle always carries ActId, ActType, TaskId,
        // OpenType and Title; ActType is written as the branch's literal code, which equals
        // actType.
        if (actType.equals("BACT001")) {     //测验
            Intent intent = new Intent(context, StudyExamActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT001");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            bundle.putString("Progress", progress);
            // DoAgain is a string here, while the BACT004 and BACT014 branches put it under the
            // same key as a boolean, so each receiving screen must read it with the matching
            // Bundle getter.
            bundle.putString("DoAgain", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (actType.equals("BACT002")) { //练习
            Intent intent = new Intent(context, StudyPracticeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT002");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            bundle.putString("Progress", progress);
            bundle.putString("DoAgain", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (actType.equals("BACT003")) {     //讨论
            Intent intent = new Intent(context, StudyDiscussionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT003");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (actType.equals("BACT004")) {//视频   进度为 Y 或 N 时打开结果页
            // Progress "Y" or "N" opens the result screen; any other non-null value, such as "" or
            // "30", opens the player with DoAgain false.
            if (progress != null) {
                if (progress.equals("Y") || progress.equals("N")) {
                    Intent intent = new Intent(context, StudyVideoResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putBoolean("DoAgain", false);
                    bundle.putString("Progress", progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        } else if (actType.equals("BACT005")) {//问卷 进度为 Y 或 N 时打开结果页
            // Same Y/N rule as the video branch, but neither questionnaire screen receives
            // Progress.
            if (progress != null) {
                if (progress.equals("Y") || progress.equals("N")) {
                    Intent intent = new Intent(context, StudyQuestionNairesResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT005");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyQuestionNairesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT005");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        } else if (actType.equals("BACT008")) { //阅读附件
            // Like BACT001 and BACT002, reading always opens the working screen and passes
            // progress, which may be null.
            Intent intent = new Intent(context, StudyReadActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT008");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            bundle.putString("Progress", progress);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (actType.equals("BACT009")) {   //案例分析
            // Case analysis, like discussion, passes no Progress.
            Intent intent = new Intent(context, StudyCaseAnalysisActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT009");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (actType.equals("BACT014")) {//内嵌题视频 进度为 Y 或 N 时打开结果页
            // Same Y/N rule as BACT004; here both the result screen and the working screen receive
            // Progress.
            if (progress != null) {
                if (progress.equals("Y") || progress.equals("N")) {
                    Intent intent = new Intent(context, StudyEboardResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT014");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyEboardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT014");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", progress);
                    bundle.putBoolean("DoAgain", false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        } else {
            // Reached for any code not handled above, such as BACT006; the message tells the user
            // the course is not supported in the app and asks them to study in a desktop browser.
            ToastTool.showToast("此课程APP暂不支持,请移步电脑浏览器学习,谢谢", 2);
        }
    }
}
