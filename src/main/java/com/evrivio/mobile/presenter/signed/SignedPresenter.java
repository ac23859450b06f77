/*
 * Submits a course agreement with optional content, sending a seconds timestamp, a random nonce
 * and a signature computed over them by NetAutoUtil. The constructor attaches the view before
 * submit can be called.
 */
package com.evrivio.mobile.presenter.signed;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;

import java.util.ArrayList;
import java.util.List;

public class SignedPresenter extends BasePresenter<SignedView> {
    public SignedPresenter(SignedView view) {
        super();
        attachView(view);
    }

    public void submit(String courseId, String agree, String content) {
        final String timestamp = NetAutoUtil.getSecondTimestamp();
        String noncestr = NetAutoUtil.getRandomString();
        // The signed list holds courseId first and then content, and content is left out when null
        // or empty. An empty content string therefore signs only courseId, yet is still sent as
        // the content field.
        List<String> strings = new ArrayList<>();
        strings.add(courseId);
        if (!TextUtils.isEmpty(content)) {
            strings.add(content);
        }
        // The same timestamp and noncestr values go into both the signature and the submitSigned
        // request below.
        String signature = NetAutoUtil.signature(strings, timestamp, noncestr);
        addSubscription(apiStore.submitSigned(courseId, agree, content, timestamp, noncestr, signature), new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSuccess(Object o) {
                handleResult((String) o);
            }

            @Override
            public void onFinish() {

            }

            public void handleResult(String result) {

            }
        });
    }
}
