/*
 * Filters the groups held by the group assistant down to one group type. loadGroupsByType runs
 * synchronously and makes no network request. It refreshes the group cache, keeps each entry whose
 * type string equals the argument exactly, and shows the matches.
 */
package com.ixlavia.eeim.group;

import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.tencent.TIMGroupAssistant;
import com.tencent.TIMGroupCacheInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupListPresenter2 extends EeImApiPresenter<GroupListView> {

    public GroupListPresenter2(GroupListView view) {
        attachView(view);
    }

    public void loadGroupsByType(String groupType) {
        List<TIMGroupCacheInfo> tempGroupList = new ArrayList<>();
        //刷新群列表
        TIMGroupAssistant groupAssistant = TIMGroupAssistant.getInstance();
        List<TIMGroupCacheInfo> groupCacheInfoList = groupAssistant.getGroups(null);

        EeImDataCache.getInstance().setGroups(groupCacheInfoList);
        //缓存起群
        EeImDataCache.getInstance().saveGroups(groupCacheInfoList);

        for (TIMGroupCacheInfo item : groupCacheInfoList){
            if (item.getGroupInfo().getGroupType().equals(groupType)){
                tempGroupList.add(item);
            }
        }

        // When nothing matches, the view's current list is left as it is; hideLoading below still
        // runs in both cases.
        if (tempGroupList.size() != 0) {
            mvpView.showGroups(tempGroupList);
        }

        mvpView.hideLoading();
    }

}
