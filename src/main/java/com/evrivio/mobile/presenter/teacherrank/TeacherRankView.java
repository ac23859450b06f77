/*
 * Receives the single RankBean taken from a ranking reply's data field.
 */
package com.evrivio.mobile.presenter.teacherrank;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;

public interface TeacherRankView extends BaseView {
    void showRank(TeacherRankBean.RankBean bean);
}
