package com.evrivio.mobile.event;

/**
 * 切换到学习空间页签的事件；不带数据，事件类型本身就是信号。
 */
public class OucChangeStudyEvent {
}
