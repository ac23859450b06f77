/*
 * Binds the activity's splash field to the required LinearLayout with id splash; unbind clears
 * target before nulling the field and throws if it is called twice.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucSplashActivity_ViewBinding<T extends OucSplashActivity> implements Unbinder {

    protected T target;

    public OucSplashActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.splash = Utils.findRequiredViewAsType(view, R.id.splash, "field 'splash'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splash = null;
    }
}
