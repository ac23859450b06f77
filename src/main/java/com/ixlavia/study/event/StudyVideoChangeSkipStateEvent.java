/*
 * Carries the position of the answered video question, an int fixed at construction with no
 * setter.
 */
package com.ixlavia.study.event;


/**
 * 视频问题第 position 题已答，改变跳转状态
 */
public class StudyVideoChangeSkipStateEvent {
    private int position;

    public StudyVideoChangeSkipStateEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
