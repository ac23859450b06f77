/*
 * Binds the create-team screen's search field and organisation rows into its activity's fields and
 * sends clicks from five views to the activity's onClick, then removes all of it in unbind. A view
 * that is both a field and a click source is found once as a plain View, cast for the field and
 * kept untyped for clearing its listener. Views that only take clicks get just the private
 * reference. Each lookup fails construction if the view is missing or has the wrong type.
 */
package com.evrivio.mobile.activites.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCreateTeamActivity_ViewBinding<T extends OucCreateTeamActivity> implements Unbinder {
  protected T target;

  private View viewLlayZongbu;

  private View viewLlayFenbu;

  private View viewLlayJiaoxuedian;

  private View viewBackLayout;

  private View viewSearchBar;

  public OucCreateTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This row is a field only and gets no click listener.
    target.llay_teacher_team = Utils.findRequiredViewAsType(source, R.id.llay_teacher_team, "field 'llay_teacher_team'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llay_zongbu, "field 'llay_zongbu' and method 'onClick'");
    target.llay_zongbu = Utils.castView(view, R.id.llay_zongbu, "field 'llay_zongbu'", LinearLayout.class);
    viewLlayZongbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_fenbu, "field 'llay_fenbu' and method 'onClick'");
    target.llay_fenbu = Utils.castView(view, R.id.llay_fenbu, "field 'llay_fenbu'", LinearLayout.class);
    viewLlayFenbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_jiaoxuedian, "field 'llay_jiaoxuedian' and method 'onClick'");
    target.llay_jiaoxuedian = Utils.castView(view, R.id.llay_jiaoxuedian, "field 'llay_jiaoxuedian'", LinearLayout.class);
    viewLlayJiaoxuedian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The search_bar field is filled from et_search, not from the view with id search_bar that is
    // bound further down.
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search_bar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view, with id search_bar, only takes clicks; when it fires, onClick reads the text from
    // the et_search field.
    view = Utils.findRequiredView(source, R.id.search_bar, "method 'onClick'");
    viewSearchBar = view;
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
    // target is nulled at the end, so a repeated unbind fails here before any cleared reference is
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llay_teacher_team = null;
    target.llay_zongbu = null;
    target.llay_fenbu = null;
    target.llay_jiaoxuedian = null;
    target.search_bar = null;

    // Listeners are cleared so the views no longer call into the activity after unbinding.
    viewLlayZongbu.setOnClickListener(null);
    viewLlayZongbu = null;
    viewLlayFenbu.setOnClickListener(null);
    viewLlayFenbu = null;
    viewLlayJiaoxuedian.setOnClickListener(null);
    viewLlayJiaoxuedian = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewSearchBar.setOnClickListener(null);
    viewSearchBar = null;

    this.target = null;
  }
}
