/*
 * Sets up app-wide event tracking, and only when running in the app's main process. init
 * configures EventTracker from string resources and then hooks four sources into it: app
 * lifecycle, IM, study and SNS callbacks, with each callback posting one fixed event name.
 * Foreground and background switches start and stop a once-per-second Timer, whose count is
 * reported as the visit duration on the "app_close" event. A flag kept in the "event_config" cache
 * makes "app_install" fire only until it has been stored once.
 */
package com.evrivio.mobile;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.lifecycle.AppLifecycleMonitor;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.eeim.listener.ImEventDispatcher;
import com.ixlavia.eeim.listener.ImEventListener;
import com.ixlavia.mobile.sns.statistics.SNSEventDelegate;
import com.ixlavia.mobile.sns.statistics.SNSEventManager;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.ixlavia.study.event2.StudyEventListener;
import com.evrivio.mobile.statistics.EventReportConfig;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppInitializer {

    private static final String TAG = AppInitializer.class.getSimpleName();

    /**
     * Does nothing outside the main process, so secondary processes of the same package neither
     * configure the tracker nor register listeners.
     */
    public static void init(Application application) {
        boolean isMainProcess = isMainProcess(application);

        if (isMainProcess) {
            String appId = application.getResources().getString(R.string.login_appid);
            String appToken = application.getResources().getString(R.string.login_appSecretKey);
            String publicKey = application.getResources().getString(R.string.publicKey);
            // The three values are read as appId, secret, key but passed as key, secret, appId;
            // keep this argument order if the resource reads change.
            EventTracker.getInstance().init(new EventReportConfig(publicKey, appToken, appId));
            // Listener registration comes after the tracker is configured, so no callback can
            // reach an uninitialised tracker.
            registerLifecycle(application);
            registerImListener();
            registerStudyListener();
            registerWeiboListener();

            ACache aCache = ACache.get(application, "event_config");
            String extraInstall = aCache.getAsString("extra_install");
            // parseBoolean returns false for null or any text other than "true", ignoring case, so
            // a first run with no stored flag gives needExtraInstall == true.
            boolean needExtraInstall = !Boolean.parseBoolean(extraInstall);

            if (needExtraInstall) {
                // The event is posted before the flag is written; once "true" is stored, later
                // launches skip this block.
                EventTracker.getInstance().onEvent("app_install");
                aCache.put("extra_install", Boolean.TRUE.toString());
            }
        }
    }

    //判断当前进程是否是主进程
    private static boolean isMainProcess(Context context) {
        // Finds the running process whose pid equals this one and whose name equals the package
        // name, since Android's main process is named after the package.
        boolean result = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();

        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();

        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == myPid && mainProcessName.equals(processInfo.processName)) {
                    result = true;
                    break;
                }
            }
            return result;
        } else {
            // When the process list is null, falls back to running services, matching on pid and
            // on the service component's package name.
            List<ActivityManager.RunningServiceInfo> serviceInfoList = manager.getRunningServices(Integer.MAX_VALUE);
            if (serviceInfoList != null)
                for (ActivityManager.RunningServiceInfo processInfo : serviceInfoList) {
                    if (processInfo.pid == myPid && mainProcessName.equals(processInfo.service.getPackageName())) {
                        result = true;
                        break;
                    }
                }
            // Reaches false when no entry matches or when both lists are null.
            return result;
        }
    }

    private static void registerLifecycle(Application application) {
        // The monitor is initialised with the Application before its listener is set.
        AppLifecycleMonitor.getInstance().init(application);
        AppLifecycleMonitor.getInstance().setListener(new AppLifecycleMonitor.LifecycleListener() {
            @Override
            public void onSwitchFront() {
                onAppForeground();
            }

            @Override
            public void onSwitchBack() {
                onAppBackground();
            }
        });
    }

    private static void onAppForeground() {
        // Posts "app_start" and then restarts the duration count from zero.
        EventTracker.getInstance().onEvent("app_start");

        startVisitTimer();
    }

    /**
     * Seconds counted since the last foreground switch; incremented on the Timer's thread and read
     * on the caller's thread in onAppBackground.
     */
    private static long visitSeconds;//应用使用时长

    /**
     * The task and timer are replaced on every foreground switch and cancelled on every background
     * switch.
     */
    private static TimerTask visitTask;
    private static Timer visitTimer;

    private static void startVisitTimer() {
        // Reset here so each foreground session is measured on its own.
        visitSeconds = 0;
        visitTask = new TimerTask() {
            @Override
            public void run() {
                visitSeconds++;
            }
        };
        visitTimer = new Timer();
        // With delay 0 the first tick runs at once, so a 2.5-second session counts ticks at 0, 1
        // and 2 and reports visitSeconds == 3.
        visitTimer.schedule(visitTask, 0, 1000);
    }

    private static void stopVisitTimer() {
        if (visitTask != null) {
            // Cancelling the task stops further increments even if the timer thread is still
            // alive.
            visitTask.cancel();
            visitTask = null;
        }
        if (visitTimer != null) {
            // A cancelled Timer cannot be scheduled again, which is why startVisitTimer builds a
            // new Timer each time.
            visitTimer.cancel();
        }
    }

    private static void onAppBackground() {
        // Stopping first freezes visitSeconds before its value is attached to the event.
        stopVisitTimer();
        EventTracker.getInstance().onEvent("app_close", "visit_duration", visitSeconds);
    }

    private static void registerImListener() {
        // Each IM callback is mapped to one fixed event name for the tracker: the friend list
        // (onStart), new-friend messages (onStop), friend info (onSuccess) and sending (onFailure).
        ImEventDispatcher.getInstance().setListener(new ImEventListener() {
            @Override
            public void onStart() {
                EventTracker.getInstance().onEvent("app_message_friends");
            }

            @Override
            public void onStop() {
                EventTracker.getInstance().onEvent("app_message_newfriend");
            }

            @Override
            public void onSuccess() {
                EventTracker.getInstance().onEvent("app_message_friendinfo");
            }

            @Override
            public void onFailure() {
                EventTracker.getInstance().onEvent("app_message_send");
            }
        });
    }

    /**
     * Each study callback posts its own fixed event name without parameters; the tool, note and
     * answer callbacks use names that share the "app_learning_tool" prefix.
     */
    private static void registerStudyListener() {
        StudyEventDispatcher.getInstance().setListener(new StudyEventListener() {
            @Override
            public void onLearningSpan() {
                EventTracker.getInstance().onEvent("app_learning_learning_span");
            }

            @Override
            public void onLearningVideo() {
                EventTracker.getInstance().onEvent("app_learning_video");
            }

            @Override
            public void onLearningTool() {
                EventTracker.getInstance().onEvent("app_learning_tool");
            }

            @Override
            public void onToolData() {
                EventTracker.getInstance().onEvent("app_learning_tool_data");
            }

            @Override
            public void onToolNote() {
                EventTracker.getInstance().onEvent("app_learning_tool_note");
            }

            @Override
            public void onToolShare() {
                EventTracker.getInstance().onEvent("app_learning_tool_share");
            }

            @Override
            public void onToolAnswer() {
                EventTracker.getInstance().onEvent("app_learning_tool_answer");
            }

            @Override
            public void onToolNotice() {
                EventTracker.getInstance().onEvent("app_learning_tool_notice");
            }

            @Override
            public void onToolLiving() {
                EventTracker.getInstance().onEvent("app_learning_tool_living");
            }

            @Override
            public void onNoteSpan() {
                EventTracker.getInstance().onEvent("app_learning_tool_note_span");
            }

            @Override
            public void onNoteAdd() {
                EventTracker.getInstance().onEvent("app_learning_tool_note_add");
            }

            @Override
            public void onNoteNew() {
                EventTracker.getInstance().onEvent("app_learning_tool_note_new");
            }

            @Override
            public void onNoteKeep() {
                EventTracker.getInstance().onEvent("app_learning_tool_note_keep");
            }

            @Override
            public void onNoteShare() {
                EventTracker.getInstance().onEvent("app_learning_tool_note_share");
            }

            @Override
            public void onNotePrivate() {
                EventTracker.getInstance().onEvent("app_learning_tool_note_private");
            }

            @Override
            public void onAnswerSpan() {
                EventTracker.getInstance().onEvent("app_learning_tool_answer_span");
            }

            @Override
            public void onAnswerAdd() {
                EventTracker.getInstance().onEvent("app_learning_tool_answer_add");
            }

            @Override
            public void onAnswerNewSpan() {
                EventTracker.getInstance().onEvent("app_learning_tool_answer_new_span");
            }

            @Override
            public void onAnswerNewAdd() {
                EventTracker.getInstance().onEvent("app_learning_tool_answer_new_add");
            }
        });
    }

    private static void registerWeiboListener() {
        // Registered with the SNS manager's register call rather than setListener; each of its
        // callbacks posts one fixed "app_weibo" event.
        SNSEventManager.getInstance().register(new SNSEventDelegate() {
            @Override
            public void onEnterMessage() {
                EventTracker.getInstance().onEvent("app_weibo_message_button");
            }

            @Override
            public void onEnterWeibo() {
                EventTracker.getInstance().onEvent("app_weibo_weibo_span");
            }

            @Override
            public void onEnterWeiboDetails() {
                EventTracker.getInstance().onEvent("app_weibo_details_button");
            }

            @Override
            public void onSendWeibo() {
                EventTracker.getInstance().onEvent("app_weibo_push_button");
            }
        });
    }
}
