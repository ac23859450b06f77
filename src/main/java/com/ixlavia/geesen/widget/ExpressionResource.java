package com.ixlavia.geesen.widget;

import android.content.Context;

import com.gensee.chat.gif.SpanResource;

/**
 * Loads the chat expressions of the live SDK before the first chat line or emoji panel needs
 * them, so the panel and the message list show the same pictures.
 */
public class ExpressionResource {

    private static boolean initialized;

    private ExpressionResource() {
    }

    public static synchronized void initExpressionResource(Context context) {
        if (initialized) {
            return;
        }
        SpanResource.getBrowMap(context.getApplicationContext());
        initialized = true;
    }
}
