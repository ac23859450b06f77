/*
 * Fetches contact lists from the members API for a ContactsListView: members of a teacher weiba,
 * users of an organization, and a user search. Every request reads the OAuth token pair from the
 * "config" preferences and subscribes through addSubscription. Each one drives the view through
 * the same sequence: showLoading on start, showGroupChats or getDataFail on the result, and
 * hideLoading on finish. All three results land in the single showGroupChats callback, so the view
 * cannot tell which request produced a list.
 */
package com.ixlavia.eeim.members.presenter.contacts;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.network.ApiClient;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.members.MembersApi;
import com.ixlavia.eeim.members.bean.EelmSelectFriendsBean;
import com.ixlavia.eeim.members.bean.EelmTeamMemberBean;

public class ContactsListPresenter extends EeImApiPresenter<ContactsListView> {
    private MembersApi apiService;

    public ContactsListPresenter(ContactsListView view) {
        // The view is attached first so that mvpView is set before any callback can fire; the API
        // service is created once and shared by all three requests.
        attachView(view);
        apiService = ApiClient.getInstance("http://members.example/api.php").create(MembersApi.class);
    }

    /**
     * Reads a string from the private "config" preferences, falling back to an empty string when
     * the key is absent; it is static so that it needs only a Context.
     */
    public static String getPrefString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public void loadTeacherWeibaUsers(Context context, int page) {
        String token = getPrefString(context, "oauth_token");
        String tokenSecret = getPrefString(context, "oauth_token_secret");
        addSubscription(apiService.getTeamMembers("Weiba",
                "teacher_weiba_user", page, 0, "", token, tokenSecret), new ApiCallback<EelmTeamMemberBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EelmTeamMemberBean model) {
                // A null model is ignored, so the view receives neither a list nor a failure
                // message for it.
                if (model!=null){
                    // Unwraps the nested user list, so the view receives the same list type as the
                    // flat data of the other two requests.
                    mvpView.showGroupChats(model.getData().getUser_list());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * organizeId, page, pageSize and key are passed straight to the API after the token pair.
     */
    public void loadOrganizeUsers(Context context, int organizeId, int page, int pageSize, String key) {
        String token = getPrefString(context, "oauth_token");
        String tokenSecret = getPrefString(context, "oauth_token_secret");
        addSubscription(apiService.getSelectFriends("getOrganizeUserList",
                "Teacher", token, tokenSecret, organizeId, page, pageSize, key), new ApiCallback<EelmSelectFriendsBean>() {

            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EelmSelectFriendsBean model) {
                if (model != null) {
                    mvpView.showGroupChats(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();

            }
        });
    }

    /**
     * Sends the search key with the token pair and no paging arguments.
     */
    public void searchUsers(Context context, String key) {
        String token = getPrefString(context, "oauth_token");
        String tokenSecret = getPrefString(context, "oauth_token_secret");
        addSubscription(apiService.searchFriends("findUser",
                "Teacher", token, tokenSecret, key), new ApiCallback<EelmSelectFriendsBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EelmSelectFriendsBean model) {
                if (model != null) {
                    mvpView.showGroupChats(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();

            }
        });
    }
}
