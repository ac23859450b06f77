package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;

/**
 * Describe Change diggType some like or unlike status
 */

public interface IChangeDiggView {
    /**
     * Success reports only pos; failure carries an int code plus a NetworkError.
     */
    void changeDiggStatusSuccess(int pos);

    void changeDiggStatusFailure(int code,NetworkError error);
}
