/*
 * Binds the publish-activity screen's widgets into the activity's fields and sends every click to
 * the activity's single onClick(View), using ButterKnife helpers. The constructor looks up each
 * view in the given source hierarchy, casts it where a typed field is needed, and keeps a private
 * reference to each clickable view. unbind later uses those references to detach the listeners and
 * clears the activity's fields. The constructor must run first, and unbind may run only once
 * because the second call throws.
 */
package com.evrivio.mobile.activites.active;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

/**
 * The type parameter lets a subclass of OucPublicActivingActivity reuse this binding and still
 * reach the same package-visible fields.
 */
public class OucPublicActivingActivity_ViewBinding<T extends OucPublicActivingActivity> implements Unbinder {
  /**
   * Held so unbind can clear the bound fields. It becomes null once unbind finishes, and that null
   * is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The eleven private View fields exist only so unbind can remove the click listeners. Views that
   * only fill a target field get none.
   */
  private View imageviewBgView;

  private View editStartTimeView;

  private View editEndTimeView;

  private View ivPersonAddView;

  private View tvPersonTeamView;

  private View publishActiveView;

  private View llayAddressView;

  private View backLayoutView;

  private View rllayActiveBgView;

  private View rllayCourseView;

  private View ivZhuchiAddView;

  /**
   * Each lookup goes through findRequiredView or findRequiredViewAsType, which fail if the id is
   * missing from source. The quoted description is used only in that failure message.
   */
  public OucPublicActivingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field and a listener, or a
    // listener alone.
    View view;
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
    target.textview_bg = Utils.findRequiredViewAsType(source, R.id.textview_bg, "field 'textview_bg'", TextView.class);
    // Finding and casting are separate steps here because the same View is also stored and given a
    // listener. The description mentions both the field and the method for that reason.
    view = Utils.findRequiredView(source, R.id.imageview_bg, "field 'imageview_bg' and method 'onClick'");
    target.imageview_bg = Utils.castView(view, R.id.imageview_bg, "field 'imageview_bg'", ImageView.class);
    imageviewBgView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a fast double tap calls onClick once. Every handler calls the same target.onClick,
    // which has to tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edit_des = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'edit_des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_start_time, "field 'edit_start_time' and method 'onClick'");
    target.edit_start_time = Utils.castView(view, R.id.edit_start_time, "field 'edit_start_time'", TextView.class);
    editStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_end_time, "field 'edit_end_time' and method 'onClick'");
    target.edit_end_time = Utils.castView(view, R.id.edit_end_time, "field 'edit_end_time'", TextView.class);
    editEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.iv_zhuchi = Utils.findRequiredViewAsType(source, R.id.iv_zhuchi, "field 'iv_zhuchi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_add, "field 'iv_person_add' and method 'onClick'");
    target.iv_person_add = Utils.castView(view, R.id.iv_person_add, "field 'iv_person_add'", ImageView.class);
    ivPersonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_team, "field 'tv_person_team' and method 'onClick'");
    target.tv_person_team = Utils.castView(view, R.id.tv_person_team, "field 'tv_person_team'", TextView.class);
    tvPersonTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_active, "field 'publish_active' and method 'onClick'");
    target.publish_active = Utils.castView(view, R.id.publish_active, "field 'publish_active'", Button.class);
    publishActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_address, "field 'llay_address' and method 'onClick'");
    target.llay_address = Utils.castView(view, R.id.llay_address, "field 'llay_address'", RelativeLayout.class);
    llayAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sex_rg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sex_rg'", RadioGroup.class);
    target.rlay_all_teacher = Utils.findRequiredViewAsType(source, R.id.rlay_all_teacher, "field 'rlay_all_teacher'", RelativeLayout.class);
    // back_layout, rllay_active_bg, rllay_course and iv_zhuchi_add have no target field, so they
    // are kept here only to receive a click listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rllay_active_bg, "method 'onClick'");
    rllayActiveBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rllay_course, "method 'onClick'");
    rllayCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhuchi_add, "method 'onClick'");
    ivZhuchiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target's widget fields first, then the listeners, and sets target to null last so a
   * second call hits the exception below.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textview_title = null;
    target.edit_title = null;
    target.textview_bg = null;
    target.imageview_bg = null;
    target.edit_des = null;
    target.edit_start_time = null;
    target.edit_end_time = null;
    target.tv_course = null;
    target.iv_zhuchi = null;
    target.iv_person_add = null;
    target.recyclerView1 = null;
    target.tv_person_team = null;
    target.tv_address = null;
    target.publish_active = null;
    target.llay_address = null;
    target.sex_rg = null;
    target.rlay_all_teacher = null;

    // Removing each listener matters because the anonymous listeners capture target. A view that
    // stays alive would otherwise keep the activity reachable.
    imageviewBgView.setOnClickListener(null);
    imageviewBgView = null;
    editStartTimeView.setOnClickListener(null);
    editStartTimeView = null;
    editEndTimeView.setOnClickListener(null);
    editEndTimeView = null;
    ivPersonAddView.setOnClickListener(null);
    ivPersonAddView = null;
    tvPersonTeamView.setOnClickListener(null);
    tvPersonTeamView = null;
    publishActiveView.setOnClickListener(null);
    publishActiveView = null;
    llayAddressView.setOnClickListener(null);
    llayAddressView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rllayActiveBgView.setOnClickListener(null);
    rllayActiveBgView = null;
    rllayCourseView.setOnClickListener(null);
    rllayCourseView = null;
    ivZhuchiAddView.setOnClickListener(null);
    ivZhuchiAddView = null;

    this.target = null;
  }
}
