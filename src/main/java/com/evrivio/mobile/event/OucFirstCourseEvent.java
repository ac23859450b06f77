/*
 * Carries one OucFirstCourseVideoBean to subscribers; only the constructor sets it, and
 * getVideoBean reads it.
 */
package com.evrivio.mobile.event;

import com.evrivio.mobile.bean.OucFirstCourseVideoBean;

/**
 * 选中入学第一课视频的事件
 */
public class OucFirstCourseEvent {

    private OucFirstCourseVideoBean videoBean;

    public OucFirstCourseEvent(OucFirstCourseVideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public OucFirstCourseVideoBean getVideoBean() {
        return videoBean;
    }
}
