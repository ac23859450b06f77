/*
 * Loading indicator implementing ILoadingView that tracks PREPARE, LOADING, SUCCESS and FAIL in
 * mStatus. Start shows the view with a spinner and waiting text, success hides the whole view, and
 * failure hides the spinner and shows a retry prompt while the view stays visible. A click while
 * failed, with a reload listener set, calls reload and then onLoadingStart, so subclass overrides
 * of these callbacks decide what the retry shows.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;
import com.ixlavia.androidbase.widget.ptr.loading.IReloadListener;
import com.ixlavia.mobile.sns.R;

public class SnsLoadingView extends RelativeLayout implements ILoadingView {

    protected Status mStatus = Status.PREPARE;

    private Context mContext;

    private IReloadListener mReloadListener;

    protected ProgressBar mProgressBar;

    protected TextView mMsg;

    public SnsLoadingView(Context context) {
        super(context);
        init(context);
    }

    public SnsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * This is called from init during construction, so an override must not rely on subclass
     * fields, which are not yet assigned.
     */
    protected int getLayoutId() {
        return R.layout.sns_include_loading_view;
    }

    protected void init(Context context) {
        this.mContext = context;
        // The layout must contain a ProgressBar with id progressBar and a TextView with id msg,
        // which the callbacks below use.
        LayoutInflater.from(mContext).inflate(getLayoutId(), this, true);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mMsg = (TextView) findViewById(R.id.msg);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReloadListener != null && mStatus == Status.FAIL) {
                    mReloadListener.reload();
                    onLoadingStart();
                }
            }
        });
    }

    @Override
    public boolean isVisible() {
        // INVISIBLE and GONE both count as not visible.
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onLoadingComplete() {
        mStatus = Status.SUCCESS;
        setVisibility(GONE);
    }

    @Override
    public void onLoadingFailure(NetworkError networkError) {
        mStatus = Status.FAIL;
        mProgressBar.setVisibility(View.GONE);
        mMsg.setText("加载失败，请点击重新加载");
    }

    @Override
    public void onLoadingStart() {
        mStatus = Status.LOADING;
        if (!isVisible()) {
            setVisibility(View.VISIBLE);
        }
        // Restores the spinner that a previous failure hid.
        if (mProgressBar.getVisibility() == View.GONE) {
            mProgressBar.setVisibility(VISIBLE);
        }
        mMsg.setText("正在加载，请稍候...");
    }

    @Override
    public void setReloadListener(IReloadListener reloadListener) {
        this.mReloadListener = reloadListener;
    }
}
