/*
 * Connects StudyEboardResultActivity's annotated fields to the views in an inflated hierarchy and
 * routes clicks on the back layout and both buttons to the activity's single onClick. The
 * constructor looks each id up in source and casts it, failing with the quoted field description
 * if a required view is absent or of the wrong type. The three clickable views are kept in fields
 * so unbind can detach their listeners; unbind then nulls every bound field and the target, so it
 * can run only once.
 */
package com.ixlavia.study.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

/**
 * The type parameter lets this binding also serve subclasses of the activity, since only the
 * fields and onClick are touched.
 */
public class StudyEboardResultActivity_ViewBinding<T extends StudyEboardResultActivity> implements Unbinder {
    protected T target;
    /**
     * The clickable views are held here, and not just in target's fields, so unbind can still
     * reach them after clearing those fields.
     */
    private View backLayoutView;
    private View doaginBtnView;
    private View continueBtnView;

    public StudyEboardResultActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        this.backLayoutView = view;
        // The debouncing listener drops clicks that arrive before its reset runs, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", IconTextView.class);
        target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The same local is reused for each clickable view; its value is copied into a field
        // before being overwritten.
        view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onClick'");
        target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
        this.doaginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onClick'");
        target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
        this.continueBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of dereferencing
        // the cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.backLayout = null;
        target.title = null;
        target.doneIcon = null;
        target.doneText = null;
        target.recyclerView = null;
        target.doaginBtn = null;
        target.continueBtn = null;
        target.courseName = null;
        // Removing the listener breaks the link from the view to the anonymous listener, which
        // captures target.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.doaginBtnView.setOnClickListener(null);
        this.doaginBtnView = null;
        this.continueBtnView.setOnClickListener(null);
        this.continueBtnView = null;
        this.target = null;
    }
}
