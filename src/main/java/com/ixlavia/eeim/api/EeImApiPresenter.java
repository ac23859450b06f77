package com.ixlavia.eeim.api;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.ApiClient;

public class EeImApiPresenter<V> extends BasePresenter<V> {

    public EeImApiService api;

    @Override
    protected void initApiStores() {
        api = ApiClient.retrofit("http://im-server.example").create(EeImApiService.class);
    }
}
