/*
 * Loads one page of live videos for a category and passes the items or the network error to a
 * LiveListView, only while it is attached.
 */
package com.evrivio.mobile.presenter.livelist;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucCLivePageWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.ArrayList;

public class LiveListPresenter extends BasePresenter<LiveListView> {

  public LiveListPresenter(LiveListView view) {
    attachView(view);
  }


  public void loadLivePage(String categoryId, int pageIndex, int pageSize) {
    addSubscription(apiStore.getLiveVideoList(categoryId, pageIndex, pageSize), new NetworkCallback<OucBaseMessageBean<OucCLivePageWrapperBean>>() {
      @Override
      public void onSuccess(OucBaseMessageBean<OucCLivePageWrapperBean> newlyBean) {
        if (isAttach()) {
          // A null data or null content object becomes an empty list, so with data present but
          // content null the view gets an empty page; otherwise the items list is passed as is.
          mvpView.onLoadSuccess(newlyBean.getData() == null ? new ArrayList<>() : newlyBean.getData().getContent() == null ? new ArrayList<>() : newlyBean.getData().getContent().getItems());
        }
      }

      @Override
      public void onFailure(NetworkError networkError) {
        if (isAttach()) {
          mvpView.onLoadFailure(networkError);
        }
      }
    });
  }

}
