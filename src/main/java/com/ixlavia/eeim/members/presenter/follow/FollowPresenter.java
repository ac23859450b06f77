/*
 * Sends a follow request for one user id and tells a FollowView whether it worked. The stored
 * token and secret travel in a request map together with the id. A response code of 200 counts as
 * success, and any other code becomes a failure message.
 */
package com.ixlavia.eeim.members.presenter.follow;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlavia.androidbase.network.ServiceBuilder;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.members.MembersApi;
import com.ixlavia.eeim.members.bean.EelmAddFriendBean;

import java.util.HashMap;
import java.util.Map;

public class FollowPresenter extends EeImApiPresenter<FollowView> {

    private MembersApi apiService;

    public FollowPresenter(FollowView view) {
        attachView(view);
        apiService = ServiceBuilder.of("http://u.school.example/api.php").create(MembersApi.class);
    }

    //获取配置文件的内容
    public static String getConfigString(Context mContext, String key) {
        SharedPreferences sp = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * 根据id添加关注
     */
    public void addFriend(Context context, int friend_id) {
        String oauth_token = getConfigString(context, "oauth_token");
        String oauth_token_secret = getConfigString(context, "oauth_token_secret");
        // The credentials and target go into one map rather than separate arguments, and friend_id
        // is stored under the key "user_id".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oauth_token", oauth_token);
        map.put("oauth_token_secret", oauth_token_secret);
        map.put("user_id", friend_id);
        addSubscription(apiService.addFriend("teacher_follow", "User", map), new ApiCallback<EelmAddFriendBean>() {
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
            public void onSuccess(EelmAddFriendBean model) {
                // Only code 200 reaches onFriendAdded. Any other code reaches getDataFail with a
                // fixed message, not the server's msg.
                if (model.getCode() == 200) {
                    mvpView.onFriendAdded();
                } else {
                    mvpView.getDataFail("添加失败");
                }
            }
        });
    }
}
