/*
 * Carries the event type as an int fixed at construction; nothing here limits it to the two listed
 * values.
 */
package com.ixlavia.study.event;


/**
 * 视频做题事件：1 提交，2 继续
 */
public class StudyVideoTopicEvent {
    private int eventType;

    public StudyVideoTopicEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
