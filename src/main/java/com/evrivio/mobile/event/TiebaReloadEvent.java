package com.evrivio.mobile.event;

/**
 * 帖子列表重新加载的事件；不带数据，事件类型本身就是信号。
 */
public class TiebaReloadEvent {
}
