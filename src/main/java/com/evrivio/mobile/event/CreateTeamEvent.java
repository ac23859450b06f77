package com.evrivio.mobile.event;

/**
 * 团队创建成功的事件；不带数据，事件类型本身就是信号。
 */
public class CreateTeamEvent {
}
