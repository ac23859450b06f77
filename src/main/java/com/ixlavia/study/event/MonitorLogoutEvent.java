package com.ixlavia.study.event;

/**
 * 登录已失效，退出学习
 */
public class MonitorLogoutEvent {
}
