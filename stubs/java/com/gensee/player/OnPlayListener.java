// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.player;

import com.gensee.entity.PingEntity;
import com.gensee.entity.UserInfo;

import java.util.List;

public interface OnPlayListener {
    void onCaching(boolean isCaching);

    void onLiveText(String words, String nickName);

    void onPublicMsg(long sender, String content);

    void onAudioLevel(int level);

    /** Player.JOIN_OK when joined, other codes when the join failed. */
    void onJoin(int result);

    /** Player.LEAVE_SELF after leave(). */
    void onLeave(int reason);

    void onInvite(int result, boolean isResume);

    void onVideoBegin();

    void onVideoEnd();

    void onDocSwitch(int pageId, String pageUrl);

    void onPageSize(int w, int h, int docId);

    void onSubject(String subject);

    void onRosterTotal(int total);

    void onPublish(boolean isPublish);

    void onUserUpdate(UserInfo userInfo);

    void onUserJoin(UserInfo userInfo);

    void onUserLeave(UserInfo userInfo);

    void onVideoSize(int w, int h, boolean isWidth);

    void onErr(int result);

    void onReconnecting();

    void onModuleFocus(int module);

    void onIdcList(List<PingEntity> idcList);

    void onRollcall(int status);

    void onLottery(int status, String desc);

    void onScreenStatus(boolean status);

    void onMicNotify(int status);

    void onFileShare(int status, String file, String href);

    void onFileShareDl(int status, String file, String href);
}
