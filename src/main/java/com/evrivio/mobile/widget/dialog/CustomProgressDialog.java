/*
 * Progress dialog with a custom layout. The message is stored by setText and copied into the
 * progress_text view each time the window attaches. Because setText only stores the message, it
 * must be called before show to affect that showing.
 */
package com.evrivio.mobile.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.evrivio.mobile.R;

public class CustomProgressDialog extends ProgressDialog {

    private TextView mTvLoading;
    private String   mLoadingMsg;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomProgressDialog(Context context) {
        super(context);
    }

    private void setUIBeforeShow() {
        mTvLoading.setText(mLoadingMsg);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUIBeforeShow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        setCanceledOnTouchOutside(false);
        // Looked up after setContentView. Attachment follows onCreate, so this is set by the time
        // setUIBeforeShow runs.
        mTvLoading = findViewById(R.id.progress_text);
    }

    public void setText(int resid) {
        // Resolves the resource into a string, then stores it the same way as setText(String).
        setText(getContext().getString(resid));
    }

    public void setText(String msg) {
        mLoadingMsg = msg;
    }
}
