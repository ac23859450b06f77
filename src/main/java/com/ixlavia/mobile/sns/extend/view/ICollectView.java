package com.ixlavia.mobile.sns.extend.view;

/**
 * Describe Change collect  status(collect or not collect )
 */

public interface ICollectView {
    /**
     * Failure carries only an int code, with no NetworkError.
     */
    void changeCollectSuccess(int pos);

    void changeCollectFailure(int code);
}
