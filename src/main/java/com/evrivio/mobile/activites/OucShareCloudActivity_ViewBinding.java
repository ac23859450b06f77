/*
 * Connects the activity's layout to its fields and click handler, as ButterKnife.bind does for
 * this class. The constructor looks up each view by id and stores it in the matching field of the
 * activity. It also attaches debouncing listeners to five views, and each one forwards to the
 * activity's onClick. unbind reverses this once: it nulls the fields, detaches the listeners and
 * drops the target, so a second call throws.
 */
package com.evrivio.mobile.activites;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucShareCloudActivity_ViewBinding<T extends OucShareCloudActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields keep the clickable views so that unbind can detach their listeners.
     * back_layout also fills llay_back, while the other four are bound only for clicks.
     */
    private View viewBackLayout;

    private View viewLlayActive;

    private View viewLlayArticle;

    private View viewTvMore;

    private View viewTeamLaba;

    public OucShareCloudActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the message names
        // the field or method that needed it.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'llay_back' and method 'onClick'");
        target.llay_back = Utils.castView(view, R.id.back_layout, "field 'llay_back'", LinearLayout.class);
        viewBackLayout = view;
        // The debouncing listener drops a repeated click that arrives before the first one is
        // handled, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_zactive = Utils.findRequiredViewAsType(source, R.id.tv_tab_zactive, "field 'tv_zactive'", TextView.class);
        target.tv_article = Utils.findRequiredViewAsType(source, R.id.tv_tab_article, "field 'tv_article'", TextView.class);
        // These two fields have type View, so they are assigned without a cast.
        target.view_active = Utils.findRequiredView(source, R.id.v_under_line_active, "field 'view_active'");
        target.view_article = Utils.findRequiredView(source, R.id.v_under_line_article, "field 'view_article'");
        target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.llay_active, "method 'onClick'");
        viewLlayActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llay_article, "method 'onClick'");
        viewLlayArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_laba, "method 'onClick'");
        viewTeamLaba = view;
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
        // target set to null marks the bindings as already cleared, so a second unbind fails here
        // instead of touching views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llay_back = null;
        target.tv_zactive = null;
        target.tv_article = null;
        target.view_active = null;
        target.view_article = null;
        target.recView = null;
        target.refresh = null;
        target.et_search = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;
        viewLlayActive.setOnClickListener(null);
        viewLlayActive = null;
        viewLlayArticle.setOnClickListener(null);
        viewLlayArticle = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewTeamLaba.setOnClickListener(null);
        viewTeamLaba = null;

        this.target = null;
    }
}
