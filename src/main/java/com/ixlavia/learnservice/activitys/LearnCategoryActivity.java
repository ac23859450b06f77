/*
 * Base for category pages that show a notification marker. A NotificationPresenter loads
 * notifications for LearnConstants.studentId and the subclass's category type.
 * showNotificationData then decides whether the subclass should show its marker through
 * setNotificationVisible. The activity stays registered with the default EventBus from onCreate to
 * onDestroy, so any LearnNotificationUdapteEvent posted in that span triggers a reload.
 */
package com.ixlavia.learnservice.activitys;

import android.os.Bundle;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.bean.LearnNotificationDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationItemBean;
import com.ixlavia.learnservice.event.LearnNotificationUdapteEvent;
import com.ixlavia.learnservice.notification.NotificationPresenter;
import com.ixlavia.learnservice.notification.NotificationView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理消息通知。
 */

public abstract class LearnCategoryActivity extends MvpActivity implements NotificationView {

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showNotificationData(LearnNotificationDataBean data) {
        // An absent or empty list hides the marker. Otherwise the first item whose isEnabled is
        // "0" shows it and stops the scan, and null map values are skipped. For example, [{a:
        // "1"}, {b: null, c: "0"}] ends at c and shows the marker, while [{a: "1"}] falls through
        // and hides it.
        if (data.getList() == null || data.getList().size() <= 0) {
            setNotificationVisible(false);
            return;
        }
        //遍历list集合
        for (int i = 0; i < data.getList().size(); i++) {
            Map<String, LearnNotificationItemBean> itemMap = data.getList().get(i);
            //遍历map集合
            for (Map.Entry<String, LearnNotificationItemBean> entry : itemMap.entrySet()) {
                LearnNotificationItemBean model = entry.getValue();
                if (model == null) {
                    continue;
                }
                //0表示展示
                if ("0".equals(model.getIsEnabled())) {
                    setNotificationVisible(true);
                    return;
                }
            }
        }
        setNotificationVisible(false);
    }

    /**
     * 更新对应的提示图标
     *
     * @param isVisible
     */
    protected abstract void setNotificationVisible(boolean isVisible);

    /**
     * 获取当前页面所对应的类型
     */
    protected abstract String getCategoryType();

    /**
     * The cast relies on mvpPresenter being a NotificationPresenter, which is what buildPresenter
     * is typed to produce for createPresenter.
     */
    protected void loadData() {
        ((NotificationPresenter) mvpPresenter).loadNotifications(LearnConstants.studentId, getCategoryType());
    }

    protected NotificationPresenter buildPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so loadData is always called from the UI thread whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearnNotificationUdapteEvent event) {
        loadData();
    }

}
