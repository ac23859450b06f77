/*
 * Empty implementations of the OnPlayListener callbacks from the Gensee player library, so a
 * listener can extend this class and override only the events it cares about. Nothing here keeps
 * state or forwards events, so any callback a subclass leaves alone is silently ignored.
 */
package com.ixlavia.geesen.c;

import com.gensee.entity.PingEntity;
import com.gensee.entity.UserInfo;
import com.gensee.player.OnPlayListener;

import java.util.List;

/**
 * Not abstract, so it can also be handed to the player as is when no playback events need
 * handling.
 */
public class PlayListenerAdapter implements OnPlayListener {
    @Override
    public void onCaching(boolean isCaching) {}
    @Override
    public void onLiveText(String words, String nickName) {}
    @Override
    public void onPublicMsg(long sender, String content) {}
    @Override
    public void onAudioLevel(int level) {}
    @Override
    public void onJoin(int userId) {}
    @Override
    public void onLeave(int userId) {}
    @Override
    public void onInvite(int result, boolean isResume) {}
    @Override
    public void onVideoBegin() {}
    @Override
    public void onVideoEnd() {}
    @Override
    public void onDocSwitch(int pageId, String pageUrl) {}
    @Override
    public void onPageSize(int w, int h, int docId) {}
    @Override
    public void onSubject(String subject) {}
    @Override
    public void onRosterTotal(int total) {}
    @Override
    public void onPublish(boolean isPublish) {}
    @Override
    public void onUserUpdate(UserInfo userInfo) {}
    @Override
    public void onUserJoin(UserInfo userInfo) {}
    @Override
    public void onUserLeave(UserInfo userInfo) {}
    @Override
    public void onVideoSize(int w, int h, boolean isWidth) {}
    /**
     * Error codes reported through this callback are dropped here; a subclass that must react to
     * them has to override it.
     */
    @Override
    public void onErr(int result) {}
    @Override
    public void onReconnecting() {}
    @Override
    public void onModuleFocus(int module) {}
    @Override
    public void onIdcList(List<PingEntity> idcList) {}
    @Override
    public void onRollcall(int status) {}
    @Override
    public void onLottery(int status, String desc) {}
    @Override
    public void onScreenStatus(boolean status) {}
    @Override
    public void onMicNotify(int status) {}
    @Override
    public void onFileShare(int status, String file, String href) {}
    @Override
    public void onFileShareDl(int status, String file, String href) {}
}
