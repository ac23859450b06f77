package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;

/**
 * Shows an electronic receipt (invoice) page in the web screen.
 */
public class LearnReceiptWebActivity extends LearnWebActivity {

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, LearnReceiptWebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", "电子票据");
        context.startActivity(starter);
    }
}
