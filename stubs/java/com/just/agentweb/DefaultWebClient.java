// Stand-in for AgentWeb 2 (com.just.agentweb): the WebViewClient used when the app gives none; keeps http(s) pages
// in the WebView and opens other schemes (tel:, other apps) as the OpenOtherPageWays setting says.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }

    private final Activity activity;
    private final OpenOtherPageWays ways;

    public DefaultWebClient(Activity activity, OpenOtherPageWays ways) {
        this.activity = activity;
        this.ways = ways == null ? OpenOtherPageWays.ASK : ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")
                || url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith("data:")) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        switch (ways) {
            case DERECT:
                open(intent);
                break;
            case ASK:
                if (activity != null && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setMessage("是否打开其他应用？")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    open(intent);
                                }
                            })
                            .show();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void open(Intent intent) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this link; it is dropped.
        }
    }
}
