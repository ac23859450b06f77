/*
 * Connects the views of OucPayOverdueStatusActivity's layout to its fields by id and routes clicks
 * on the back layout to the activity's no-argument onClick. The back layout is the only view given
 * a listener, so it is the only view kept locally. unbind nulls the eight view fields, detaches
 * that listener and clears target, and a second unbind throws IllegalStateException.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OucPayOverdueStatusActivity_ViewBinding<T extends OucPayOverdueStatusActivity> implements Unbinder {
    protected T target;
    /**
     * Held only so unbind can remove the listener it carries.
     */
    private View backLayoutView;

    public OucPayOverdueStatusActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", CircleImageView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
        target.teacherPhone = Utils.findRequiredViewAsType(source, R.id.teacherPhone, "field 'teacherPhone'", TextView.class);
        target.teacherEmail = Utils.findRequiredViewAsType(source, R.id.teacherEmail, "field 'teacherEmail'", TextView.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
        // The back layout is looked up as a plain View first and then cast, since it serves both
        // as the LinearLayout field and as the click source.
        View backLayoutSource = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(backLayoutSource, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        this.backLayoutView = backLayoutSource;
        backLayoutSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is dropped because the target's onClick takes no argument.
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is null only after an earlier unbind has finished.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.reason = null;
            t.headIcon = null;
            t.teacherName = null;
            t.teacherPhone = null;
            t.teacherEmail = null;
            t.qrcode = null;
            t.backLayout = null;
            t.title = null;
            this.backLayoutView.setOnClickListener(null);
            this.backLayoutView = null;
            this.target = null;
        }
    }
}
