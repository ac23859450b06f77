/*
 * Immutable carrier of one int, the index of the question being left, set once at construction.
 */
package com.ixlavia.study.event;


/**
 * 测验：从第 index 题跳到上一题
 */
public class StudyExamPrevioursTopicEvent {
    private int index;

    public StudyExamPrevioursTopicEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
