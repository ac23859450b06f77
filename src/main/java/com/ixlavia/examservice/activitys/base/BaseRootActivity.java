/*
 * Base activity for the screens: on create and on every resume it copies the stored student id
 * into the static ApiConfig.studentId, which later request URLs read. It binds annotated views as
 * soon as a layout is set and wires the shared navigation bar. It keeps one lazily built blocking
 * wait dialog. It can also register a receiver that closes the screen when a finish broadcast
 * arrives. Subclasses set their layout before calling setNavTitle, and pair
 * setFinishReceiverEnabled(true) with a later call passing false.
 */
package com.ixlavia.examservice.activitys.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.event.FindTeacherEvent;
import com.ixlavia.examservice.util.PreferenceUtil;
import com.ixlavia.examservice.util.StringUtils2;

import org.greenrobot.eventbus.EventBus;

public class BaseRootActivity extends Activity {
    protected String title = "";
    private WaitDialog loadingDialog;

    /**
     * Closes this activity on the NOTIFICATION_FINISH_ACTIVITY action; it hears broadcasts only
     * while registered through setFinishReceiverEnabled.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("NOTIFICATION_FINISH_ACTIVITY")) {
                finish();
            }
        }
    };

    /**
     * An empty stored id leaves ApiConfig.studentId unchanged, so a previously set value survives;
     * running again in onResume picks up an id saved while another screen was on top.
     */
    private void loadStudentId() {
        String sid = (String) PreferenceUtil.getPreference(this, "SID", "", 5);
        if (!StringUtils2.isEmpty(sid)) {
            ApiConfig.studentId = sid;
        }
    }

    /**
     * Needs a layout that contains tv_navTitle to be set already, since that view is used without
     * a null check; the back and contact areas are optional and wired only when present. Contact
     * posts a FindTeacherEvent on the default EventBus for whatever subscriber handles it.
     */
    public void setNavTitle(String title) {
        this.title = title;
        TextView nav_title = (TextView) findViewById(R.id.tv_navTitle);
        nav_title.setText(title);

        if (findViewById(R.id.rl_navBackLayout) != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.rl_navBackLayout);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
        }

        if (findViewById(R.id.rl_navContactLayout) != null) {
            LinearLayout contact = (LinearLayout) findViewById(R.id.rl_navContactLayout);
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new FindTeacherEvent());
                }
            });
        }
    }

    /**
     * Unregistering a receiver that is not registered makes the framework throw
     * IllegalArgumentException; the catch only prints it, so callers get no signal either way.
     */
    public void setFinishReceiverEnabled(boolean isEnable) {
        try {
            if (isEnable) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("NOTIFICATION_FINISH_ACTIVITY");
                registerReceiver(finishReceiver, filter);
            } else {
                unregisterReceiver(finishReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        finish();
    }

    /**
     * Builds the dialog once and reuses it; it cannot be dismissed by touch or back, so every show
     * must be matched by hideWaitDialog on each outcome of the work it covers.
     */
    public void showWaitDialog() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Has no effect when the dialog was never created or is already hidden, so extra calls do
     * nothing.
     */
    public void hideWaitDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadStudentId();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStudentId();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
