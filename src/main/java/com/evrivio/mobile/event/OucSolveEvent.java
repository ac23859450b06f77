package com.evrivio.mobile.event;

/**
 * 问题已解决的事件；不带数据，事件类型本身就是信号。
 */
public class OucSolveEvent {
}
