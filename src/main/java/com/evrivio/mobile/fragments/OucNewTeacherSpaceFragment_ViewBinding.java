/*
 * Binds views from the fragment's layout into fields of an OucNewTeacherSpaceFragment and attaches
 * click handlers to four of them, each forwarding to the target's onClick. The constructor looks
 * each view up by resource id through Butterknife's Utils, which throw if a required view is
 * missing or has the wrong type, so the layout must contain every id used here. The four clickable
 * views are also kept in private fields so that unbind can detach their listeners. unbind nulls
 * the target's fields, clears those listeners and then drops the target, so it can run only once.
 */
package com.evrivio.mobile.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public class OucNewTeacherSpaceFragment_ViewBinding<T extends OucNewTeacherSpaceFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields exist only so that unbind can remove the click listeners; the fragment's own
   * view fields are reset separately.
   */
  private View customServiceView;

  private View schoolWorkMessageView;

  private View ivCustomServiceView;

  private View ivMessageView;

  public OucNewTeacherSpaceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvMySchoolWork = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'mTvMySchoolWork'", TextView.class);
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of this id.
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
    // castView checks that the view found above is a LinearLayout before it is stored, and reports
    // the field description if it is not.
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
    customServiceView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so rapid taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners pass the tapped view on unchanged, so the target's onClick must tell
        // them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_work_message, "field 'mSchoolWorkMessage' and method 'onClick'");
    target.mSchoolWorkMessage = Utils.castView(view, R.id.school_work_message, "field 'mSchoolWorkMessage'", LinearLayout.class);
    schoolWorkMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_service, "field 'mIvCustomService' and method 'onClick'");
    target.mIvCustomService = Utils.castView(view, R.id.iv_custom_service, "field 'mIvCustomService'", ImageView.class);
    ivCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listeners; they are only assigned here and set to null again in
    // unbind.
    target.mLlSchoolWorkHeader = Utils.findRequiredViewAsType(source, R.id.ll_school_work_header, "field 'mLlSchoolWorkHeader'", LinearLayout.class);
    target.mStickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'mStickHeader'", RelativeLayout.class);
    target.mStickContent = Utils.findRequiredViewAsType(source, R.id.stick_content, "field 'mStickContent'", LinearLayout.class);
    target.teacher_space_grid = Utils.findRequiredViewAsType(source, R.id.teacher_space_grid, "field 'teacher_space_grid'", NoScrollGridView.class);
    target.teacher_space_tabs = Utils.findRequiredViewAsType(source, R.id.teacher_space_tabs, "field 'teacher_space_tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", ViewPager.class);
    target.list_teacher_team = Utils.findRequiredViewAsType(source, R.id.list_teacher_team, "field 'list_teacher_team'", RecyclerView.class);
    target.list_my_train = Utils.findRequiredViewAsType(source, R.id.list_my_train, "field 'list_my_train'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so that this one null check guards every reset below.
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMySchoolWork = null;
    target.mCustomerService = null;
    target.mSchoolWorkMessage = null;
    target.mIvCustomService = null;
    target.mIvMessage = null;
    target.mLlSchoolWorkHeader = null;
    target.mStickHeader = null;
    target.mStickContent = null;
    target.teacher_space_grid = null;
    target.teacher_space_tabs = null;
    target.viewPager = null;
    target.list_teacher_team = null;
    target.list_my_train = null;

    // Removing each listener drops the anonymous listener, and with it the reference to the
    // fragment, from a view that may outlive the binding.
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    schoolWorkMessageView.setOnClickListener(null);
    schoolWorkMessageView = null;
    ivCustomServiceView.setOnClickListener(null);
    ivCustomServiceView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;

    // The target is cleared last, so a second unbind is caught by the check at the top.
    this.target = null;
  }
}
