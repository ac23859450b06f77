/*
 * Chat screen with one agent group: it reads "PeerId" and "isEnroll" from the intent, lists this
 * run's lines from ImkfManager and sends new text through IMChatManager. Opening it marks the
 * session active and started in IMSession.
 */
package com.ixlavia.imkf.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlavia.imkf.IMSession;
import com.ixlavia.imkf.R;
import com.ixlavia.imkf.manager.ImkfManager;
import com.moor.imkf.IMChatManager;

/**
 * Chat with a customer-service agent of the group "PeerId" ("" for the default group). The user's
 * lines go to the agent through the 7moor SDK and stay listed for this run of the app.
 */
public class ChatActivity extends Activity implements View.OnClickListener {

    private String peerId;
    private EditText input;
    private ListView list;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf_activity_chat);
        peerId = getIntent().getStringExtra("PeerId");
        // A missing extra becomes "", the same key ImkfManager uses for the default group.
        if (peerId == null) {
            peerId = "";
        }
        boolean isEnroll = getIntent().getBooleanExtra("isEnroll", false);

        ((TextView) findViewById(R.id.kf_chat_title)).setText(isEnroll ? R.string.kf_chat_title_enrolled : R.string.kf_chat_title);
        findViewById(R.id.kf_chat_back).setOnClickListener(this);
        Button send = (Button) findViewById(R.id.kf_chat_send);
        send.setOnClickListener(this);
        input = (EditText) findViewById(R.id.kf_chat_input);
        list = (ListView) findViewById(R.id.kf_chat_list);
        // The adapter is built on the live history list, so adapter.add also appends to it and the
        // lines show again when the screen reopens.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ImkfManager.getInstance().getHistory(peerId));
        list.setAdapter(adapter);

        // Set on every open, for the login, settings and "me" screens that read IMSession.
        IMSession.active = true;
        IMSession.isStarted = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.kf_chat_back) {
            finish();
        } else if (id == R.id.kf_chat_send) {
            // Trimmed text; blank input is ignored without a hint.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            IMChatManager.getInstance().sendTextMessage(peerId, text);
            // The line is listed right after the send call, without waiting for a reply from the
            // SDK.
            adapter.add(getString(R.string.kf_chat_mine, text));
            input.setText("");
            // Scrolls to the line just added, the last index of the adapter.
            list.setSelection(adapter.getCount() - 1);
        }
    }
}
