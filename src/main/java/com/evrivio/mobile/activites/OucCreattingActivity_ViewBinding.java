/*
 * Binds OucCreattingActivity's six view fields from the inflated layout and sends clicks from five
 * views to the activity's single onClick, which switches on the view id. The five are the submit
 * row, back area, icon button, type row and course row. Only the submit row is both a field and a
 * click target; the other four views are held here only so unbind can detach their listeners.
 * unbind nulls the fields, removes all five listeners and clears target, so a second unbind
 * throws.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCreattingActivity_ViewBinding<T extends OucCreattingActivity> implements Unbinder {
    protected T target;
    private View teamSetView;
    private View backLayoutView;
    private View selectIconView;
    private View teamTypeView;
    private View courseView;

    /**
     * findRequiredViewAsType and castView throw when the id is missing or the view is not the
     * expected class, and the message names the field.
     */
    public OucCreattingActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.team_name = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'team_name'", EditText.class);
        target.team_notice = Utils.findRequiredViewAsType(source, R.id.team_notice, "field 'team_notice'", EditText.class);
        target.tv_team_type = Utils.findRequiredViewAsType(source, R.id.tv_team_type, "field 'tv_team_type'", TextView.class);
        target.team_course = Utils.findRequiredViewAsType(source, R.id.team_course, "field 'team_course'", TextView.class);
        View teamSetClick = Utils.findRequiredView(source, R.id.team_set, "field 'team_set' and method 'onClick'");
        target.team_set = Utils.castView(teamSetClick, R.id.team_set, "field 'team_set'", LinearLayout.class);
        this.teamSetView = teamSetClick;
        // Each debouncing listener passes the clicked view on, so one onClick handles all five
        // ids; rapid repeat taps are filtered here, before onClick itself disables the submit row.
        teamSetClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views described only as "method 'onClick'" have no field on the activity, so this
        // binding holds the only reference needed for cleanup.
        View backLayoutClick = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
        this.backLayoutView = backLayoutClick;
        backLayoutClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View selectIconClick = Utils.findRequiredView(source, R.id.btb_select_icon, "method 'onClick'");
        this.selectIconView = selectIconClick;
        selectIconClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View teamTypeClick = Utils.findRequiredView(source, R.id.llay_Team_type, "method 'onClick'");
        this.teamTypeView = teamTypeClick;
        teamTypeClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View courseClick = Utils.findRequiredView(source, R.id.llay_course, "method 'onClick'");
        this.courseView = courseClick;
        courseClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Null only after a previous unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.iv_icon = null;
        target.team_name = null;
        target.team_notice = null;
        target.tv_team_type = null;
        target.team_course = null;
        target.team_set = null;
        // Listeners come off before the references are dropped, so the views no longer call into
        // the activity after unbind.
        this.teamSetView.setOnClickListener(null);
        this.teamSetView = null;
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.selectIconView.setOnClickListener(null);
        this.selectIconView = null;
        this.teamTypeView.setOnClickListener(null);
        this.teamTypeView = null;
        this.courseView.setOnClickListener(null);
        this.courseView = null;
        this.target = null;
    }
}
