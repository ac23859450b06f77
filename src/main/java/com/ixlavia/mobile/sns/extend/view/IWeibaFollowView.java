/*
 * Weiba follow callbacks; both outcomes carry the list position, and failure also carries the
 * network error.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;

/**
 * Describe  关注话吧（话题）的回调
 */

public interface IWeibaFollowView {
    void changeFollowSuccess(int pos);

    void changeFollowFailure(int pos, NetworkError error);
}
