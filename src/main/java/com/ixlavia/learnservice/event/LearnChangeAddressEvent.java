/*
 * Carries one LearnAddressDataBean; the no-argument constructor leaves it null, so getBean returns
 * null unless setBean is called later.
 */
package com.ixlavia.learnservice.event;

import com.ixlavia.learnservice.bean.LearnAddressDataBean;

public class LearnChangeAddressEvent {

    private LearnAddressDataBean bean;

    public LearnChangeAddressEvent() {
    }

    public LearnChangeAddressEvent(LearnAddressDataBean bean) {
        this.bean = bean;
    }

    public LearnAddressDataBean getBean() {
        return bean;
    }

    public void setBean(LearnAddressDataBean bean) {
        this.bean = bean;
    }
}
