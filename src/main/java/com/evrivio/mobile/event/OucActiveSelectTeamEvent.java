/*
 * Carries one OucActiveTeamBean, fixed at construction; subscribers read it through the only
 * accessor, getBean.
 */
package com.evrivio.mobile.event;

import com.evrivio.mobile.bean.activity.OucActiveTeamBean;

/**
 * 选中活动团队的事件
 */
public class OucActiveSelectTeamEvent {

    private OucActiveTeamBean bean;

    public OucActiveSelectTeamEvent(OucActiveTeamBean bean) {
        this.bean = bean;
    }

    public OucActiveTeamBean getBean() {
        return bean;
    }
}
