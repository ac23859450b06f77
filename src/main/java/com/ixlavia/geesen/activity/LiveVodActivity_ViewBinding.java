/*
 * Copies the four views marked with @BindView from the inflated layout into LiveVodActivity's
 * fields and clears them again on unbind. findRequiredViewAsType throws when an id is missing or
 * has the wrong view type.
 */
package com.ixlavia.geesen.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.EEVideoPlayer;

public class LiveVodActivity_ViewBinding<T extends LiveVodActivity> implements Unbinder {
    protected T target;

    public LiveVodActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", EEVideoPlayer.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mVideoPager = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'mVideoPager'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast, because target is set to null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoView = null;
        target.mTabs = null;
        target.mViewPager = null;
        target.mVideoPager = null;

        // Dropping the target reference lets the activity be collected after unbinding.
        this.target = null;
    }
}
