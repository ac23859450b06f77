/*
 * Joins user and weiba follow callbacks and progress display with the result of refreshing the
 * recommendation batch.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;

public interface IFirstRecommendFollowView extends IUserFollowView, IWeibaFollowView, IProgressView {


    void changeRecommendSuccess();//换一批操作 是否成功

    void changeRecommendFailure(NetworkError error);//换一批操作 是否失败

}
