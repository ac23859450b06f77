// Stand-in for the Tencent iLiveSDK: login state of the live/call layer; no audio or video device here.
package com.tencent.ilivesdk;

import android.content.Context;

public class ILiveSDK {
    private static final ILiveSDK instance = new ILiveSDK();
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();
    private Context context;
    private int appId;
    private int accountType;

    public static ILiveSDK getInstance() {
        return instance;
    }

    public void initSdk(Context context, int appId, int accountType) {
        this.context = context;
        this.appId = appId;
        this.accountType = accountType;
    }

    public Context getAppContext() {
        return context;
    }

    public int getAppId() {
        return appId;
    }

    public int getAccountType() {
        return accountType;
    }

    public AVAudioCtrl getAvAudioCtrl() {
        return audioCtrl;
    }

    /** Audio routing: 0 earpiece, 1 speaker. Kept only; there is no audio device here. */
    public static class AVAudioCtrl {
        private int audioOutputMode = 1;

        public boolean setAudioOutputMode(int mode) {
            audioOutputMode = mode;
            return true;
        }

        public int getAudioOutputMode() {
            return audioOutputMode;
        }
    }
}
