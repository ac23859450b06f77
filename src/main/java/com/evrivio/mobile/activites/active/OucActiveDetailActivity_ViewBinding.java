/*
 * Wires the activity to its layout: each bound field is filled with the view of matching id from
 * the given root, and taps on the action button, the back area and the message entry are sent to
 * the activity's onClick through debouncing listeners. The constructor must run before unbind.
 * unbind reverses it all: it nulls every field, detaches the three listeners and drops the target,
 * and a second call throws IllegalStateException.
 */
package com.evrivio.mobile.activites.active;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evrivio.mobile.R;

public class OucActiveDetailActivity_ViewBinding<T extends OucActiveDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is null after unbind, which the guard there
   * checks.
   */
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View btnKonwView;

  private View llayBackView;

  private View schoolWorkMessageView;

  public OucActiveDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A lookup fails when the view is missing or of the wrong type, and the description string
    // names the field in the error.
    target.llay_online_meet = Utils.findRequiredViewAsType(source, R.id.llay_online_meet, "field 'llay_online_meet'", LinearLayout.class);
    target.llay_off_meet = Utils.findRequiredViewAsType(source, R.id.llay_off_meet, "field 'llay_off_meet'", LinearLayout.class);
    target.online_teacher = Utils.findRequiredViewAsType(source, R.id.online_teacher, "field 'online_teacher'", TextView.class);
    target.offine_teacher = Utils.findRequiredViewAsType(source, R.id.offine_teacher, "field 'offine_teacher'", TextView.class);
    target.Tv_offine_address = Utils.findRequiredViewAsType(source, R.id.Tv_offine_address, "field 'Tv_offine_address'", TextView.class);
    target.tv_offine_meet = Utils.findRequiredViewAsType(source, R.id.tv_offine_meet, "field 'tv_offine_meet'", TextView.class);
    target.tv_offine_people = Utils.findRequiredViewAsType(source, R.id.tv_offine_people, "field 'tv_offine_people'", TextView.class);
    target.offine_time = Utils.findRequiredViewAsType(source, R.id.offine_time, "field 'offine_time'", TextView.class);
    target.online_people = Utils.findRequiredViewAsType(source, R.id.online_people, "field 'online_people'", TextView.class);
    target.online_time = Utils.findRequiredViewAsType(source, R.id.online_time, "field 'online_time'", TextView.class);
    target.tv_des_content = Utils.findRequiredViewAsType(source, R.id.tv_des_content, "field 'tv_des_content'", TextView.class);
    target.online_title = Utils.findRequiredViewAsType(source, R.id.online_title, "field 'online_title'", TextView.class);
    // btn_konw is found once and used both as a bound field and as a click source; the description
    // covers both uses.
    View view = Utils.findRequiredView(source, R.id.btn_konw, "field 'btn_konw' and method 'onClick'");
    target.btn_konw = Utils.castView(view, R.id.btn_konw, "field 'btn_konw'", Button.class);
    btnKonwView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_zhushi = Utils.findRequiredViewAsType(source, R.id.tv_zhushi, "field 'tv_zhushi'", TextView.class);
    target.header_msg_count = Utils.findRequiredViewAsType(source, R.id.header_msg_count, "field 'header_msg_count'", TextView.class);
    target.tv_offine_des = Utils.findRequiredViewAsType(source, R.id.tv_offine_des, "field 'tv_offine_des'", TextView.class);
    // The back and message views are not stored in the activity; they are only wired to onClick.
    view = Utils.findRequiredView(source, R.id.llay_back, "method 'onClick'");
    llayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_work_message, "method 'onClick'");
    schoolWorkMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call methods on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llay_online_meet = null;
    target.llay_off_meet = null;
    target.online_teacher = null;
    target.offine_teacher = null;
    target.Tv_offine_address = null;
    target.tv_offine_meet = null;
    target.tv_offine_people = null;
    target.offine_time = null;
    target.online_people = null;
    target.online_time = null;
    target.tv_des_content = null;
    target.online_title = null;
    target.btn_konw = null;
    target.mapView = null;
    target.iv_bg = null;
    target.tv_zhushi = null;
    target.header_msg_count = null;
    target.tv_offine_des = null;

    // Detaching the listeners stops a late tap from calling onClick on an activity whose fields
    // are now null.
    btnKonwView.setOnClickListener(null);
    btnKonwView = null;
    llayBackView.setOnClickListener(null);
    llayBackView = null;
    schoolWorkMessageView.setOnClickListener(null);
    schoolWorkMessageView = null;

    this.target = null;
  }
}
