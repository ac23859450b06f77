/*
 * View contract for profile edits: the new avatar URL and a name update success.
 */
package com.evrivio.mobile.presenter.profile;

import com.ixlavia.androidbase.mvp.BaseView;

public interface ProfileView extends BaseView {
    void showAvatarUrl(String result);

    void showUpdateSuccess();
}
