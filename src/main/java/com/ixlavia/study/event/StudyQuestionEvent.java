package com.ixlavia.study.event;

/**
 * 新增问题后刷新答疑列表
 */
public class StudyQuestionEvent {
}
