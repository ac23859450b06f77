/*
 * Callbacks signalling whether a report succeeded or failed, with no details.
 */
package com.ixlavia.mobile.sns.extend.view;

/**
 * Describe  举报后的回调
 */

public interface IReportView {
    void onReportSuccess();

    void onReportFailure();
}
