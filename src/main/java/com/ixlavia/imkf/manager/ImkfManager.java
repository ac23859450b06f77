package com.ixlavia.imkf.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer-service module: keeps the application context and, per agent group, the lines
 * of this run's chat, so that the chat screen shows them again when it is reopened.
 */
public class ImkfManager {

    private static final ImkfManager instance = new ImkfManager();

    private Context context;
    private final Map<String, List<String>> histories = new HashMap<>();

    private ImkfManager() {
    }

    public static ImkfManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The lines of the chat with peerId ("" for the default group); the list is live.
     */
    public synchronized List<String> getHistory(String peerId) {
        String key = peerId == null ? "" : peerId;
        List<String> history = histories.get(key);
        if (history == null) {
            history = new ArrayList<>();
            histories.put(key, history);
        }
        return history;
    }
}
