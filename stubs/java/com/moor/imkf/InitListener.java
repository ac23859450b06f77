// Stand-in for the 7moor customer-service SDK (IMKF): the session starts on this machine with no agents
// online, so a chat opens with no peer; no network service.
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
