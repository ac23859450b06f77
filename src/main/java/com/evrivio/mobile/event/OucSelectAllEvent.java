package com.evrivio.mobile.event;

/**
 * 全选成员的事件；不带数据，事件类型本身就是信号。
 */
public class OucSelectAllEvent {
}
