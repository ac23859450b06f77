/*
 * Contract for a view that displays one offline-data bean.
 */
package com.ixlavia.study.api.offline;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyOfflineBean;

public interface OfflineView extends BaseView {
    void showOffline(StudyOfflineBean offline);
}
