/*
 * Connects the views of OucSettingActivity's layout to its fields and click handler, and undoes
 * that on unbind. The constructor finds each view by id in source, casts it to the field's type,
 * and for six clickable rows also installs a debouncing listener that forwards to target.onClick;
 * title, totalSize and switchButton are bound without listeners. The clickable views are kept in
 * private fields so unbind can detach their listeners after clearing the target's fields.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public class OucSettingActivity_ViewBinding<T extends OucSettingActivity> implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that to detect a
     * repeat call.
     */
    protected T target;

    private View backLayoutView;
    private View checkupdateView;
    private View clearCacheView;
    private View aboutusView;
    private View logoutView;
    private View editPasswordView;

    public OucSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent from source, using the description to name
        // the field and method, so every id bound here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backLayoutView = view;
        // The debouncing wrapper filters repeated taps before they reach the activity, then
        // forwards the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views without a click handler are found and cast in a single call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.checkupdate, "field 'checkupdate' and method 'onClick'");
        target.checkupdate = Utils.castView(view, R.id.checkupdate, "field 'checkupdate'", RelativeLayout.class);
        checkupdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.clearCache, "field 'clearCache' and method 'onClick'");
        target.clearCache = Utils.castView(view, R.id.clearCache, "field 'clearCache'", RelativeLayout.class);
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.totalSize = Utils.findRequiredViewAsType(source, R.id.totalSize, "field 'totalSize'", TextView.class);


        view = Utils.findRequiredView(source, R.id.aboutus, "field 'aboutus' and method 'onClick'");
        target.aboutus = Utils.castView(view, R.id.aboutus, "field 'aboutus'", RelativeLayout.class);
        aboutusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", ShSwitchView.class);

        view = Utils.findRequiredView(source, R.id.edit_password, "field 'mEditPassword' and method 'onClick'");
        target.mEditPassword = Utils.castView(view, R.id.edit_password, "field 'mEditPassword'", RelativeLayout.class);
        editPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException instead of touching fields that are already
        // cleared.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target fields are nulled first, then each stored view loses its listener, so neither
        // side keeps the other reachable through this object.
        target.backLayout = null;
        target.title = null;
        target.checkupdate = null;
        target.clearCache = null;
        target.totalSize = null;
        target.aboutus = null;
        target.logout = null;
        target.switchButton = null;
        target.mEditPassword = null;

        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        checkupdateView.setOnClickListener(null);
        checkupdateView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        aboutusView.setOnClickListener(null);
        aboutusView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        editPasswordView.setOnClickListener(null);
        editPasswordView = null;

        // Clearing target last makes any later unbind call hit the check above.
        this.target = null;
    }
}
