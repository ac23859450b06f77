/*
 * Shows an update prompt and starts the download. updateDialog builds an AlertDialog whose update
 * button calls download, which queues a request with the system DownloadManager and shows a toast
 * for the outcome. When force is set, the dialog has no later button and can't be cancelled. Its
 * update button is also rewired after show so the dialog stays open after a tap.
 */
package com.ixlavia.androidbase.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.support.v7.app.AlertDialog;

import com.ixlavia.androidbase.R;
import com.ixlavia.androidbase.utils.ToastTool;

/**
 * Tells the user a new version is out. "Update" downloads the package through the system download manager
 * into Downloads under the given file name; a forced update can't be put off or dismissed.
 */
public class VersionAlertDialog {

    private final Context context;
    private final String url;
    private final String fileName;
    private final String message;
    private final boolean force;

    public VersionAlertDialog(Context context, String url, String fileName, String message, boolean force) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.message = message;
        this.force = force;
    }

    /** Shows the dialog. */
    public void updateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.base_version_title)
                .setMessage(message)
                .setCancelable(!force)
                .setPositiveButton(R.string.base_version_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!force) {
            builder.setNegativeButton(R.string.base_version_later, null);
        }
        // The dialog's buttons can be fetched only after show, which is why the rewiring below
        // comes after it.
        AlertDialog dialog = builder.show();
        if (force) {
            // Replacing the button's View listener bypasses AlertDialog's own handler, which
            // dismisses the dialog after a click. The forced dialog therefore stays up, and each
            // tap queues another download.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download();
                }
            });
        }
    }

    private void download() {
        DownloadManager dm = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // With no download service or no url, a failure toast is shown and nothing is queued.
        if (dm == null || url == null) {
            ToastTool.showToast(context.getString(R.string.base_version_failed), 0);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // The request marks the file as an Android package and saves it to the public Downloads
        // folder under fileName. A notification shows its progress and stays after completion.
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        dm.enqueue(request);
        ToastTool.showToast(context.getString(R.string.base_version_downloading), 1);
    }
}
