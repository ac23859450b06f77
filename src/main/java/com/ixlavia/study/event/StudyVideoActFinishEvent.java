package com.ixlavia.study.event;

/**
 * 关闭视频/活动页面
 */
public class StudyVideoActFinishEvent {
}
