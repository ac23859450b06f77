/*
 * Screen contract for showing a C-Job entry list, added on top of the loading and failure
 * callbacks from BaseView.
 */
package com.evrivio.mobile.d.cjob;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucCJobDataBean;

import java.util.List;

public interface CJobView extends BaseView{
    /**
     * 展示C-Job相关的数据
     * @param data
     */
    void showCJobData(List<OucCJobDataBean> data);
}
