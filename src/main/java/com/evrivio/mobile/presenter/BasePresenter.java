package com.evrivio.mobile.presenter;

import com.ixlavia.androidbase.http.ApiClient;

/**
 * Adds apiStore (also reachable as apiStores and apiService), built in initApiStores; isAttach reports whether mvpView is currently non-null.
 */
public class BasePresenter<V> extends com.ixlavia.androidbase.mvp.BasePresenter<V> {
    public OucApiService apiStore;
    public OucApiService apiStores;
    public OucApiService apiService;

    @Override
    protected boolean isAttach() {
        return mvpView != null;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    protected void initApiStores() {
        apiStore = ApiClient.getInstance("https://api.campus.example").createService(OucApiService.class);
        apiStores = apiStore;
        apiService = apiStore;
    }

}
