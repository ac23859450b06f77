/*
 * Receives classroom results from ClassroomPresenter: the activity list and the job list, each
 * delivered only when non-null.
 */
package com.evrivio.mobile.presenter.classroom;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucCActivityDataBean;
import com.evrivio.mobile.bean.OucCJobDataBean;

import java.util.List;

public interface ClassroomView extends BaseView {
  void showActivities(List<OucCActivityDataBean> activities);

  void showJobs(List<OucCJobDataBean> jobs);
}
