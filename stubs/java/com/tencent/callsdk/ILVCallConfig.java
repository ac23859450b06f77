// Stand-in for the Tencent CallSDK: call signalling between the users of this process; no audio or video device.
package com.tencent.callsdk;

public class ILVCallConfig {
    private ILVCallNotificationListener notificationListener;
    private boolean autoBusy;

    public ILVCallConfig setNotificationListener(ILVCallNotificationListener listener) {
        notificationListener = listener;
        return this;
    }

    public ILVCallNotificationListener getNotificationListener() {
        return notificationListener;
    }

    /** With auto-busy, a call that comes while another is going on is refused at once. */
    public ILVCallConfig setAutoBusy(boolean autoBusy) {
        this.autoBusy = autoBusy;
        return this;
    }

    public boolean isAutoBusy() {
        return autoBusy;
    }
}
