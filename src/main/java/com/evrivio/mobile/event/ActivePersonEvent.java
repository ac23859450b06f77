/*
 * Carries a TieBamemberBean list to subscribers; the constructor keeps the reference as given, so
 * later changes by the sender show through the getter.
 */
package com.evrivio.mobile.event;

import com.evrivio.mobile.bean.tieba.TieBamemberBean;
import java.util.List;

/**
 * 选中活动参与成员的事件
 */
public class ActivePersonEvent {

    private List<TieBamemberBean> bamemberBeans;

    public ActivePersonEvent(List<TieBamemberBean> bamemberBeans) {
        this.bamemberBeans = bamemberBeans;
    }

    public List<TieBamemberBean> getBamemberBeans() {
        return bamemberBeans;
    }
}
