/*
 * Carries the answer-card position to jump to, as a single int fixed at construction.
 */
package com.ixlavia.study.event;


/**
 * 答题卡：跳到第 position 题
 */
public class StudyExamSkipEvent {
    private int position;

    public StudyExamSkipEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
