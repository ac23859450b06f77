/*
 * Base for the live presenters, where initApiStores builds the LiveApi that subclasses call
 * through api.
 */
package com.ixlavia.geesen.api;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.ApiClient;

public class LivePresenter<V> extends BasePresenter<V> {

    public LiveApi api;

    @Override
    protected void initApiStores() {
        api = ApiClient.retrofit("http://course.example").create(LiveApi.class);
    }
}
