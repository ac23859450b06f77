/*
 * Loads campus activity data for an ActivityView: one request fetches a single activity's detail,
 * another a page of activity records. Both read the current OAuth token and secret from
 * SnsOauthManager at call time and register the request with addSubscription. Start, failure and
 * finish callbacks do nothing, so the view gets no loading or error signal.
 */
package com.evrivio.mobile.presenter.active;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.bean.activity.OucActivieBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.List;

public class ActivityPresenter extends BasePresenter<ActivityView> {

  public ActivityPresenter(ActivityView view) {
    attachView(view);
  }

  public void loadActivityDetail(int aid) {
    String token = SnsOauthManager.getInstance().getOauthToken();
    String tokenSecret = SnsOauthManager.getInstance().getOauthTokenSecret();

    addSubscription(apiStore.getActiveDetail("activity_detail","NewTeacher",
        token,tokenSecret,aid), new ApiCallback<OucActivieBean>() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(OucActivieBean oucActivieBean) {
       // Only the first entry of the returned list is shown; an empty or missing list leaves the
       // view untouched.
       if (null != oucActivieBean && null != oucActivieBean.getData() && oucActivieBean.getData().size() > 0) {
         mvpView.showActivity(oucActivieBean.getData().get(0));
       }
      }

      @Override
      public void onFailure(String msg) {

      }

      @Override
      public void onFinish() {

      }
    });
  }

  public void loadActivityList(int type,int pageindex,int aid) {
    String token = SnsOauthManager.getInstance().getOauthToken();
    String tokenSecret = SnsOauthManager.getInstance().getOauthTokenSecret();
    addSubscription(apiStore.getActiveRecords("weiba_teacher_activitys_list",
        "NewTeacher",type, pageindex,aid,token, tokenSecret), new ApiCallback<OucActivieBean>() {
      @Override public void onStart() {
      }

      @Override public void onSuccess(OucActivieBean oucResponseDataBean) {
        if(null != oucResponseDataBean){
          // The data list is passed on as is, whatever it holds, once the response object itself
          // is non-null.
          List<ActiveBean> results = oucResponseDataBean.getData();
          mvpView.onLoadSuccess(results);
        }
      }

      @Override public void onFailure(String s) {

      }

      @Override public void onFinish() {

      }
    });
  }
}
