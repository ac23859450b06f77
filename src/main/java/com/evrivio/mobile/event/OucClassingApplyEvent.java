package com.evrivio.mobile.event;

/**
 * 班级申请状态变化的事件；不带数据，事件类型本身就是信号。
 */
public class OucClassingApplyEvent {
}
