/*
 * Callback that a contacts presenter uses to hand a loaded list of FriendBean rows to its screen.
 */
package com.ixlavia.eeim.members.presenter.contacts;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.members.bean.FriendBean;

import java.util.List;

public interface ContactsListView extends BaseView {
    void showGroupChats(List<FriendBean> data);
}
