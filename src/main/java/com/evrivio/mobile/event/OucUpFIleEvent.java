package com.evrivio.mobile.event;

/**
 * 云盘文件上传完成的事件；不带数据，事件类型本身就是信号。
 */
public class OucUpFIleEvent {
}
