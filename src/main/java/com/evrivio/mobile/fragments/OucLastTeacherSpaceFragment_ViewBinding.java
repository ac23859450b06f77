/*
 * Wires the views of OucLastTeacherSpaceFragment's layout into the fragment's fields and routes
 * clicks on ten views to its single onClick method, then undoes both in unbind. The constructor
 * looks up each id under the given source view and casts it wherever a typed field is assigned.
 * ButterKnife's Utils throws if a required id is missing or has the wrong type, so the layout and
 * these ids must stay in step. Views that carry a listener are also kept in private fields so that
 * unbind can detach their listeners after the fragment's fields are cleared. The constructor runs
 * first, and unbind may run only once.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucLastTeacherSpaceFragment_ViewBinding<T extends OucLastTeacherSpaceFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value means the bindings are
     * already released, and unbind checks for that.
     */
    protected T target;
    /**
     * Each private View field holds a clickable view only so that unbind can remove its listener.
     * Three of them (active, article and active-more) have no matching field on the fragment.
     */
    private View customServiceView;

    private View schoolWorkMessageView;

    private View ivCustomServiceView;

    private View ivMessageView;

    private View llayZhuchiView;

    private View llayZerenView;

    private View llayFudaoView;

    private View llayActiveView;

    private View llayArticleView;

    private View tvActiveMoreView;

    public OucLastTeacherSpaceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvMySchoolWork = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'mTvMySchoolWork'", TextView.class);
        // The view is found as a plain View first so the same instance can be cast into the
        // fragment field and also given the listener. The string names the field and method in the
        // error raised if the id is missing.
        customServiceView = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
        target.mCustomerService = Utils.castView(customServiceView, R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps before it calls
        // doClick. Every listener here forwards to the same target.onClick, which must tell the
        // sources apart by the view passed in.
        customServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        schoolWorkMessageView = Utils.findRequiredView(source, R.id.school_work_message, "field 'mSchoolWorkMessage' and method 'onClick'");
        target.mSchoolWorkMessage = Utils.castView(schoolWorkMessageView, R.id.school_work_message, "field 'mSchoolWorkMessage'", LinearLayout.class);
        schoolWorkMessageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This uses the same find, cast and listen steps as above, but the field type here is
        // ImageView rather than LinearLayout.
        ivCustomServiceView = Utils.findRequiredView(source, R.id.iv_custom_service, "field 'mIvCustomService' and method 'onClick'");
        target.mIvCustomService = Utils.castView(ivCustomServiceView, R.id.iv_custom_service, "field 'mIvCustomService'", ImageView.class);
        ivCustomServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ivMessageView = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
        target.mIvMessage = Utils.castView(ivMessageView, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
        ivMessageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that need only a field and no listener use findRequiredViewAsType, which finds and
        // casts in one step.
        target.mLlSchoolWorkHeader = Utils.findRequiredViewAsType(source, R.id.ll_school_work_header, "field 'mLlSchoolWorkHeader'", LinearLayout.class);
        target.mStickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'mStickHeader'", RelativeLayout.class);
        target.teacher_space_grid = Utils.findRequiredViewAsType(source, R.id.teacher_space_grid, "field 'teacher_space_grid'", NoScrollGridView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ObserverNestedScrollView.class);
        target.llay_courseList = Utils.findRequiredViewAsType(source, R.id.llay_courseList, "field 'llay_courseList'", LinearLayout.class);
        target.header_msg_count = Utils.findRequiredViewAsType(source, R.id.header_msg_count, "field 'header_msg_count'", TextView.class);
        target.tv_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tv_msg_count'", TextView.class);
        target.tv_zeren = Utils.findRequiredViewAsType(source, R.id.tv_tab_zeren, "field 'tv_zeren'", TextView.class);
        target.tv_fudao = Utils.findRequiredViewAsType(source, R.id.tv_tab_fudao, "field 'tv_fudao'", TextView.class);
        target.tv_zhuchi = Utils.findRequiredViewAsType(source, R.id.tv_tab_zhuchi, "field 'tv_zhuchi'", TextView.class);
        target.tv_zactive = Utils.findRequiredViewAsType(source, R.id.tv_tab_zactive, "field 'tv_zactive'", TextView.class);
        target.tv_article = Utils.findRequiredViewAsType(source, R.id.tv_tab_article, "field 'tv_article'", TextView.class);
        // The underline views are bound as plain View, so any view type in the layout fits these
        // fields.
        target.view_fudao = Utils.findRequiredView(source, R.id.v_under_line_fudao, "field 'view_fudao'");
        target.view_zeren = Utils.findRequiredView(source, R.id.v_under_line_zeren, "field 'view_zeren'");
        target.view_zhuchi = Utils.findRequiredView(source, R.id.v_under_line_zhuchi, "field 'view_zhuchi'");
        target.view_active = Utils.findRequiredView(source, R.id.v_under_line_active, "field 'view_active'");
        target.view_article = Utils.findRequiredView(source, R.id.v_under_line_article, "field 'view_article'");
        target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
        target.recView_active = Utils.findRequiredViewAsType(source, R.id.recView_active, "field 'recView_active'", RecyclerView.class);
        llayZhuchiView = Utils.findRequiredView(source, R.id.llay_zhuchi, "field 'llay_zhuchi' and method 'onClick'");
        target.llay_zhuchi = Utils.castView(llayZhuchiView, R.id.llay_zhuchi, "field 'llay_zhuchi'", LinearLayout.class);
        llayZhuchiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llayZerenView = Utils.findRequiredView(source, R.id.llay_zeren, "field 'llay_zeren' and method 'onClick'");
        target.llay_zeren = Utils.castView(llayZerenView, R.id.llay_zeren, "field 'llay_zeren'", LinearLayout.class);
        llayZerenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llayFudaoView = Utils.findRequiredView(source, R.id.llay_fudao, "field 'llay_fudao' and method 'onClick'");
        target.llay_fudao = Utils.castView(llayFudaoView, R.id.llay_fudao, "field 'llay_fudao'", LinearLayout.class);
        llayFudaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup reads source on its own, so binding refresh between the listener blocks does
        // not depend on their order.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        // For these three ids the fragment has only the onClick handler and no field, so the view
        // is found but never cast or assigned to target.
        llayActiveView = Utils.findRequiredView(source, R.id.llay_active, "method 'onClick'");
        llayActiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llayArticleView = Utils.findRequiredView(source, R.id.llay_article, "method 'onClick'");
        llayArticleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvActiveMoreView = Utils.findRequiredView(source, R.id.tv_active_more, "method 'onClick'");
        tvActiveMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the check and the nulling below use one reference. A second
        // call to unbind finds null here and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fragment's view fields lets the view hierarchy be released while the
        // fragment object lives on. Fragment code that reads these fields after unbind will see
        // null.
        target.mTvMySchoolWork = null;
        target.mCustomerService = null;
        target.mSchoolWorkMessage = null;
        target.mIvCustomService = null;
        target.mIvMessage = null;
        target.mLlSchoolWorkHeader = null;
        target.mStickHeader = null;
        target.teacher_space_grid = null;
        target.scroll = null;
        target.llay_courseList = null;
        target.header_msg_count = null;
        target.tv_msg_count = null;
        target.tv_zeren = null;
        target.tv_fudao = null;
        target.tv_zhuchi = null;
        target.tv_zactive = null;
        target.tv_article = null;
        target.view_fudao = null;
        target.view_zeren = null;
        target.view_zhuchi = null;
        target.view_active = null;
        target.view_article = null;
        target.recView = null;
        target.recView_active = null;
        target.llay_zhuchi = null;
        target.llay_zeren = null;
        target.llay_fudao = null;
        target.refresh = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the final target and would otherwise keep the fragment reachable from its view.
        customServiceView.setOnClickListener(null);
        customServiceView = null;
        schoolWorkMessageView.setOnClickListener(null);
        schoolWorkMessageView = null;
        ivCustomServiceView.setOnClickListener(null);
        ivCustomServiceView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        llayZhuchiView.setOnClickListener(null);
        llayZhuchiView = null;
        llayZerenView.setOnClickListener(null);
        llayZerenView = null;
        llayFudaoView.setOnClickListener(null);
        llayFudaoView = null;
        llayActiveView.setOnClickListener(null);
        llayActiveView = null;
        llayArticleView.setOnClickListener(null);
        llayArticleView = null;
        tvActiveMoreView.setOnClickListener(null);
        tvActiveMoreView = null;

        // Cleared last so that any later call fails the null check at the top.
        this.target = null;
    }
}
