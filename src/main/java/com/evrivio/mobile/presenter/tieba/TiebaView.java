/*
 * Adds the digg-change and progress interfaces to the base view. It also declares callbacks for a
 * refreshed post, a loaded board with teacher and notice details, and a pinning error.
 */
package com.evrivio.mobile.presenter.tieba;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.view.IChangeDiggView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.bean.tieba.TiebaTeacherType;

import java.util.List;

public interface TiebaView extends BaseView,IChangeDiggView,IProgressView {

    void showTiebaUpdated(TiebaBean data);

    void showTiebaList(List<TiebaBean> data, TiebaTeacherType teacherInfo, NoticeDetailBean noticeInfo);

    void showError();
}
