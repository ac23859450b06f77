/*
 * Screen contract for RollRecordPresenter: the BaseView methods plus one display method for each
 * record type it loads.
 */
package com.evrivio.mobile.mvp.rollrecord;

import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.RollRecordBean;

public interface RollRecordView extends BaseView {

    /**
     * 展示学籍异动信息
     *
     * @param rollRecordBean 学籍信息
     */
    void showRollRecords(RollRecordBean rollRecordBean);

    void showLearnInfo(LearnInfoDataBean bean);
}
