/*
 * Binds LearnTextbookServiceDetailActivity's back layout, title, title bar, list and
 * confirm-address view into its fields, and sends clicks on the back and confirm-address views to
 * its onClick. Every lookup is required, so a layout that lacks any of these ids throws during
 * binding, with the quoted field name in the message. unbind clears the fields and both listeners,
 * and it throws if the bindings were already cleared.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTextbookServiceDetailActivity_ViewBinding<T extends LearnTextbookServiceDetailActivity> implements Unbinder {
    protected T target;
    private View backLayoutView;
    private View confirmAddressView;

    public LearnTextbookServiceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // This view is both a bound field and a click source, so it is found once as a plain View
        // and then cast to the field's type.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        this.backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_confirm_address, "field 'tvConfirmAddress' and method 'onClick'");
        target.tvConfirmAddress = Utils.castView(view2, R.id.tv_confirm_address, "field 'tvConfirmAddress'", TextView.class);
        // Kept so that unbind can remove this listener; the activity's own field is nulled
        // separately.
        this.confirmAddressView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.backLayout = null;
        target.title = null;
        target.rlTitle = null;
        target.recyclerView = null;
        target.tvConfirmAddress = null;
        // Removing each listener drops the anonymous listener's reference to target, and the final
        // null below drops this binding's own reference.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.confirmAddressView.setOnClickListener(null);
        this.confirmAddressView = null;
        this.target = null;
    }
}
