/*
 * Shows a progress bar and a message while live content loads, puts up an error message on
 * failure, and hides itself when loading completes. Its owner drives it through onLoadingStart,
 * onLoadingFailure and onLoadingComplete, and the UI changes are posted to the view's message
 * queue. The mFailure flag decides whether a tap on the view calls the reload listener; it is
 * cleared on start and set only by generic failures.
 */
package com.ixlavia.geesen.widget;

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
import com.ixlavia.geesen.R;

/**
 * 直播加载视图
 */
public class LiveLoadingView extends RelativeLayout implements ILoadingView {

    private static final String TAG = LiveLoadingView.class.getSimpleName();
    // 是否加载失败,失败时点击可重新加载
    private boolean mFailure = false;

    private TextView mLoadingMsg;
    private ProgressBar mProgressBar;

    private IReloadListener mListener;

    public LiveLoadingView(Context context) {
        super(context);
        init(context);
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated children become children of this RelativeLayout
        // and findViewById works right after.
        LayoutInflater.from(context).inflate(R.layout.include_live_loading, this, true);
        mProgressBar = (ProgressBar) findViewById(R.id.live_progress);
        mLoadingMsg = (TextView) findViewById(R.id.live_loading_msg);

        // The listener covers the whole view, so a tap anywhere on it counts.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击控件重新加载，并且只有失败的时候才会回调重新加载
                if (mListener != null && mFailure) {
                    mListener.reload();
                }
            }
        });
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onLoadingComplete() {
        // View.post runs the Runnable on the UI thread, so this may be called from any thread.
        // Visibility is checked when the Runnable runs, not when it is queued.
        post(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void onLoadingFailure(final NetworkError errCode) {
        // 错误码 11 和 16 显示对应提示,其余错误允许重新加载
        post(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    // Codes 11 and 16 set their own text and leave mFailure unchanged, so a tap
                    // after onLoadingStart does nothing. For example, code 16 shows
                    // live_error_rejoin and hides the bar, and a tap does not reload.
                    switch (errCode.getCode()) {
                        case 11:
                            mLoadingMsg.setText(R.string.live_too_eaply);
                            break;
                        case 16:
                            mLoadingMsg.setText(R.string.live_error_rejoin);
                            break;
                        default:
                            // 其余的不管哪一个错误,都要允许重新加载
                            mFailure = true;
                            mLoadingMsg.setText(R.string.live_onfailure);
                            break;
                    }
                    // INVISIBLE rather than GONE keeps the bar's layout space.
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onLoadingStart() {
        // The check runs on the calling thread before posting. After onLoadingComplete has set
        // GONE, a new start does nothing until something makes the view VISIBLE again.
        if (isVisible()) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Clearing the flag means taps are ignored while loading runs.
                    mFailure = false;
                    mProgressBar.setVisibility(View.VISIBLE);
                    mLoadingMsg.setText(R.string.live_onloading);
                }
            });
        }
    }

    /**
     * 设置重新加载监听器
     *
     * @param l 监听器
     */
    @Override
    public void setReloadListener(IReloadListener l) {
        // The listener may be null; the click handler checks for it before calling reload.
        mListener = l;
    }
}
