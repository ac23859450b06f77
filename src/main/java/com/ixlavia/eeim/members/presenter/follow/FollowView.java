/*
 * The follow presenter calls this after the server answers with code 200.
 */
package com.ixlavia.eeim.members.presenter.follow;

import com.ixlavia.androidbase.mvp.BaseView;

public interface FollowView extends BaseView {
    void onFriendAdded();
}
