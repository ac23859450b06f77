/*
 * Receives the groups that match the requested type; the presenter only calls it with a non-empty
 * list.
 */
package com.ixlavia.eeim.group;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMGroupCacheInfo;

import java.util.List;

public interface GroupListView extends BaseView {
    void showGroups(List<TIMGroupCacheInfo> groupCacheInfoList);
}
