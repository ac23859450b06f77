/*
 * Fetches the list of activity types. loadActivityTypes reads the current OAuth token and secret
 * from the SnsOauthManager singleton and sends them to apiStore with fixed action and module
 * strings. The reply goes back through the attached ActivityTypeView, with failure messages sent
 * to getDataFail.
 */
package com.evrivio.mobile.presenter.activitytype;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.notice.TeamTypeBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class ActivityTypePresenter extends BasePresenter<ActivityTypeView> {
    /**
     * The view is attached here, so mvpView is already set when any load call delivers its
     * results.
     */
    public ActivityTypePresenter(ActivityTypeView mvpView) {
        attachView(mvpView);
    }

    public void loadActivityTypes(){
        String SNSOauthToken= SnsOauthManager.getInstance().getOauthToken();
        String SNSOauthTokenSecret= SnsOauthManager.getInstance().getOauthTokenSecret();

        addSubscription(apiStore.getActivityTypes("activity_type",
                "Teacher", SNSOauthToken, SNSOauthTokenSecret), new ApiCallback<TeamTypeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(TeamTypeBean data) {
                // A null reply body is dropped, so showActivityTypes is only called with a real
                // reply's data list.
                if (data!=null){
                    mvpView.showActivityTypes(data.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
