package com.ixlavia.learnservice.widght;

import android.app.Activity;
import android.content.Context;

/**
 * A CommonSwapTitle listener that ignores the two title taps and closes the screen on back;
 * override the ones you need.
 */
public class SimpleOnCommonSwapTitleListener implements CommonSwapTitle.OnCommonSwapClickListener {

    @Override
    public void onLeftTitleListener() {
    }

    @Override
    public void onRightTitleListener() {
    }

    @Override
    public void onBackFinishListener(Context mContext) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
