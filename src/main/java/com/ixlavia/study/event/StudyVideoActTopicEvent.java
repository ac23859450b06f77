/*
 * Carries the position of the question point reached, an int fixed at construction with no setter.
 */
package com.ixlavia.study.event;


/**
 * 视频到达第 position 个问题点
 */
public class StudyVideoActTopicEvent {
    private int position;

    public StudyVideoActTopicEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
