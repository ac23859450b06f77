/*
 * View contract for the organisation list, receiving the entries as strings.
 */
package com.evrivio.mobile.presenter.organize;

import java.util.List;

import com.ixlavia.androidbase.mvp.BaseView;

public interface OrganizeListView extends BaseView {
    void showOrganizeList(List<String> result);
}
