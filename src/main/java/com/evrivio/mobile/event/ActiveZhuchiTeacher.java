/*
 * Carries one TieBamemberBean, fixed at construction and read-only because no setter exists.
 */
package com.evrivio.mobile.event;

import com.evrivio.mobile.bean.tieba.TieBamemberBean;

/**
 * 选中活动主持教师的事件
 */
public class ActiveZhuchiTeacher {

    private TieBamemberBean bean;

    public ActiveZhuchiTeacher(TieBamemberBean bean) {
        this.bean = bean;
    }

    public TieBamemberBean getBean() {
        return bean;
    }
}
