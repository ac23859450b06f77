/*
 * Groups a VIDEO_USER_ID string with two lists, one of StudyVideoMapInfoBean and one of
 * StudyVideoTopicInfoBean. The accessors neither copy nor check them.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyVideoParentInfoBean {

    private String VIDEO_USER_ID;
    /**
     * The setters keep the caller's list instance, so later changes the caller makes to that list
     * show up here.
     */
    private List<StudyVideoMapInfoBean> videoList;
    private List<StudyVideoTopicInfoBean> videoQaHtml;

    public String getVIDEO_USER_ID() {
        return VIDEO_USER_ID;
    }

    public void setVIDEO_USER_ID(String VIDEO_USER_ID) {
        this.VIDEO_USER_ID = VIDEO_USER_ID;
    }

    public List<StudyVideoMapInfoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<StudyVideoMapInfoBean> videoList) {
        this.videoList = videoList;
    }

    public List<StudyVideoTopicInfoBean> getVideoQaHtml() {
        return videoQaHtml;
    }

    public void setVideoQaHtml(List<StudyVideoTopicInfoBean> videoQaHtml) {
        this.videoQaHtml = videoQaHtml;
    }


}
