/*
 * Carries a group's new name; the name is fixed when the event is built.
 */
package com.ixlavia.eeim.event;

/**
 * @desc ：群名称更新事件，带新的群名称
 */
public class EeImGroupNameEvent {

    private String name;

    public EeImGroupNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
