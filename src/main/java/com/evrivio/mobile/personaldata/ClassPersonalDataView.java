/*
 * View that receives the class personal data ClassPersonalDataPresenter loads on success.
 */
package com.evrivio.mobile.personaldata;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucClassPersonalDataBean;

public interface ClassPersonalDataView extends BaseView{
    void showPersonalData(OucClassPersonalDataBean data);
}
