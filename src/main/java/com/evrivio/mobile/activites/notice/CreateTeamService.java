/*
 * Creates a team in the background from the data carried by a start intent, by handing that data
 * to a group presenter that reports back through the view callbacks this service implements.
 * onCreate builds the presenter before any start command arrives, and onStartCommand passes each
 * intent on. On success the service shows a toast, posts a CreateTeamEvent for other screens and
 * stops itself; on error it shows a failure toast and stops.
 */
package com.evrivio.mobile.activites.notice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.weiba2.TeacherGroupPresenter;
import com.evrivio.mobile.weiba2.WeibaView;
import com.evrivio.mobile.event.CreateTeamEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CreateTeamService extends Service implements WeibaView{


    private TeacherGroupPresenter teamCreator;

    private void startCreateTeam(Intent data) {
        if (data != null) {
            String users_id = data.getStringExtra("users_id");
            String uid = data.getStringExtra("uid");
            String name = data.getStringExtra("name");
            // A missing type extra falls back to 1.
            int type = data.getIntExtra("type",1);
            String course = data.getStringExtra("course");
            String notice = data.getStringExtra("notice");
            ArrayList<String> list = data.getStringArrayListExtra("upload_attach_images");
            // The presenter is called only when at least one image path is present.
            if (null != list && !list.isEmpty()) {
                // uid is parsed here, so a missing or non-numeric uid extra throws
                // NumberFormatException before any upload starts.
                teamCreator.uploadAttachments(users_id,Integer.parseInt(uid),name,type,course,notice,list);
            }
        }
    }


    @Override
    public void showSuccess(String msg) {
        ToastUtils.showSuccessToast("创建成功");
        EventBus.getDefault().post(new CreateTeamEvent());
        stopSelf();
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showFailureToast("创建失败");
        stopSelf();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        teamCreator = new TeacherGroupPresenter(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startCreateTeam(intent);
        // If the process dies before stopSelf, the system restarts the service and delivers the
        // same intent again.
        return START_REDELIVER_INTENT;
    }

}
