package com.evrivio.mobile.event;

/**
 * 帖子发布上传完成的事件；不带数据，事件类型本身就是信号。
 */
public class TiebaUpLoadEvent {
}
