/*
 * Callbacks for comment results: posting a comment, and deleting one, whose success reports the
 * list position.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;

/**
 * Describe Comment operator callback
 */

public interface ICommentView {

    void onDeleteCommentSuccess(int pos);

    void onDeleteCommentFailure(NetworkError error);

    void onCommentSuccess();

    void onCommentFailure(NetworkError error);
}
