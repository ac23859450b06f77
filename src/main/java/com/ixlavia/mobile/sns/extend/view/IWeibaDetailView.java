/*
 * Combines weiba follow and progress dialog callbacks with the outcome of loading a weiba's
 * detail: the model or a network error.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaDetail;

/**
 * Describe 查询话吧详情信息的回调
 */

public interface IWeibaDetailView extends IWeibaFollowView, IProgressView {
    void onGetWeibaDetailSuccess(ModelWeibaDetail modelWeibaDetail);

    void onGetWeibaDetailFailure(NetworkError error);
}
