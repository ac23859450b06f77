/*
 * Callbacks that GroupDetailPresenter uses for a group's details, its member avatars alongside
 * their user ids, and a successful quit or delete of the group.
 */
package com.ixlavia.eeim.groupinfo;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMGroupDetailInfo;

import java.util.ArrayList;
import java.util.List;

public interface GroupDetailView extends BaseView {
    void showGroupDetail(TIMGroupDetailInfo groupDetailInfo);

    void showGroupMembers(List<String> headImgs, ArrayList<String> imIds);

    void onQuitSuccess();

    void onDeleteSuccess();
}
