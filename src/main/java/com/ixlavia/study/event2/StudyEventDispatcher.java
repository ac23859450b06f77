/*
 * Keeps one process-wide object that implements StudyEventListener by relaying each of its
 * nineteen callbacks, forwardA through forwardS, to a single registered listener. Code that fires
 * an event calls getInstance() and then the callback, and the receiver registers itself with
 * setListener. While no listener is set, every call is silently dropped. Events are never queued,
 * so anything fired before registration is lost.
 */
package com.ixlavia.study.event2;

public class StudyEventDispatcher implements StudyEventListener {
    private static final String TAG = StudyEventDispatcher.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call and shared by every caller for the life of the
     * process.
     */
    private static StudyEventDispatcher instance;
    /**
     * Only one receiver at a time; the static singleton keeps a reference to it until it is
     * replaced.
     */
    private StudyEventListener listener;

    public static StudyEventDispatcher getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops a second
        // thread that passed the outer check at the same moment from creating another instance.
        if (instance == null) {
            synchronized (StudyEventDispatcher.class) {
                if (instance == null) {
                    instance = new StudyEventDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void forwardA() {
        // The null check makes each callback a no-op when nothing is registered, instead of
        // throwing.
        if (listener != null) {
            listener.forwardA();
        }
    }

    /**
     * Replaces any previous listener rather than adding one; passing null turns all forwarding
     * off.
     */
    public void setListener(StudyEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void forwardB() {
        if (listener != null) {
            listener.forwardB();
        }
    }

    @Override
    public void forwardC() {
        if (listener != null) {
            listener.forwardC();
        }
    }

    @Override
    public void forwardD() {
        if (listener != null) {
            listener.forwardD();
        }
    }

    @Override
    public void forwardE() {
        if (listener != null) {
            listener.forwardE();
        }
    }

    @Override
    public void forwardF() {
        if (listener != null) {
            listener.forwardF();
        }
    }

    @Override
    public void forwardG() {
        if (listener != null) {
            listener.forwardG();
        }
    }

    @Override
    public void forwardH() {
        if (listener != null) {
            listener.forwardH();
        }
    }

    @Override
    public void forwardI() {
        if (listener != null) {
            listener.forwardI();
        }
    }

    @Override
    public void forwardJ() {
        if (listener != null) {
            listener.forwardJ();
        }
    }

    @Override
    public void forwardK() {
        if (listener != null) {
            listener.forwardK();
        }
    }

    @Override
    public void forwardL() {
        if (listener != null) {
            listener.forwardL();
        }
    }

    @Override
    public void forwardM() {
        if (listener != null) {
            listener.forwardM();
        }
    }

    @Override
    public void forwardN() {
        if (listener != null) {
            listener.forwardN();
        }
    }

    @Override
    public void forwardO() {
        if (listener != null) {
            listener.forwardO();
        }
    }

    @Override
    public void forwardP() {
        if (listener != null) {
            listener.forwardP();
        }
    }

    @Override
    public void forwardQ() {
        if (listener != null) {
            listener.forwardQ();
        }
    }

    @Override
    public void forwardR() {
        if (listener != null) {
            listener.forwardR();
        }
    }

    @Override
    public void forwardS() {
        if (listener != null) {
            listener.forwardS();
        }
    }
}
