/*
 * Binding class that ButterKnife.bind uses for LiveFragment: the constructor looks up each
 * required view, stores it in the fragment's fields and wires the back icon's click to onClick;
 * unbind undoes all of it.
 */
package com.ixlavia.geesen.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.geesen.R;
import com.gensee.view.GSVideoView;

/**
 * ButterKnife对应的ViewBinding类
 */

public class LiveFragment_ViewBinding<T extends LiveFragment> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View backIconView;

    public LiveFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", GSVideoView.class);
        // One lookup feeds both the field and the click listener, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
        target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
        backIconView = view;
        // The debouncing listener ignores repeat clicks that arrive before it resets, so a fast
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.rlVideoTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rlVideoTitle'", RelativeLayout.class);
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // Calling unbind twice throws, since the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.videoView = null;
        target.llBackIcon = null;
        target.rlVideoTitle = null;
        target.rlVideoView = null;
        target.mTxtTitle = null;

        backIconView.setOnClickListener(null);
        backIconView = null;

        this.target = null;
    }
}
