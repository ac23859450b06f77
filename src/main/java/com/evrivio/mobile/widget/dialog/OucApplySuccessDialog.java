/*
 * Shows the result text passed to the constructor in the dialog_apply_success layout. onCreateView
 * sets the text once, so the result is fixed at construction. onCreate re-sets mLlTop as content,
 * sized relative to the screen width.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.evrivio.mobile.R;

public class OucApplySuccessDialog extends BaseDialog<OucApplySuccessDialog> {

    private String mResult;

    public OucApplySuccessDialog(String result, Context context) {
        super(context);
        mResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is 60% of the display width, truncated to an int. For example, 1080 px gives
        // 648 px. The height wraps the content.
        setContentView(mLlTop, new ViewGroup.LayoutParams((int) (mDisplayMetrics.widthPixels * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_apply_success, null);
        TextView textView = view.findViewById(R.id.result);
        textView.setText(mResult);
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
