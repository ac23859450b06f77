package com.evrivio.mobile.mvp.jobdetail;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.JobDetailBean;

/**
 * View side of the job detail screen, which receives the loaded detail bean.
 */
public interface JobDetailView extends BaseView {
    void showJobDetail(JobDetailBean jobDetailBean);
}
