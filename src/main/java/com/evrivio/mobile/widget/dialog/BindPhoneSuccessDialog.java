/*
 * Shows a dimmed, title-less confirmation layout with no controls wired in code. The user closes
 * it by touching outside or pressing back.
 */
package com.evrivio.mobile.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.evrivio.mobile.R;

public class BindPhoneSuccessDialog extends Dialog {

    private Context mContext;
    protected LayoutInflater mLayoutInflater;

    public BindPhoneSuccessDialog(Context context) {
        super(context);

        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initDialog();
    }

    protected void initDialog() {
        // Called from the constructor so that the feature request comes before setContentView in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_phone_success);
    }
}
