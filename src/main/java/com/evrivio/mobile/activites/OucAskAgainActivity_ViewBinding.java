/*
 * Binds the ask-again screen's views to its fields and routes clicks on the back view, the title
 * bar's confirm view and the photo button to its onClick; unbind reverses this. The three
 * clickable views are kept in fields of their own so unbind can remove their listeners after the
 * target's fields are cleared.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.MultiImageView;

public class OucAskAgainActivity_ViewBinding<T extends OucAskAgainActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  private View changeaccountView;

  private View tvPhotoView;

  /**
   * Each required lookup throws when its id is missing from the layout, naming the field in the
   * message, and each cast checks that the view has the declared type.
   */
  public OucAskAgainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The "changeaccount" view is both a field and an onClick source; in the activity it triggers
    // photo upload and submission.
    view = Utils.findRequiredView(source, R.id.changeaccount, "field 'mChangeaccount' and method 'onClick'");
    target.mChangeaccount = Utils.castView(view, R.id.changeaccount, "field 'mChangeaccount'", TextView.class);
    changeaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.multiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'multiImagView'", MultiImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    // The debouncing listener ignores clicks in quick succession after an accepted one, so a
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws because target is already null; all six fields and the three listeners
   * are cleared so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTitle = null;
    target.mChangeaccount = null;
    target.mRlTitleBack = null;
    target.mEditContent = null;
    target.multiImagView = null;
    target.tvPhoto = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    changeaccountView.setOnClickListener(null);
    changeaccountView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;

    this.target = null;
  }
}
