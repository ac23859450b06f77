package com.evrivio.mobile.bean;

import java.util.List;

/**
 * Holds a content string, a viewing flag and a list of OucFirstCourseVideoBean. An unset list
 * reads as null, and an unset flag reads as false.
 */
public class OucFirstCourseBean {

    private String content;
    private boolean isView;
    private List<OucFirstCourseVideoBean> videoList;

    public String getContent() {
        return content;
    }

    /**
     * The boolean field isView produces the getter name isIsView, so code looking for isView()
     * will not find it.
     */
    public boolean isIsView() {
        return isView;
    }

    public List<OucFirstCourseVideoBean> getVideoList() {
        return videoList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsView(boolean isView) {
        this.isView = isView;
    }

    public void setVideoList(List<OucFirstCourseVideoBean> videoList) {
        this.videoList = videoList;
    }


}
