/*
 * A subclass of the flyco NormalDialog that adds nothing beyond its constructor.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;

import com.flyco.dialog.widget.NormalDialog;

public class NotificationDialog extends NormalDialog {
    public NotificationDialog(Context context) {
        super(context);
    }
}
