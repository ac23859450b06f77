package com.evrivio.mobile.event;

/**
 * 通知已读的事件；不带数据，事件类型本身就是信号。
 */
public class OucNotificationReadEvent {
}
