/*
 * Shows the dialog_professional_new layout in a title-less, dimmed window that back presses and
 * outside touches cannot close. Tapping tv_bind dismisses it, and that is its only action.
 */
package com.evrivio.mobile.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evrivio.mobile.R;

public class ProfessionalDialog extends Dialog {

    protected LayoutInflater mLayoutInflater;
    private Context mContext;

    public ProfessionalDialog(Context context) {
        super(context);

        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initDialog();
    }

    /**
     * Called from the constructor so that the window feature is requested before onCreate sets the
     * content.
     */
    protected void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // With cancelling disabled, tv_bind is the only control in the dialog that closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_professional_new);

        findViewById(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfessionalDialog.this.dismiss();
            }
        });
    }
}
