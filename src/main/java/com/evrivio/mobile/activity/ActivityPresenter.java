/*
 * Drives an activity screen's requests: loading an activity's detail, submitting an application to
 * it, and loading learning-center info. Each public method builds its request and passes the call
 * with an ApiCallback to addSubscription. The callback then drives the attached ActivityView:
 * showLoading at start, hideLoading at finish, and the result or getDataFail in between. Every
 * callback first checks isAttach, so a response that arrives after the view has gone is dropped.
 * The two signed calls share one recipe: business fields plus school_code are signed with
 * SignUtils, then sign, appid and time are appended.
 */
package com.evrivio.mobile.activity;

import com.ixlavia.learnservice.bean.LearnInfoGsonBean;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucActivitiesDetailGsonBean;
import com.evrivio.mobile.bean.OucApplyResultBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivityPresenter extends BasePresenter<ActivityView> {

    /**
     * Attaches the view at construction, so mvpView is set before any load method can run.
     */
    public ActivityPresenter(ActivityView mvpView) {
        attachView(mvpView) ;
    }

    public  void loadActivityDetail (String activity_id) {

        Map<String,Object> params = new HashMap<>() ;
        params.put("activity_id",activity_id) ;
        params.put("school_code","041") ;
        // The sign is computed while the map holds only activity_id and school_code; appid and
        // time are put afterwards, so they are outside the map as getSign saw it.
        String sign = SignUtils.getSign(params);
        params.put("sign",sign) ;
        params.put("appid","YOUR_APP_ID") ;
        params.put("time",SignUtils.time) ;
        addSubscription(apiStore.getActivityDetail(params), new ApiCallback<OucActivitiesDetailGsonBean>() {
            @Override
            public void onRequestStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucActivitiesDetailGsonBean oucActivitiesDetailGsonBean) {





                // The detail is shown only when the response and its data are both non-null;
                // otherwise nothing visible happens beyond the loader being hidden in
                // onRequestFinish.
                if (isAttach() && oucActivitiesDetailGsonBean != null && oucActivitiesDetailGsonBean.getData() != null) {

                    mvpView.showActivityDetail(oucActivitiesDetailGsonBean.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onRequestFinish() {
                if (isAttach()) mvpView.hideLoading();
            }

        });
    }


    /**
     * Sends every applicant field plus school_code in the same sign-then-append order as
     * loadActivityDetail; the gradeSpecialtyId argument goes out under the key grade_specialty_id.
     */
    public void applyActivity(String activity_id ,String ucenter_id ,String user_name ,String id_card,String grade ,String edu_level,String gradeSpecialtyId,String learn_center_code) {
        Map<String,Object> params = new HashMap<>() ;
        params.put("activity_id",activity_id) ;
        params.put("ucenter_id",ucenter_id) ;
        params.put("user_name",user_name) ;
        params.put("id_card",id_card) ;
        params.put("grade",grade) ;
        params.put("edu_level",edu_level) ;
        params.put("grade_specialty_id",gradeSpecialtyId) ;
        params.put("learn_center_code",learn_center_code) ;

        params.put("school_code","041") ;
        String sign = SignUtils.getSign(params);
        params.put("sign",sign) ;
        params.put("appid","YOUR_APP_ID") ;
        params.put("time",SignUtils.time) ;
        addSubscription(apiStore.applyActivity(params), new ApiCallback<OucApplyResultBean>() {
            @Override
            public void onRequestStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucApplyResultBean applyResultBean) {

                // Only the server's message is surfaced; no result code is inspected here, so the
                // view shows the same kind of text whether the application was accepted or
                // refused.
                if (isAttach() && applyResultBean != null) {

                    mvpView.showMessage(applyResultBean.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onRequestFinish() {
                if (isAttach()) mvpView.hideLoading();
            }

        });

    }

    /**
     * Unlike the other two calls, this request is unsigned and passes the learn center code
     * straight to the API.
     */
    public void loadLearnInfo(String learn_center_code) {


        addSubscription(apiStore.getLearnInfo(learn_center_code), new ApiCallback<LearnInfoGsonBean>() {
            @Override
            public void onRequestStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnInfoGsonBean learnInfoGsonBean) {

                // Each level of the nested response is null-checked, because a missing data or
                // info level would otherwise throw before showLearnInfo is reached.
                if (isAttach() && learnInfoGsonBean != null && learnInfoGsonBean.getData() != null && learnInfoGsonBean.getData().getInfo() != null) {

                    mvpView.showLearnInfo(learnInfoGsonBean.getData().getInfo());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onRequestFinish() {
                if (isAttach()) mvpView.hideLoading();
            }

        });

    }
}
