/*
 * Content-free dialog using the SmallDialog style and the sns_dialog_small layout, with no views
 * to bind or data to refresh.
 */
package com.ixlavia.mobile.sns.extend.widget.dialog;

import android.content.Context;

import com.ixlavia.mobile.sns.R;

public class SmallDialog extends BaseDialog {

    public SmallDialog(Context context) {
        super(context, R.style.SmallDialog);
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_dialog_small;
    }

    @Override
    protected void initContentView() {

    }

    @Override
    protected int getDialogWidth() {
        // This resolves to WRAP_CONTENT, the base height default, rather than the base width from
        // 280.
        return super.getDialogHeight();
    }

    @Override
    protected void setUiBeforeShow() {

    }

    @Override
    public void show() {
        super.show();
    }
}
