/*
 * Carries the position of the edited analysis entry, an int fixed at construction with no setter.
 */
package com.ixlavia.study.event;


/**
 * 我的分析第 position 条已修改
 */
public class StudyUpdateMyAnalyseEvent {
    private int position;

    public StudyUpdateMyAnalyseEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
