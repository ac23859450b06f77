// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.List;

public class TIMGroupAssistant {
    private static final TIMGroupAssistant instance = new TIMGroupAssistant();

    public static TIMGroupAssistant getInstance() {
        return instance;
    }

    /** The logged-in user's groups (only those in groupIds when it is not null). */
    public List<TIMGroupCacheInfo> getGroups(List<String> groupIds) {
        return TIMLocalServer.get().groupsOf(TIMManager.getInstance().getLoginUser(), groupIds);
    }
}
