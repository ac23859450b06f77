/*
 * Carries the updated activity list to subscribers by reference. Because the list is not copied,
 * later changes to it are visible to receivers.
 */
package com.ixlavia.study.event;

import com.ixlavia.study.bean.StudyEboardActBean;

import java.util.ArrayList;

/**
 * 电子讲义活动状态已更新
 */
public class StudyEboarStateEvent {
    private ArrayList<StudyEboardActBean> actList;

    public StudyEboarStateEvent(ArrayList<StudyEboardActBean> actList) {
        this.actList = actList;
    }

    public ArrayList<StudyEboardActBean> getActList() {
        return actList;
    }
}
