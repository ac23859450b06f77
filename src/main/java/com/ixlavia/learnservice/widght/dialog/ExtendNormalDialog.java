/*
 * Extends the library NormalDialog so it shows a caller-supplied CharSequence as its content, with
 * clickable spans made tappable.
 */
package com.ixlavia.learnservice.widght.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import com.flyco.dialog.widget.NormalDialog;

public class ExtendNormalDialog extends NormalDialog {
    private CharSequence mSequence;

    public ExtendNormalDialog(Context context) {
        super(context);
    }

    public ExtendNormalDialog sequence(CharSequence sequence){
        mSequence=sequence;
        return this;
    }

    /**
     * The style is set before the parent setup runs. The stored sequence is applied afterwards so
     * it replaces the content text the parent set.
     */
    @Override
    public void setUiBeforShow() {
        super.style(1);
        super.setUiBeforShow();
        mTvContent.setText(mSequence);
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
