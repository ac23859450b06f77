/*
 * Fetches organization members for a member picker, either as one page of a single organization's
 * users or as a search by user name. Each method reads oauth_token and oauth_token_secret from
 * SharedPreferenceData through the given Context. It sends them with the fixed "Teacher" argument
 * and its own action name. The member list goes to showMembers, with loading shown in onStart and
 * hidden in onFinish.
 */
package com.evrivio.mobile.mvp.tiebamember;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.tieba.OucSelectMemberBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

public class SelectMemberPresenter extends BasePresenter<SelectMemberView> {

    public SelectMemberPresenter(SelectMemberView view) {
        this.attachView(view);
    }

    /**
     * page, limit and organizeId are not range-checked here; they pass to the request unchanged
     * along with user_name.
     */
    public void loadOrganizeUsers(Context context, int page, int limit, int organizeId, String user_name) {
        String oauth_token = SharedPreferenceData.getStringSp(context, "oauth_token");
        String oauth_token_secret =
                SharedPreferenceData.getStringSp(context, "oauth_token_secret");
        // The action string "getOrganizeUserList" matches the apiStore method being called and is
        // sent as a request argument.
        addSubscription(apiStore.getOrganizeUserList("getOrganizeUserList", "Teacher", oauth_token, oauth_token_secret, page, limit, organizeId, user_name), new ApiCallback<OucSelectMemberBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucSelectMemberBean oucCohortsBean) {
                // A null response makes no view call; otherwise getData() is passed on as it is.
                if (oucCohortsBean != null) {
                    mvpView.showMembers(oucCohortsBean.getData());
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
     * Reads the same two tokens as loadOrganizeUsers, but sends the "findUser" action with only
     * the name and no paging values.
     */
    public void findUser(Context context, String userName) {
        String oauth_token = SharedPreferenceData.getStringSp(context, "oauth_token");
        String oauth_token_secret =
                SharedPreferenceData.getStringSp(context, "oauth_token_secret");

        addSubscription(apiStore.findUser("findUser", "Teacher", oauth_token, oauth_token_secret, userName), new ApiCallback<OucSelectMemberBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucSelectMemberBean oucCohortsBean) {
                if (oucCohortsBean != null) {
                    // Search results go to the same showMembers method as paged results, so the
                    // view cannot tell the two apart by the call alone.
                    mvpView.showMembers(oucCohortsBean.getData());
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
