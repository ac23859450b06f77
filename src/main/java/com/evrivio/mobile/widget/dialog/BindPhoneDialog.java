/*
 * Shows a modal prompt asking the user to bind a phone. Its one control is tv_bind, which opens
 * OucBindPhoneActivity and then dismisses the dialog.
 */
package com.evrivio.mobile.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucBindPhoneActivity;

public class BindPhoneDialog extends Dialog {

    protected LayoutInflater mLayoutInflater;
    private Context mContext;

    public BindPhoneDialog(Context context) {
        super(context);

        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initDialog();
    }

    protected void initDialog() {
        // requestWindowFeature must precede setContentView, which is why it runs from the
        // constructor and not from onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the layout's own shape show, and the dim flag darkens
        // the screen behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Outside touches and back are both disabled, so tv_bind is the only control in the dialog
        // that closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_phone);

        findViewById(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OucBindPhoneActivity.class);
                // Uses the context passed to the constructor, and starts the activity before
                // dismissing.
                mContext.startActivity(intent);
                BindPhoneDialog.this.dismiss();
            }
        });
    }
}
