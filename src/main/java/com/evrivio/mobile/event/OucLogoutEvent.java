package com.evrivio.mobile.event;

/**
 * 登录状态变化事件（登录、退出），收到后按新的登录状态刷新界面；不带数据，事件类型本身就是信号。
 */
public class OucLogoutEvent {
}
