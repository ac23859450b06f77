package com.ixlavia.mobile.sns.exception;

/**
 * Thrown by TimeHelper.friendlyTime when the text is not a time it can describe.
 */
public class TimeIsOutFriendly extends RuntimeException {

    public TimeIsOutFriendly(String message) {
        super(message);
    }
}
