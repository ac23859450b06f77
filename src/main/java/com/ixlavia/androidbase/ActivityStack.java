package com.ixlavia.androidbase;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first; each BaseActivity joins it when created and leaves when destroyed.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        mActivities.remove(activity);
    }

    public synchronized Activity top() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every open screen of the class.
     */
    public synchronized void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes the screens above the newest screen of the class, so that it is on top again.
     * Without such a screen nothing is finished.
     */
    public synchronized void popToActivity(Class<? extends Activity> cls) {
        int index = -1;
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass() == cls) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        for (Activity activity : new ArrayList<>(mActivities.subList(index + 1, mActivities.size()))) {
            finish(activity);
        }
    }

    /**
     * Same as {@link #popToActivity}: back until the class's screen is on top.
     */
    public void popUntil(Class<? extends Activity> cls) {
        popToActivity(cls);
    }

    private void finish(Activity activity) {
        mActivities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
