/*
 * Contacts screen callback that receives the friend list from ContactPresenter.loadContacts after
 * a successful reply.
 */
package com.ixlavia.eeim.contact;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.bean.EeImFriendBean;

import java.util.List;

public interface ContactView extends BaseView {

    void showContacts(List<EeImFriendBean> contacts);

}
