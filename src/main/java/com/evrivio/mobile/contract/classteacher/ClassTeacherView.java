/*
 * View contract that receives the class teacher data once the presenter's request returns code
 * 200.
 */
package com.evrivio.mobile.contract.classteacher;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucClassTeacherDataBean;

public interface ClassTeacherView extends BaseView {
    void showClassTeacher(OucClassTeacherDataBean dataBean);
}
