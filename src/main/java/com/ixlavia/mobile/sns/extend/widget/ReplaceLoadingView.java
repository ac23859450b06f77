/*
 * SnsLoadingView variant with its own layout, whose state callbacks only update mStatus and leave
 * visibility, progress bar and message untouched.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.R;

public class ReplaceLoadingView extends SnsLoadingView {

    public ReplaceLoadingView(Context context) {
        super(context);
    }

    public ReplaceLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_sns_replace_loading;
    }

    @Override
    public void onLoadingComplete() {
        // Completion also sets FAIL, so a later click on the view with a reload listener set still
        // triggers a reload.
        mStatus = Status.FAIL;
    }

    @Override
    public void onLoadingFailure(NetworkError networkError) {
        onLoadingComplete();
    }

    @Override
    public void onLoadingStart() {
        mStatus = Status.LOADING;
    }

}
