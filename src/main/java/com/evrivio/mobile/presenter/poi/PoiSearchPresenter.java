/*
 * Searches for points of interest through the Baidu geocoder v2 web API and passes the resulting
 * list to a PoiSearchView. The request URL is a fixed base followed by the query that
 * LocationParams.buildQuery builds from the search text and city. A response with no result object
 * becomes an empty list, and network errors go to onLoadFailure.
 */
package com.evrivio.mobile.presenter.poi;

import com.ixlavia.androidbase.location.LocationParams;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.subscriber.NetworkSubscriber;
import com.evrivio.mobile.bean.LocationPoiGsonBean;
import com.evrivio.mobile.bean.LocationPoiBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchPresenter extends BasePresenter<PoiSearchView> {

    public PoiSearchPresenter(PoiSearchView view) {
        attachView(view);
    }

    public void searchPois(String query, String city) {
        // apiStore receives the complete URL as one string: the base plus the encoded query and
        // city parameters.
        String url = "http://api.map.baidu.com/geocoder/v2/?"
                + LocationParams.buildQuery(query, city);
        addSubscription(
                apiStore.getLocationPoi(url), new NetworkSubscriber<LocationPoiGsonBean>() {
                    public void handleResult(LocationPoiGsonBean bean) {
                        if (isAttach()) {
                            List<LocationPoiBean> poiBeanList;
                            // With no result object the view still gets onLoadSuccess, with zero
                            // items, so "nothing found" is not reported as a failure.
                            if (bean.getResult() == null) {
                                poiBeanList = new ArrayList<>();
                            } else {
                                poiBeanList = bean.getResult().getPois();
                            }
                            mvpView.onLoadSuccess(poiBeanList);
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(LocationPoiGsonBean bean) {
                        // Delegates to handleResult, which holds the isAttach() check.
                        handleResult(bean);
                    }
                });
    }
}
