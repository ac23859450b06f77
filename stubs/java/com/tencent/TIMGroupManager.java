// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.List;

/** Groups as the logged-in user acts on them. */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    private static String me() {
        return TIMManager.getInstance().getLoginUser();
    }

    private static void done(int code, String groupId, TIMCallBack cb) {
        if (code == 0) {
            TIMLocalServer.success(cb);
        } else {
            TIMLocalServer.error(cb, code, "group operation refused: " + groupId);
        }
    }

    /** Creates a group (type "Public", "Private", ...) owned by the logged-in user; answers its id. */
    public void createGroup(String type, List<String> members, String name, TIMValueCallBack<String> cb) {
        if (me().isEmpty()) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMLocalServer.success(cb, TIMLocalServer.get().createGroup(me(), type, members, name));
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        TIMLocalServer.success(cb, TIMLocalServer.get().groupInfos(groupIds));
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        List<TIMGroupMemberInfo> members = TIMLocalServer.get().members(groupId);
        if (members == null) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_GROUP_NOT_FOUND, "group not found: " + groupId);
        } else {
            TIMLocalServer.success(cb, members);
        }
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        done(TIMLocalServer.get().quitGroup(me(), groupId), groupId, cb);
    }

    public void deleteGroup(String groupId, TIMCallBack cb) {
        done(TIMLocalServer.get().deleteGroup(me(), groupId), groupId, cb);
    }

    public void modifyGroupName(String groupId, String name, TIMCallBack cb) {
        done(TIMLocalServer.get().modifyGroup(me(), groupId, name, null), groupId, cb);
    }

    public void modifyGroupIntroduction(String groupId, String introduction, TIMCallBack cb) {
        done(TIMLocalServer.get().modifyGroup(me(), groupId, null, introduction), groupId, cb);
    }
}
