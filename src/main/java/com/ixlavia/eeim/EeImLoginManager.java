/*
 * Drives the IM session as one shared instance. initIm configures and initializes TIMManager and
 * starts the event helpers; login2 logs in to TIMManager and, in parallel, to ILiveLoginManager
 * with the same id and signature, restoring cached friends and groups. EeImLoginEvent(true)
 * follows TIM success and EeImLoginEvent(false) either failure. saveUserAndSync stores the user
 * under "ImUser", which autoLogin reads back to call login2. The instance also listens to the call
 * SDK, ringing and opening the call screen for foreground incoming calls.
 */
package com.ixlavia.eeim;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.eeim.activity.EeImCallActivity;
import com.ixlavia.eeim.bean.EeImCallUserBean;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.eeim.event.FriendshipEvent;
import com.ixlavia.eeim.event.GroupEvent;
import com.ixlavia.eeim.event.MessageEvent;
import com.ixlavia.eeim.event.RefreshEvent;
import com.ixlavia.eeim.utils.Foreground;
import com.ixlavia.eeim.utils.IMPushUtil;
import com.ixlavia.eeim.utils.RingAndVibratorTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMFriendAllowType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushSettings;
import com.tencent.TIMUser;
import com.tencent.callsdk.ILVCallConfig;
import com.tencent.callsdk.ILVCallListener;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.callsdk.ILVCallNotification;
import com.tencent.callsdk.ILVCallNotificationListener;
import com.tencent.callsdk.ILVIncomingListener;
import com.tencent.callsdk.ILVIncomingNotification;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EeImLoginManager implements ILVCallListener,ILVCallNotificationListener,ILVIncomingListener {
    private EeImLoginManager(){
    }

    public static EeImLoginManager getInstance() {
        return instance;
    }

    private static EeImLoginManager instance = new EeImLoginManager();

    /**
     * Writes the user as JSON under "ImUser" for autoLogin to read back, then makes it the
     * in-memory current user; it does not log in.
     */
    public void saveUserAndSync(EeImUserBean user) {
        String json = new Gson().toJson(user);
        ACache.get(BaseApplication.getContext()).put("ImUser", json);
        EeImDataCache.getInstance().setCurrentUser(user);
    }

    /**
     * Sends the new face URL to the friendship service; success and failure are both ignored, so
     * callers get no result.
     */
    public void updateFaceUrl(String url){
        TIMFriendshipManager.getInstance().setFaceUrl(url, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void login2(final String userId, final String userSig) {
        // When either argument is empty nothing happens and no login event is posted, so listeners
        // waiting for one get none.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userSig)) {
            // The same app id and account type go to the TIMUser as strings, the TIM login and
            // ILiveSDK.initSdk, so they must be changed together.
            int sdkAppId = 1400122719;//appid
            int accType = 33391;//账号类型

            TIMUser user = new TIMUser();
            user.setAccountType(accType + "");
            user.setAppIdAt3rd(sdkAppId + "");
            user.setIdentifier(userId);


            // The login runs asynchronously; the setup after this call runs at once, without
            // waiting for its result.
            TIMManager.getInstance().login(sdkAppId, user, userSig, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    EventBus.getDefault().post(new EeImLoginEvent(false));
                }

                @Override
                public void onSuccess() {
                    // Cached lists replace the in-memory ones only when they hold entries, so an
                    // absent or empty cache keeps whatever the cache object already has.
                    List<EeImFriendBean> friends =EeImDataCache.getInstance().loadFriends();
                    List<TIMGroupCacheInfo> groups=EeImDataCache.getInstance().loadGroups();
                    if (friends!=null&&friends.size()!=0){
                        EeImDataCache.getInstance().setFriends(friends);
                    }
                    if (groups!=null&&groups.size()!=0){
                        EeImDataCache.getInstance().setGroups(groups);
                    }

                    TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                    settings.setEnabled(true);
                    TIMManager.getInstance().configOfflinePushSettings(settings);
                    // Both calls are made only to create these singletons; the returned instances
                    // are discarded.
                    IMPushUtil.getInstance();
                    MessageEvent.getInstance();
                    // The success event goes out before requireFriendConfirm, whose own
                    // asynchronous result is ignored.
                    EventBus.getDefault().post(new EeImLoginEvent(true));
                    requireFriendConfirm();

                }
            });

            // The call SDK is set up with this object as notification listener and with auto-busy
            // enabled.
            ILiveSDK.getInstance().initSdk(BaseApplication.getContext(), sdkAppId, accType);
            ILVCallManager.getInstance().init(new ILVCallConfig()
                    .setNotificationListener(this)
                    .setAutoBusy(true));

            // All connection callbacks are empty, so disconnects are not reported anywhere.
            TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onDisconnected(int i, String s) {
                }

                @Override
                public void onWifiNeedAuth(String s) {

                }
            });

            ILVCallManager.getInstance().addIncomingListener(this);
            ILVCallManager.getInstance().addCallListener(this);

            // A second login with the same credentials; a failure sends a failed login event.
            ILiveLoginManager.getInstance().iLiveLogin(userId, userSig, new ILiveCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                }

                @Override
                public void onError(String s, int i, String s1) {
                    EventBus.getDefault().post(new EeImLoginEvent(false));
                }
            });

        }
    }

    /**
     * Logged-in state comes only from TIMManager reporting a non-empty login user; the ILive login
     * is not checked.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }

    /**
     * Nothing happens, and no event is posted, when already logged in. A missing "ImUser" entry
     * makes Gson return null and posts a failed login event; a stored user with an empty id or
     * signature reaches login2, which then returns silently.
     */
    public void autoLogin() {
        if (!isLoggedIn()) {
            String json = ACache.get(BaseApplication.getContext()).getAsString("ImUser");
            EeImUserBean user = new Gson().fromJson(json, EeImUserBean.class);
            if (user == null) {
                EventBus.getDefault().post(new EeImLoginEvent(false));
            } else {
                login2(user.getIM_USERID(), user.getUSER_SIG());
            }
        }
    }

    public void initIm() {
        // Crash reporting and logging are turned off and local friendship and group storage
        // enabled before TIMManager.init, then the event helpers are created and initialized.
        TIMManager.getInstance().disableCrashReport();
        TIMManager.getInstance().setLogLevel(TIMLogLevel.OFF);
        TIMManager.getInstance().enableFriendshipStorage(true);
        TIMManager.getInstance().enableGroupInfoStorage(true);
        TIMManager.getInstance().init(BaseApplication.getContext());
        RefreshEvent.getInstance();
        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();
    }

    /**
     * Sets the account so new friend requests need confirmation; the outcome is ignored.
     */
    public void requireFriendConfirm() {
        TIMFriendshipManager.getInstance().setAllowType(TIMFriendAllowType.TIM_FRIEND_NEED_CONFIRM, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void logout() {
        // The in-memory user, friends and groups are cleared only after a successful logout; the
        // ACache entries "ImUser", "Friends" and "Groups" stay, so autoLogin can sign in again.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                EeImDataCache.getInstance().setCurrentUser(null);
                EeImDataCache.getInstance().setFriends(null);
                EeImDataCache.getInstance().setGroups(null);
            }
        });
    }

    @Override
    public void onNewIncomingCall(int i, int i1, ILVIncomingNotification iLVIncomingNotification) {
        // Incoming calls are handled only while the app is in the foreground; in the background
        // this method does nothing with them.
        if (Foreground.get().isForeground()) {
            RingAndVibratorTool.getInstance().startRing();
            RingAndVibratorTool.getInstance().startVibrator();
            List<String> userIds = iLVIncomingNotification.getMembers();
            if (userIds == null || userIds.size() == 0) {
                userIds = new ArrayList<>();
                userIds.add(iLVIncomingNotification.getSender());
            }
            // The ArrayList type token makes Gson build an ArrayList, which the cast below relies
            // on; a null user info string yields null.
            List<EeImCallUserBean> infos = new Gson().fromJson(iLVIncomingNotification.getUserInfo(), new TypeToken<ArrayList<EeImCallUserBean>>() {
            }.getType());
            EeImCallActivity.startIncomingCall(BaseApplication.getContext(), iLVIncomingNotification.getSponsorId(), i, i1, (ArrayList<EeImCallUserBean>) infos);
        }

    }

    @Override
    public void onException(int i, int i1, String s) {
    }

    @Override
    public void onCallEnd(int i, int i1, String s) {
    }

    @Override
    public void onCallEstablish(int i) {

    }

    @Override
    public void onRecvNotification(int i, ILVCallNotification iLVCallNotification) {
        ILVCallManager.getInstance().getCallStatus();
    }

}
