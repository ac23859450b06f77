/*
 * Loads one page of organizations for a type id and hands the list to an OrganizeView. The token
 * and secret are read from the private "config" preferences on every call, so newly stored
 * credentials apply on the next load. Progress and failures go through the view's loading and
 * error callbacks.
 */
package com.ixlavia.eeim.members.presenter.organize;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlavia.androidbase.network.ServiceBuilder;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.members.MembersApi;
import com.ixlavia.eeim.members.bean.EelmOrganizeBean;

public class OrganizePresenter extends EeImApiPresenter<OrganizeView> {

    private MembersApi apiService;

    public OrganizePresenter(OrganizeView view) {
        attachView(view);
        apiService = ServiceBuilder.of("http://u.school.example/api.php").create(MembersApi.class);
    }

    //获取配置文件的内容
    public static String getConfigString(Context mContext, String key) {
        // Absent keys yield an empty string, so the request is still sent, carrying "" as its
        // credentials.
        SharedPreferences sp = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * 获取组织列表
     */
    public void loadOrganizeList(Context context, int page, int pagesize, int type_id) {
        String oauth_token = getConfigString(context, "oauth_token");
        String oauth_token_secret = getConfigString(context, "oauth_token_secret");
        // page, pagesize and type_id are passed as given, and no range check is done here.
        addSubscription(apiService.getOrganize("getOrganizeList", "Teacher", oauth_token, oauth_token_secret, page, pagesize, type_id),
                new ApiCallback<EelmOrganizeBean>() {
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
                    public void onSuccess(EelmOrganizeBean model) {
                        // A null body leads to neither showOrganizes nor an error call.
                        if (model != null) {
                            mvpView.showOrganizes(model.getData());

                        }
                    }
                });
    }
}
