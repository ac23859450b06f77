package com.evrivio.mobile.event;

/**
 * 有新消息的事件；不带数据，事件类型本身就是信号。
 */
public class OucNewMessageEvent {
}
