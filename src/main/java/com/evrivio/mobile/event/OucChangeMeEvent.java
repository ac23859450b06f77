package com.evrivio.mobile.event;

/**
 * 切换到我的页签的事件；不带数据，事件类型本身就是信号。
 */
public class OucChangeMeEvent {
}
