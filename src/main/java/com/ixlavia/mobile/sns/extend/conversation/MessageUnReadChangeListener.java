package com.ixlavia.mobile.sns.extend.conversation;

/**
 * Told the new total of unread community messages (comments and diggs on the user's posts).
 */
public interface MessageUnReadChangeListener {
    void onUnReadChange(int count);
}
