/*
 * Reports client and device information to the server and loads a page of new-course data.
 * requestNewCourse collects device details from PhoneInfomation and discards the response.
 * loadNewCourseData shows loading around its request and passes either the course data or an error
 * message to the view. The two calls do not depend on each other.
 */
package com.evrivio.mobile.d.newcourse;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucNewCourseDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class NewCoursePresenter extends BasePresenter<NewCourseView> {

    public NewCoursePresenter(NewCourseView mvpView) {
        attachView(mvpView);
    }

    //上报客户端及设备信息，结果不处理
    public void requestNewCourse(Context context, String userId, String roleCode, String schoolCode, String moduleCode, String messageCode, String outline) {
        // Sends the platform as the literal "android" and converts the integer system version to a
        // string. The raw ApiCallback means the response arrives as Object.
        addSubscription(apiService.reportClientInfo(userId, roleCode, schoolCode, moduleCode, messageCode, outline, PhoneInfomation.getIPAddress(context), PhoneInfomation.getOperator(context), PhoneInfomation.getProductName(), "android", Integer.toString(PhoneInfomation.getSysVersion()), PhoneInfomation.getMacAddr(), PhoneInfomation.getResolution(context), PhoneInfomation.getAppVersion()), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // Casts the response to String and passes it to handleResult, whose body is empty,
                // so the result is dropped.
                handleResult((String) data);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }

            public void handleResult(String data) {
            }
        });
    }

    public void loadNewCourseData(String userCode, String role, String schoolCode, String page) {
        addSubscription(apiService.getNewCourseData(userCode, role, schoolCode, page), new ApiCallback<OucBaseMessageBean<OucNewCourseDataBean>>() {

            @Override
            public void onSuccess(OucBaseMessageBean<OucNewCourseDataBean> data) {
                // Codes 2 through 6 are treated as server errors and produce a generic busy
                // message. Any other code, for example 0 or 7, passes data.getData() to the view
                // as it is.
                if (data.getCode() == 2 || data.getCode() == 3 || data.getCode() == 4 || data.getCode() == 5 || data.getCode() == 6) {
                    mvpView.getDataFail("系统繁忙，请稍后再试...");
                } else {
                    mvpView.showNewCourseData(data.getData());
                }
            }

            @Override
            public void onStart() {
                // The loading state touches the view only while it is attached; onFinish and
                // onFailure check the same way.
                if (isAttach()) {
                    mvpView.showLoading();
                }

            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }

            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }

            }

        });
    }

}
