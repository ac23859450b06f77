package com.evrivio.mobile.event;

/**
 * 发现页刷新事件；不带数据，事件类型本身就是信号。
 */
public class OucFindEvent {
}
