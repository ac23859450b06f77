/*
 * View contract shared by GroupPresenter and TeamPresenter. It combines BaseView with
 * BaseLoadView, whose onLoadSuccess TeamPresenter uses to deliver team lists.
 */
package com.evrivio.mobile.presenter.group;

import com.ixlavia.eeim.members.bean.GroupChat;
import com.evrivio.mobile.bean.OucTeacherTyprBean;
import com.ixlavia.androidbase.base.BaseLoadView;
import com.ixlavia.androidbase.mvp.BaseView;

import java.util.List;

public interface GroupView extends BaseLoadView, BaseView {

    void showGroupChats(List<GroupChat> groupChats);

    void showTeacherTypes(List<OucTeacherTyprBean> typeList);
}
