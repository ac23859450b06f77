/*
 * Contract through which the participant presenter delivers its response.
 */
package com.ixlavia.geesen.api.tutornumber;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.geesen.bean.BeanTutorNumber;

public interface TutorNumberView extends BaseView {

     void showTutorNumber(BeanTutorNumber beanTutorNumber);
}
