package com.ixlavia.study.event;

/**
 * 刷新课程任务列表
 */
public class StudyCourseRefreshEvent {
}
