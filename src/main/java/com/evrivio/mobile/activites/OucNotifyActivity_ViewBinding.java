/*
 * Binds OucNotifyActivity's tab strip and pager by id, and clears both fields on unbind.
 */
package com.evrivio.mobile.activites;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.evrivio.mobile.R;

public class OucNotifyActivity_ViewBinding<T extends OucNotifyActivity> implements Unbinder {
    protected T target;

    public OucNotifyActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Both views are required; a layout without either id fails here, inside ButterKnife.bind.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabPageIndicator.class);
        target.mPagers = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'mPagers'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is nulled at the end of the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabs = null;
        target.mPagers = null;

        this.target = null;
    }
}
