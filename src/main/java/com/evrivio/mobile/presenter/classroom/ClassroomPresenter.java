/*
 * Loads classroom jobs and activities for a ClassroomView by building a signed parameter map and
 * subscribing to the matching API call. Both methods fix school_code to "041", sign the map, then
 * add appid and time. Every view call is guarded by isAttach, so results arriving after the view
 * detaches are dropped.
 */
package com.evrivio.mobile.presenter.classroom;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucCActivitiesGsonBean;
import com.evrivio.mobile.bean.OucCJobGsonBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class ClassroomPresenter extends BasePresenter<ClassroomView> {
  public ClassroomPresenter(ClassroomView view) {
    attachView(view);
  }

  public void loadJobs(String pageSize, String pageIndex, String schoolCode, String studyCenterCode) {
    Map<String, Object> params = new HashMap<>();
    params.put("type", pageSize);
    params.put("category_id", pageIndex);
    params.put("school_code", schoolCode);
    params.put("learn_center_code", studyCenterCode);
    params.put("school_code", "041");
    // getSign sees the map only up to this point, so appid and time, put afterwards, are not in
    // the map it is given.
    params.put("sign", SignUtils.getSign(params));
    params.put("appid", "YOUR_APP_ID");
    params.put("time", SignUtils.time);

    addSubscription(apiStore.getNewsList(params), new ApiCallback<OucCJobGsonBean>() {
      // Unlike loadActivities, this request shows no loading state and ignores failures; only a
      // non-null data list reaches the view.
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(OucCJobGsonBean gsonBean) {
        if (isAttach() && gsonBean != null && gsonBean.getData() != null) {
          mvpView.showJobs(gsonBean.getData());
        }
      }

      @Override
      public void onFailure(String s) {

      }

      @Override
      public void onFinish() {

      }
    });
  }

  public void loadActivities(String centerCode, String grade, String specialtyId, String eduLevel, String specialtyCode, String activityTypeCode) {
    Map<String, Object> params = new HashMap<>();
    params.put("learn_center_code", centerCode);
    params.put("grade", grade);
    params.put("grade_specialty_id", specialtyId);
    params.put("edu_level", eduLevel);
    params.put("specialty_code", specialtyCode);
    params.put("activity_type", activityTypeCode);
    params.put("school_code", "041");
    params.put("sign", SignUtils.getSign(params));
    params.put("appid", "YOUR_APP_ID");
    params.put("time", SignUtils.time);

    addSubscription(apiStore.getActivityList(params), new ApiCallback<OucCActivitiesGsonBean>() {
      // Loading shows on start and hides on finish, and a failure message is passed to
      // getDataFail.
      @Override
      public void onStart() {
        if (isAttach()) {
          mvpView.showLoading();
        }
      }

      @Override
      public void onSuccess(OucCActivitiesGsonBean gsonBean) {
        // A null response or null data list leaves the current view content as it is.
        if (isAttach() && gsonBean != null && gsonBean.getData() != null) {
          mvpView.showActivities(gsonBean.getData());
        }
      }

      @Override
      public void onFailure(String s) {
        if (isAttach()) {
          mvpView.getDataFail(s);
        }
      }

      @Override
      public void onFinish() {
        if (isAttach()) {
          mvpView.hideLoading();
        }
      }
    });
  }
}
