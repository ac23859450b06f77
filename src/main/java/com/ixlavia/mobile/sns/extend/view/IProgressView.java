/*
 * Paired calls that show and then hide a progress dialog around work.
 */
package com.ixlavia.mobile.sns.extend.view;

/**
 * Describe 进度条
 */

public interface IProgressView {
    void showProgressDialog();

    void hideProgressDialog();

}
