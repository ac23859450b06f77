// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.List;

/**
 * Profiles, friends and friend requests of the logged-in user. Future-friend flags:
 * 1 incoming request, 2 outgoing request, 4 recommendation, 8 decided request.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    private static String me() {
        return TIMManager.getInstance().getLoginUser();
    }

    private static boolean loggedIn(TIMCallBack cb) {
        if (!me().isEmpty()) return true;
        TIMLocalServer.error(cb, TIMLocalServer.ERR_NOT_LOGGED_IN, "not logged in");
        return false;
    }

    private static <T> boolean loggedIn(TIMValueCallBack<T> cb) {
        if (!me().isEmpty()) return true;
        TIMLocalServer.error(cb, TIMLocalServer.ERR_NOT_LOGGED_IN, "not logged in");
        return false;
    }

    public void setNickName(String nick, TIMCallBack cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.get().setProfile(me(), nick == null ? "" : nick, null);
        TIMLocalServer.success(cb);
    }

    public void setFaceUrl(String url, TIMCallBack cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.get().setProfile(me(), null, url == null ? "" : url);
        TIMLocalServer.success(cb);
    }

    public void setAllowType(TIMFriendAllowType type, TIMCallBack cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.get().setAllow(me(), type);
        TIMLocalServer.success(cb);
    }

    /** Profiles of the given users that have an account, in the order asked. */
    public void getUsersProfile(List<String> users, TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.success(cb, TIMLocalServer.get().profiles(users, me()));
    }

    public void addFriend(List<TIMAddFriendRequest> requests, TIMValueCallBack<List<TIMFriendResult>> cb) {
        if (!loggedIn(cb)) return;
        if (requests == null || requests.isEmpty()) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_INVALID_PARAM, "no request");
            return;
        }
        TIMLocalServer.success(cb, TIMLocalServer.get().addFriends(me(), requests));
    }

    public void addFriendResponse(TIMFriendAddResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        if (!loggedIn(cb)) return;
        TIMFriendResult result = TIMLocalServer.get().respond(me(), response);
        if (result == null) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_NO_REQUEST, "no friend request from " + response.getIdentifier());
        } else {
            TIMLocalServer.success(cb, result);
        }
    }

    public void checkFriends(TIMFriendCheckParam param, TIMValueCallBack<List<TIMFriendCheckResult>> cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.success(cb, TIMLocalServer.get().check(me(), param));
    }

    /** tags are not kept here; options (which profile fields to fill) always give the full profile. */
    public void getFutureFriends(long flags, long options, List<String> tags, TIMFriendFutureMeta meta,
                                 TIMValueCallBack<TIMGetFriendFutureListSucc> cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.success(cb, TIMLocalServer.get().future(me(), flags, meta == null ? new TIMFriendFutureMeta() : meta));
    }

    /** Marks incoming and decided requests up to time (seconds) as read. */
    public void pendencyReport(long time, TIMCallBack cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.get().pendencyRead(me(), time);
        TIMLocalServer.success(cb);
    }

    public void recommendReport(long time, TIMCallBack cb) {
        if (!loggedIn(cb)) return;
        TIMLocalServer.get().recommendRead(me(), time);
        TIMLocalServer.success(cb);
    }
}
