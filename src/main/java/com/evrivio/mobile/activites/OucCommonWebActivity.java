/*
 * Reuses the OucWalkintoEvrivioActivity screen under its own class, started with "url" and "title"
 * extras; launch only forwards to start.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;

/**
 * 资讯、活动等详情网页：带标题的应用内网页，与“走进国开”页面相同
 */
public class OucCommonWebActivity extends OucWalkintoEvrivioActivity {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, OucCommonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, String title) {
        start(context, url, title);
    }
}
