/*
 * View contract told when a group edit has succeeded.
 */
package com.ixlavia.eeim.groupedit;

import com.ixlavia.androidbase.mvp.BaseView;

public interface GroupEditView extends BaseView {

    void onGroupModified();
}
