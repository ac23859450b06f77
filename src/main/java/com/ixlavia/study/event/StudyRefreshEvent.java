package com.ixlavia.study.event;

/**
 * 刷新学习进度（活动完成后通知列表刷新）
 */
public class StudyRefreshEvent {
}
