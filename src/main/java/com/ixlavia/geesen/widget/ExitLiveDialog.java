/*
 * Confirmation dialog for leaving a live class: both buttons close it, and only the confirm button
 * then calls the listener set with setOnDialogConfirmListener.
 */
package com.ixlavia.geesen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixlavia.geesen.R;

/**
 * Asks whether to leave the live class; confirm hands over to the listener.
 */
public class ExitLiveDialog extends Dialog implements View.OnClickListener {

    private OnDialogConfirmListener listener;

    public ExitLiveDialog(Context context) {
        super(context, R.style.live_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_exit);
        findViewById(R.id.btn_exit_cancel).setOnClickListener(this);
        findViewById(R.id.btn_exit_confirm).setOnClickListener(this);
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses for either button first; with no listener set, confirm only closes the dialog.
        dismiss();
        if (v.getId() == R.id.btn_exit_confirm && listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnDialogConfirmListener {
        void onConfirm();
    }
}
