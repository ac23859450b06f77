/*
 * Shows a live video's details, or reacts to a failed request with no message.
 */
package com.evrivio.mobile.presenter.live;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucCLiveDetailBean;

public interface LiveDetailView extends BaseView {
  void showLiveDetail(OucCLiveDetailBean detailBean);
  void onRequestFailed();
}
