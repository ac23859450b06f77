/*
 * View contract receiving one page of new-course data.
 */
package com.evrivio.mobile.d.newcourse;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucNewCourseDataBean;

public interface NewCourseView extends BaseView{
    void showNewCourseData(OucNewCourseDataBean data);
}
