/*
 * Requests one live video's details by video and class id for a LiveDetailView, guarding each view
 * call with isAttach so a detached view is never touched.
 */
package com.evrivio.mobile.presenter.live;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucCLiveDetailBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class LiveDetailPresenter extends BasePresenter<LiveDetailView> {
  public LiveDetailPresenter(LiveDetailView view) {
    attachView(view);
  }

  public void loadLiveDetail(String videoId, String gclassId) {
    addSubscription(apiStore.getLiveVideoInfo(videoId, gclassId), new ApiCallback<OucBaseMessageBean<OucCLiveDetailBean>>() {
      @Override
      public void onStart() {
        if (isAttach()) {
          mvpView.showLoading();
        }
      }

      @Override
      public void onSuccess(OucBaseMessageBean<OucCLiveDetailBean> gsonBean) {
        // A response whose isSuccess is false is dropped without notice; only transport failures
        // reach onRequestFailed, which carries no message.
        if (isAttach() && gsonBean != null && gsonBean.isSuccess()) {
          mvpView.showLiveDetail(gsonBean.getData());
        }
      }

      @Override
      public void onFailure(String s) {
        if (isAttach()) {
          mvpView.onRequestFailed();
        }
      }

      @Override
      public void onFinish() {
        if (isAttach()) {
          mvpView.hideLoading();
        }
      }
    });
  }
}
