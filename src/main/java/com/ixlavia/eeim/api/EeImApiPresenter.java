/*
 * Supplies subclasses with apiStores, an EeImApiService proxy created in initApiStores against the
 * IM server's base address.
 */
package com.ixlavia.eeim.api;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.ApiClient;

public class EeImApiPresenter<V> extends BasePresenter<V> {

    public EeImApiService apiStores;

    @Override
    protected void initApiStores() {
        apiStores = ApiClient.retrofit("http://im-server.example").create(EeImApiService.class);
    }
}
