/*
 * View for activity screens, adding display of one activity to base loading and progress
 * callbacks.
 */
package com.evrivio.mobile.presenter.active;

import com.ixlavia.androidbase.base.BaseLoadView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;
import com.evrivio.mobile.bean.activity.ActiveBean;

public interface ActivityView extends BaseLoadView ,IProgressView {

  void showActivity(ActiveBean activeBean);
}
