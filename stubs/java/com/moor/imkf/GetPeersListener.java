// Stand-in for the 7moor customer-service SDK (IMKF): the session starts on this machine with no agents
// online, so a chat opens with no peer; no network service.
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

public interface GetPeersListener {
    void onSuccess(List<Peer> peers);

    void onFailed();
}
