/*
 * Adds to BaseView the callback that receives a loaded electronic-board result.
 */
package com.ixlavia.study.eboard2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyEboardResultBean;

public interface EboardResultView extends BaseView {
    void showEboardResult(StudyEboardResultBean bean);
}
