/*
 * View contract for the user detail screen. It receives the loaded user model, or the NetworkError
 * from a failed request.
 */
package com.evrivio.mobile.d.userdetail;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;

public interface UserDetailView extends BaseView {

    void showUserDetailError(NetworkError networkError);

    void showUserDetail(ModelUserDetail modelUserDetail);
}
