/*
 * Wires OucNewQuestionActivity's seven view fields to views found in the source view by id. It
 * routes clicks on back_layout, changeaccount and tv_photo into the activity's single onClick.
 * unbind reverses all of it and may be called only once.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.MultiImageView;

public class OucNewQuestionActivity_ViewBinding<T extends OucNewQuestionActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View backLayoutClickView;
    private View changeaccountClickView;
    private View tvPhotoClickView;

    public OucNewQuestionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView throws when the id is missing from the layout, and the
        // description string names the field and method in that error.
        View backLayoutClickViewSource = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(backLayoutClickViewSource, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backLayoutClickView = backLayoutClickViewSource;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a double tap on submit reaches onClick once.
        backLayoutClickViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View changeaccountClickViewSource = Utils.findRequiredView(source, R.id.changeaccount, "field 'changeaccount' and method 'onClick'");
        target.changeaccount = Utils.castView(changeaccountClickViewSource, R.id.changeaccount, "field 'changeaccount'", TextView.class);
        changeaccountClickView = changeaccountClickViewSource;
        changeaccountClickViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'editTitle'", EditText.class);
        target.multiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'multiImagView'", MultiImageView.class);

        View tvPhotoClickViewSource = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
        target.tvPhoto = Utils.castView(tvPhotoClickViewSource, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        tvPhotoClickView = tvPhotoClickViewSource;
        tvPhotoClickViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backLayout = null;
        target.title = null;
        target.changeaccount = null;
        target.editContent = null;
        target.editTitle = null;
        target.multiImagView = null;
        target.tvPhoto = null;
        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        backLayoutClickView.setOnClickListener(null);
        backLayoutClickView = null;
        changeaccountClickView.setOnClickListener(null);
        changeaccountClickView = null;
        tvPhotoClickView.setOnClickListener(null);
        tvPhotoClickView = null;
        this.target = null;
    }
}
