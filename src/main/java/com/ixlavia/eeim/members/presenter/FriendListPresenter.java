/*
 * Requests group chats and a letter-keyed friend map from MembersApi and passes the results to a
 * FriendListView. The constructor attaches the view and builds the service, and both load methods
 * depend on that. Each load reads the token and secret from the private "config" preferences. On
 * start it shows loading, on finish it hides loading, and it reports errors through getDataFail.
 */
package com.ixlavia.eeim.members.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlavia.androidbase.network.ServiceBuilder;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.members.MembersApi;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.bean.OucGroupChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FriendListPresenter extends EeImApiPresenter<FriendListView> {


    private MembersApi apiService;

    public FriendListPresenter(FriendListView view) {
        attachView(view);
        apiService = ServiceBuilder.of("http://u.school.example/api.php").create(MembersApi.class);
    }

    //获取配置文件的内容
    public static String getConfigString(Context mContext, String key) {
        // Returns an empty string for an absent key, so a missing token is sent as "" rather than
        // failing here.
        SharedPreferences sp = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public void loadGroupChats(Context context, int page, int pagesize, String key, int follow) {
        String oauth_token = getConfigString(context, "oauth_token");
        String oauth_token_secret = getConfigString(context, "oauth_token_secret");
        // page, pagesize, key and follow pass through unchanged, and the other arguments are fixed
        // strings.
        addSubscription(apiService.getOucGroupChat("teacher_im_group", "Weiba", oauth_token, oauth_token_secret, page, pagesize, "gkls", key, follow), new ApiCallback<OucGroupChat>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucGroupChat model) {
                // A null body is skipped, so showGroupChats is not called and no error is reported
                // for it.
                if (model != null) {
                    mvpView.showGroupChats(model.getData());
                }
            }
        });
    }

    /**
     * ByLetter获取好友列表
     */
    public void loadFriendsByLetter(Context context, String type) {
        String oauth_token = getConfigString(context, "oauth_token");
        String oauth_token_secret = getConfigString(context, "oauth_token_secret");
        addSubscription(apiService.getFriendMap("user_friend_by_letter", "User", oauth_token, oauth_token_secret, type), new ApiCallback<Map<String, Map<String, FriendBean>>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(Map<String, Map<String, FriendBean>> model) {
                if (model != null) {
                    // Flattens the two-level map into one list by appending each inner map's
                    // values in iteration order, so the letter grouping is dropped. For example,
                    // {"A":{"1":a1,"2":a2},"B":{"3":b}} iterated in that order yields [a1, a2, b].
                    // A bean that appears under two keys is added twice.
                    List<FriendBean> friendList = new ArrayList<>();
                    for (Map<String, FriendBean> map : model.values()) {
                        for (FriendBean bean : map.values()) {
                            friendList.add(bean);
                        }
                    }
                    mvpView.showFriends(friendList);
                }
            }
        });
    }
}
