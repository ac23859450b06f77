package com.evrivio.mobile.event;

/**
 * 头像或个人资料更新事件；不带数据，事件类型本身就是信号。
 */
public class OucHeadEvent {
}
