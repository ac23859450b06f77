package com.evrivio.mobile.web.indicator;

import android.content.Context;

import com.just.agentweb.BaseIndicatorView;

/**
 * Page loading indicator that draws nothing itself and reports show, progress and hide to its
 * listener, so a screen can show the progress in its own views.
 */
public class ProgressIndicatorView extends BaseIndicatorView {

    public interface ProgressChangeListener {
        void onShow();

        void onProgress(int progress);

        void onHide();
    }

    private ProgressChangeListener listener;

    public ProgressIndicatorView(Context context) {
        super(context);
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void setProgress(int newProgress) {
        super.setProgress(newProgress);
        if (listener != null) {
            listener.onProgress(newProgress);
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (listener != null) {
            listener.onHide();
        }
    }
}
