/*
 * Contract the live list presenter uses to deliver a loaded list.
 */
package com.ixlavia.geesen.api.livelist;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.geesen.bean.BeanLiveList;

public interface LiveListView extends BaseView {
    void showLiveList(BeanLiveList liveBean);
}
