package com.ixlavia.mobile.sns.extend.conversation;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.presenter.SnsMessagePresenter;
import com.ixlavia.mobile.sns.extend.view.IMessageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the unread counts of comments and diggs on the user's posts and tells the listeners the
 * total whenever a count changes.
 */
public class MessageManager implements IMessageView {

    private static MessageManager sInstance;

    private final List<MessageUnReadChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mApplication;
    private SnsMessagePresenter mPresenter;
    private int mCommentUnReadCount;
    private int mDiggUnReadCount;

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        if (sInstance == null) {
            synchronized (MessageManager.class) {
                if (sInstance == null) {
                    sInstance = new MessageManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mApplication = application;
    }

    /**
     * Asks the server for the unread counts when the user is signed in to the community.
     */
    public void refreshUnReadCount() {
        if (mApplication == null || !SnsOauthManager.getInstance().isOauth()) {
            return;
        }
        if (mPresenter == null) {
            mPresenter = new SnsMessagePresenter(this);
        }
        mPresenter.getUnReadMessageCount();
    }

    public void addMessageUnReadListener(MessageUnReadChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
            listener.onUnReadChange(getTotalUnReadCount());
        }
    }

    public void removeMessageUnReadListener(MessageUnReadChangeListener listener) {
        mListeners.remove(listener);
    }

    public int getTotalUnReadCount() {
        return mCommentUnReadCount + mDiggUnReadCount;
    }

    public int getCommentUnReadCount() {
        return mCommentUnReadCount;
    }

    public int getDiggUnReadCount() {
        return mDiggUnReadCount;
    }

    public void setCommentUnReadCount(int count) {
        mCommentUnReadCount = Math.max(0, count);
        notifyChange();
    }

    public void setDiggUnReadCount(int count) {
        mDiggUnReadCount = Math.max(0, count);
        notifyChange();
    }

    private void notifyChange() {
        final int total = getTotalUnReadCount();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageUnReadChangeListener listener : mListeners) {
                    listener.onUnReadChange(total);
                }
            }
        });
    }

    @Override
    public void onComplete() {
    }
}
