package com.ixlavia.eeim.event;

/**
 * @desc ：群介绍更新事件
 */
public class EeImGroupIntroEvent {
}
