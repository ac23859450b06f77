/*
 * Connects TiebaSecondReplyActivity's annotated view fields and click handler to the views under a
 * given root. The constructor looks up each required id in source, casts it to the field's type
 * and stores it on target. It then wires llay_say and llay_back to target.onClick through
 * debouncing listeners. unbind undoes all of this once: it nulls the fields, removes both
 * listeners and drops target, so calling it a second time throws.
 */
package com.evrivio.mobile.activites.tieba;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.mobile.sns.widget.GridViewNoScroll;
import com.evrivio.mobile.R;

public class TiebaSecondReplyActivity_ViewBinding<T extends TiebaSecondReplyActivity> implements Unbinder {
    protected T target;
    /**
     * These view references are kept only so unbind can detach the click listeners later.
     */
    private View llaySayView;
    private View backView;

    public TiebaSecondReplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        // llay_say is both a field and a click source, so it is looked up once, then cast for the
        // field, and its description names both uses.
        View llaySay = Utils.findRequiredView(source, R.id.llay_say, "field 'llay_say' and method 'onClick'");
        target.llay_say = Utils.castView(llaySay, R.id.llay_say, "field 'llay_say'", LinearLayout.class);
        llaySayView = llaySay;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, then forwards the click to the activity's onClick.
        llaySay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.ll_digg_info = Utils.findRequiredViewAsType(source, R.id.ll_digg_info, "field 'll_digg_info'", LinearLayout.class);
        target.ll_comment_info = Utils.findRequiredViewAsType(source, R.id.ll_comment_info, "field 'll_comment_info'", LinearLayout.class);
        target.iv_dig = Utils.findRequiredViewAsType(source, R.id.iv_dig, "field 'iv_dig'", ImageView.class);
        target.tv_dig_num = Utils.findRequiredViewAsType(source, R.id.tv_dig_num, "field 'tv_dig_num'", TextView.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_weibo_content, "field 'content'", TextView.class);
        target.tv_my_school_work = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'tv_my_school_work'", TextView.class);
        target.weibo_grid = Utils.findRequiredViewAsType(source, R.id.weibo_grid, "field 'weibo_grid'", GridViewNoScroll.class);
        target.llay_header = Utils.findRequiredViewAsType(source, R.id.llay_header, "field 'llay_header'", LinearLayout.class);
        View view;
        // The back button has no field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.llay_back, "method 'onClick'");
        backView = view;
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
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recView = null;
        target.refresh = null;
        target.llay_say = null;
        target.tv_user_name = null;
        target.iv_user_icon = null;
        target.tv_date = null;
        target.ll_digg_info = null;
        target.ll_comment_info = null;
        target.iv_dig = null;
        target.tv_dig_num = null;
        target.tv_comment_num = null;
        target.content = null;
        target.tv_my_school_work = null;
        target.weibo_grid = null;
        target.llay_header = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        llaySayView.setOnClickListener(null);
        llaySayView = null;
        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}
