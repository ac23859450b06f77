/*
 * Sends a map of log fields to the log endpoint and passes the string reply to handleResult; no
 * view is notified.
 */
package com.ixlavia.geesen.api.log;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.geesen.api.LivePresenter;

import java.util.Map;

public class LogPresenter extends LivePresenter<LogView> {

    public LogPresenter(LogView view) {
        attachView(view);
    }

    public void uploadLogs(Map<String, Object> map){
        // With the raw ApiCallback the result arrives as Object and is cast back to String, the
        // type recordLogs declares.
        addSubscription(api.recordLogs(map), new ApiCallback() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(Object model) {
                handleResult((String) model);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
            }

            public void handleResult(String result){
                //TODO 上传子试后怎么处理
            }
        });
    }
}
