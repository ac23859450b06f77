/*
 * Immutable carrier of one int, the index of the question being left, fixed at construction.
 */
package com.ixlavia.study.event;


/**
 * 测验：从第 index 题跳到下一题
 */
public class StudyExamNextTopicEvent {
    private int index;

    public StudyExamNextTopicEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
