/*
 * Dialog that lists the names of the Peers argument and opens ChatActivity for the picked one,
 * passing its id as "PeerId" and the "type" argument on.
 */
package com.ixlavia.imkf.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.ixlavia.imkf.R;
import com.moor.imkf.model.entity.Peer;

import java.util.List;

/**
 * Lets the user pick the agent group to talk to when there are several. Arguments: "Peers" (the
 * list of Peer) and "type".
 */
public class PeerDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressWarnings("unchecked")
        final List<Peer> peers = (List<Peer>) getArguments().getSerializable("Peers");
        final String type = getArguments().getString("type");
        // A null list gives an empty array, so the dialog shows only its title and cancel button.
        String[] names = new String[peers == null ? 0 : peers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = peers.get(i).getName();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.kf_choose_peer)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("PeerId", peers.get(which).getId());
                        intent.putExtra("type", type);
                        startActivity(intent);
                        // Dismissed after starting the chat, so the picker is gone on return.
                        dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
