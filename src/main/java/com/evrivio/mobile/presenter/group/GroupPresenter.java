/*
 * Loads two lists for a GroupView: paged group chats from the group-chat endpoint, authenticated
 * with the SnsOauthManager token pair, and teacher types from a signed request. The chat load
 * drives the loading indicator and reports failures through getDataFail. The teacher-type load
 * gives no loading or error feedback and delivers a list only when the body and its data are
 * non-null.
 */
package com.evrivio.mobile.presenter.group;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.members.bean.OucGroupChat;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.OucTeacherTypeListBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupPresenter extends BasePresenter<GroupView> {

    public GroupPresenter(GroupView groupView) {
        attachView(groupView);
    }

    public void loadGroupChats(Context context, int currentP, int pageSize, String user_id, int crouse_id) {

        // The three fixed strings are passed unchanged on every call. The token and secret are
        // read from the SnsOauthManager singleton each time. currentP and pageSize are forwarded
        // as given.
        addSubscription(apiStore.getGroupChats("teacher_im_group", "Weiba", SnsOauthManager.getInstance().getOauthToken(), SnsOauthManager.getInstance().getOauthTokenSecret(), currentP, pageSize, "gkls", user_id, crouse_id), new ApiCallback<OucGroupChat>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucGroupChat data) {
                if (data != null) {
                    mvpView.showGroupChats(data.getData());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void loadTeacherTypes(String account) {
        List<String> params = new ArrayList<>();
        params.add(account);
        // The account list, timestamp and nonce all feed NetAutoUtil.signature. The same timestamp
        // and nonce variables are then passed to getTeacherTypes, so the request carries exactly
        // the values that were signed.
        String timestamp = NetAutoUtil.getSecondTimestamp();
        String nonce = NetAutoUtil.getRandomString();
        String signature = NetAutoUtil.signature(params, timestamp, nonce);
        addSubscription(apiStore.getTeacherTypes(account, timestamp, nonce, signature), new ApiCallback<OucTeacherTypeListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(OucTeacherTypeListBean data) {
                if (data != null && data.getData() != null) {
                    mvpView.showTeacherTypes(data.getData().getTypeList());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
