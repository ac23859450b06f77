package com.ixlavia.study.event;

/**
 * 练习：跳到下一题
 */
public class StudyPracticeTopicEvent {
}
