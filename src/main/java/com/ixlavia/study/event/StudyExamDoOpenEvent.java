package com.ixlavia.study.event;

/**
 * 做卷
 */
public class StudyExamDoOpenEvent {
}
