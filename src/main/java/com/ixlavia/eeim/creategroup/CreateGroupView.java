/*
 * View contract told when the server has created the group.
 */
package com.ixlavia.eeim.creategroup;

import com.ixlavia.androidbase.mvp.BaseView;

public interface CreateGroupView extends BaseView {

    void onGroupCreated();
}
