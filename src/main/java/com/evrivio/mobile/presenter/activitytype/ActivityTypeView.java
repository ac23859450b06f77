/*
 * Callback contract driven by the activity-type presenter: a successful load delivers the parsed
 * TeamType list.
 */
package com.evrivio.mobile.presenter.activitytype;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.notice.TeamTypeBean;

import java.util.List;

public interface ActivityTypeView extends BaseView {
    void showActivityTypes(List<TeamTypeBean.TeamType> data);
}
