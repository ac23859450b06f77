/*
 * Wires StudySectionActivity's views in the same way ButterKnife generates bindings. The
 * constructor looks up each required view by id inside source, casts it into the activity's
 * fields, and sends the back, more and download buttons to target.onClick through debouncing
 * listeners. unbind clears the fields and listeners and can be called only once.
 */
package com.ixlavia.study.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudySectionActivity_ViewBinding<T extends StudySectionActivity> implements Unbinder {
  protected T target;

  /**
   * The three button views are kept so that unbind can remove their click listeners.
   */
  private View viewBtnBack;

  private View viewBtnMore;

  private View viewBtnDownload;

  public StudySectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the layout
    // or has the wrong view type.
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    viewBtnBack = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which stops double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", IconTextView.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", IconTextView.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseTitle = null;
    target.recyclerView = null;
    target.btnBack = null;
    target.btnMore = null;
    target.btnDownload = null;
    target.refresh = null;

    // The listeners are removed before the references are dropped so the views no longer hold the
    // activity through them.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;

    this.target = null;
  }
}
