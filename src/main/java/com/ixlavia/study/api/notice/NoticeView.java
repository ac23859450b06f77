/*
 * Contract for a view that lists notices and updates the status of the notice at a given list
 * position.
 */
package com.ixlavia.study.api.notice;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyNoticeBean;

import java.util.List;

public interface NoticeView extends BaseView {
    void showNotices(List<StudyNoticeBean> noticeInfoBeans);

    void showNoticeStatus(int position);
}
