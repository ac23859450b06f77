package com.ixlavia.learnservice.presenter;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.ApiClient;

/**
 * Base of the academic-service presenters: builds the LearnApi service in initApiStores. The
 * presenters reach it as apiStore, apiService or mApiStores; all three are the same service.
 * Every LearnApi method carries an absolute URL, so the base URL only completes the builder.
 */
public class LearnPresenter<V> extends BasePresenter<V> {
    public LearnApi apiStore;
    public LearnApi apiService;
    public LearnApi mApiStores;

    @Override
    protected boolean isAttach() {
        return mvpView != null;
    }

    @Override
    protected void initApiStores() {
        apiStore = ApiClient.retrofit("http://campus.example/").create(LearnApi.class);
        apiService = apiStore;
        mApiStores = apiStore;
    }
}
