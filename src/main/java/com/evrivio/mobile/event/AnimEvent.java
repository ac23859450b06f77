/*
 * Carries an integer type and a joinStudy flag, both fixed at construction and read through
 * getters only.
 */
package com.evrivio.mobile.event;

/**
 * 首页翻转动画事件：type 为动画类型，joinStudy 表示是否进入学习
 */
public class AnimEvent {

    private int type;

    private boolean joinStudy;

    public AnimEvent(int type, boolean joinStudy) {
        this.type = type;
        this.joinStudy = joinStudy;
    }

    /**
     * Leaves joinStudy at its default of false.
     */
    public AnimEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isJoinStudy() {
        return joinStudy;
    }
}
