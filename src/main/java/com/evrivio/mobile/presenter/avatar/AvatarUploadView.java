/*
 * View contract for the avatar upload, receiving the uploaded image's URL.
 */
package com.evrivio.mobile.presenter.avatar;

import com.ixlavia.androidbase.mvp.BaseView;

public interface AvatarUploadView extends BaseView{
    void showAvatarUrl(String result);
}
