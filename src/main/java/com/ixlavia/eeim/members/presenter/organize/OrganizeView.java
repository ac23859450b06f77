/*
 * Receives the organization list from OrganizePresenter as plain strings.
 */
package com.ixlavia.eeim.members.presenter.organize;

import com.ixlavia.androidbase.mvp.BaseView;

import java.util.List;

public interface OrganizeView extends BaseView {
    void showOrganizes(List<String> strings);
}
