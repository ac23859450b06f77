package com.evrivio.mobile.event;

/**
 * 活动发布成功的事件；不带数据，事件类型本身就是信号。
 */
public class PublicActiveSuccessEvent {
}
