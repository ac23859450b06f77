/*
 * View contract for the teacher rank screen. It receives the rank data and a list of teacher
 * notices, and it also takes LoadView and BaseView callbacks.
 */
package com.evrivio.mobile.d.teacherrank;

import com.ixlavia.androidbase.base.LoadView;
import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;

import java.util.List;

public interface TeacherNoticeView
        extends LoadView, BaseView {
    void showTeacherRank(TeacherRankBean.RankBean data);

    void showTeacherNotices(List<NoticeDetailBean> data);
}
