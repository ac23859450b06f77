/*
 * Connects LearnAskQuestionActivity's view fields and click handling to an inflated layout, and
 * later detaches them. The constructor looks up each id under source and assigns the typed views
 * into the target's fields. It routes clicks on the back layout, phone icon, ee icon and exchange
 * button to target.onClick(View), and unbind reverses all of this. The four clickable views are
 * also kept here so unbind can remove their listeners, and target doubles as the marker of whether
 * the bindings are still live.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.learnservice.R;

public class LearnAskQuestionActivity_ViewBinding<T extends LearnAskQuestionActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared, so a second
   * unbind throws.
   */
  protected T target;

  private View backView;

  private View phoneView;

  private View eeView;

  private View exchangeView;

  public LearnAskQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and its message names both the
    // field and the method. A layout without back_layout therefore fails here rather than leaving
    // backLayout null.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backView = view;
    // Each clickable view gets a DebouncingOnClickListener, which drops repeated taps that arrive
    // before the first is handled. All four handlers pass the view itself, so the activity's
    // single onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check, failing if the view is not of
    // the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ee, "field 'ivEe' and method 'onClick'");
    target.ivEe = Utils.castView(view, R.id.iv_ee, "field 'ivEe'", ImageView.class);
    eeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    exchangeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.rlTitle = null;
    target.civHead = null;
    target.tvName = null;
    target.tvType = null;
    target.ivPhone = null;
    target.ivEe = null;
    target.rlTeacher = null;
    target.recyclerView = null;
    target.btnExchange = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous handlers, which capture target.
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    eeView.setOnClickListener(null);
    eeView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    this.target = null;
  }
}
