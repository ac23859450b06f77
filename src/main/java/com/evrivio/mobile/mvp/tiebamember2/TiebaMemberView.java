/*
 * View contract for the member screen, with callbacks for the member list page, the rank data, and
 * the two outcomes of leaving a forum.
 */
package com.evrivio.mobile.mvp.tiebamember2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.tieba.OucTiebaMemberBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;

public interface TiebaMemberView  extends BaseView {

    void showMembers(OucTiebaMemberBean.MemberList bean);

    void showRank(TeacherRankBean.RankBean bean);

    void onUnfocusSuccess();

    void onUnfocusFail();
}
