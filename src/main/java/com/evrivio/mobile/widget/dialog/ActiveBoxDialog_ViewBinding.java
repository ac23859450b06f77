/*
 * Connects an ActiveBoxDialog to its inflated layout. The constructor looks up the enterStudy and
 * cancel views and stores the image in the dialog's field. It routes both views' clicks to the
 * dialog's single onClick. The views are kept in fields so that unbind can detach their listeners.
 * unbind may run only once, and a second call throws.
 */
package com.evrivio.mobile.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class ActiveBoxDialog_ViewBinding<T extends ActiveBoxDialog> implements Unbinder {
    protected T target;

    private View enterStudyView;
    private View cancelView;

    public ActiveBoxDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.enterStudy, "field 'mEnterStudy' and method 'onClick'");
        target.mEnterStudy = Utils.castView(view, R.id.enterStudy, "field 'mEnterStudy'", ImageView.class);
        enterStudyView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEnterStudy = null;

        enterStudyView.setOnClickListener(null);
        enterStudyView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
