/*
 * Connects the fragment's view fields to views found in a given root, and wires three of them to
 * the fragment's onClick. The constructor looks up each required view by id, checks its type and
 * assigns it into the target. The three clickable views are also kept in private fields so unbind
 * can later detach their listeners. unbind reverses all of this and can run only once, since it
 * clears the stored target and refuses a second call.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.evrivio.mobile.R;

/**
 * T is the fragment type whose package-visible fields are written; the binding keeps a reference
 * to it until unbind.
 */
public class OucNewLearnFragment_ViewBinding<T extends OucNewLearnFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove their click listeners; the matching fields on the target are
     * nulled separately.
     */
    private View customerServiceView;
    private View myGradeView;
    private View findTeacherView;

    public OucNewLearnFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, putting the quoted description
        // in the message, so a layout without this id fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onClick'");
        target.customerService = Utils.castView(view, R.id.customer_service, "field 'customerService'", LinearLayout.class);
        customerServiceView = view;
        // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
        // double tap reaches onClick once; all three clickable views share the same onClick, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", RelativeLayout.class);
        target.learnClassName = Utils.findRequiredViewAsType(source, R.id.learnClassName, "field 'learnClassName'", TextView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
        target.unLearnNum = Utils.findRequiredViewAsType(source, R.id.unLearnNum, "field 'unLearnNum'", TextView.class);
        target.learnNum = Utils.findRequiredViewAsType(source, R.id.learnNum, "field 'learnNum'", TextView.class);
        target.passNum = Utils.findRequiredViewAsType(source, R.id.passNum, "field 'passNum'", TextView.class);
        target.unpassNum = Utils.findRequiredViewAsType(source, R.id.unpassNum, "field 'unpassNum'", TextView.class);
        target.newLearnRecycler = Utils.findRequiredViewAsType(source, R.id.newLearnRecycler, "field 'newLearnRecycler'", RecyclerView.class);
        target.stickContent = Utils.findRequiredViewAsType(source, R.id.stick_content, "field 'stickContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.myGrade, "field 'mMyGrade' and method 'onClick'");
        target.mMyGrade = Utils.castView(view, R.id.myGrade, "field 'mMyGrade'", SuperTextView.class);
        myGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound as a plain View with no type check, unlike the typed lookups around it.
        target.mLayoutLearnHeader = Utils.findRequiredView(source, R.id.learnHeader, "field 'mLayoutLearnHeader'");
        target.learnNoData = Utils.findRequiredViewAsType(source, R.id.learnNoData, "field 'learnNoData'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noDataTip1 = Utils.findRequiredViewAsType(source, R.id.noDataTip1, "field 'noDataTip1'", TextView.class);
        target.noDataTip2 = Utils.findRequiredViewAsType(source, R.id.noDataTip2, "field 'noDataTip2'", TextView.class);
        target.noDataTip3 = Utils.findRequiredViewAsType(source, R.id.noDataTip3, "field 'noDataTip3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.findTeacher, "field 'findTeacher' and method 'onClick'");
        target.findTeacher = Utils.castView(view, R.id.findTeacher, "field 'findTeacher'", SuperTextView.class);
        findTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.customerService = null;
        target.stickHeader = null;
        target.learnClassName = null;
        target.totalNum = null;
        target.unLearnNum = null;
        target.learnNum = null;
        target.passNum = null;
        target.unpassNum = null;
        target.newLearnRecycler = null;
        target.stickContent = null;
        target.mMyGrade = null;
        target.mLayoutLearnHeader = null;
        target.learnNoData = null;
        target.mSwipeRefreshLayout = null;
        target.noDataTip1 = null;
        target.noDataTip2 = null;
        target.noDataTip3 = null;
        target.findTeacher = null;

        // Removing the listeners drops the anonymous classes that capture target, so a view that
        // outlives the fragment no longer holds on to it or forwards clicks.
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        myGradeView.setOnClickListener(null);
        myGradeView = null;
        findTeacherView.setOnClickListener(null);
        findTeacherView = null;

        this.target = null;
    }
}
