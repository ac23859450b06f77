// Stand-in for the 7moor customer-service SDK (IMKF): the session starts on this machine with no agents
// online, so a chat opens with no peer; no network service.
package com.moor.imkf.model.entity;

import java.io.Serializable;

/** A service group a visitor can be routed to. */
public class Peer implements Serializable {
    private final String id;
    private final String name;

    public Peer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
