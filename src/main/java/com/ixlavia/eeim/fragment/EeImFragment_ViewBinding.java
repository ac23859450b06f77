/*
 * Binds EeImFragment's pager, title and two button fields by id in the given root, throwing on a
 * missing or mistyped view. The contact and find_friend views each get a debouncing click listener
 * that forwards the tapped view to the same onClick, which tells them apart by id. unbind nulls
 * the fields, removes both listeners and clears the target, and throws if called again.
 */
package com.ixlavia.eeim.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImFragment_ViewBinding<T extends EeImFragment> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View viewContact;
    private View viewFindFriend;

    public EeImFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onClick'");
        target.contact = Utils.castView(view, R.id.contact, "field 'contact'", TextView.class);
        viewContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the view itself so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.find_friend, "field 'findFriend' and method 'onClick'");
        target.findFriend = Utils.castView(view, R.id.find_friend, "field 'findFriend'", TextView.class);
        viewFindFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.title = null;
        target.contact = null;
        target.findFriend = null;

        viewContact.setOnClickListener(null);
        viewContact = null;
        viewFindFriend.setOnClickListener(null);
        viewFindFriend = null;

        this.target = null;
    }
}
