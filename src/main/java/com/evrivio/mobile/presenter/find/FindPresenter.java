/*
 * Builds a JSON route from the user token and client id, then loads find data into a FindView.
 * Loading is shown for the lifetime of the request.
 */
package com.evrivio.mobile.presenter.find;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucFindGsonBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FindPresenter extends BasePresenter<FindView> {
    public FindPresenter(FindView findView) {
        attachView(findView);
    }

    public void loadFind(String api_token, String client) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", api_token);
        params.put("APP_ID", client);
        // The map becomes one JSON object string, such as {"USER_ID":"t","APP_ID":"c"}, with key
        // order following the HashMap. That string is sent as the route argument.
        String route = new JSONObject(params).toString();
        addSubscription(apiStore.getFindData(route), new ApiCallback<OucFindGsonBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucFindGsonBean data) {
                // Only a STATUS equal to the string "1" reaches the view. Any other status is
                // dropped without calling getDataFail.
                if (data != null && data.getSTATUS().equals("1")) {
                    mvpView.showFind(data);
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
