/*
 * Forwards each of the four ImEventListener callbacks to one settable listener through a lazily
 * created singleton; when no listener is set, the calls are dropped.
 */
package com.ixlavia.eeim.listener;

/**
 * @desc ：单例，将回调转发给已设置的监听器
 */
public class ImEventDispatcher implements ImEventListener {

    private ImEventListener listener;

    private ImEventDispatcher() {
    }

    private static ImEventDispatcher instance = null;

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void setListener(ImEventListener listener) {
        // Replaces any earlier listener, and passing null turns forwarding off.
        this.listener = listener;
    }

    @Override
    public void onStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    public static ImEventDispatcher getInstance() {
        if (instance == null) {
            // The lock is taken only while instance is still null, and the second check stops two
            // threads from both creating an instance.
            synchronized (ImEventDispatcher.class) {
                if (instance == null) {
                    instance = new ImEventDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure() {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
