/*
 * Adds to BaseView the callback for a loaded board and the boolean outcomes of EboardPresenter's
 * submit and check requests.
 */
package com.ixlavia.study.eboard2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyEboardBean;

public interface EboardView extends BaseView {
    void showEboard(StudyEboardBean bean);
    void setEboardSubmitted(boolean isSubmitted);
    void setEboardChecked(boolean isChecked);
}
