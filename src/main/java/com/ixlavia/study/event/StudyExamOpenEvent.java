package com.ixlavia.study.event;

/**
 * 打开考试
 */
public class StudyExamOpenEvent {
}
