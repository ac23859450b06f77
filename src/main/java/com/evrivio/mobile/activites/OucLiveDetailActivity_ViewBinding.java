/*
 * Connects OucLiveDetailActivity's view fields to views found under a root view, and sends clicks
 * on the back area, the share area and the live button to the activity's onClick. The constructor
 * looks up each id and casts it, failing if a required view is missing or has the wrong type.
 * unbind nulls every field, removes the three click listeners and drops the target, so it can run
 * only once.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomGradationScrollView;
import com.ixlavia.androidbase.widget.ScaleImageView;
import com.evrivio.mobile.R;

public class OucLiveDetailActivity_ViewBinding<T extends OucLiveDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBackLayout;

  private View viewShare;

  private View viewBtnLive;

  public OucLiveDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", RelativeLayout.class);
    viewBackLayout = view;
    // The debouncing listener drops a click that follows another one too quickly, so a fast double
    // tap on back, share or live reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", RelativeLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
    target.mImgLive = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'mImgLive'", ScaleImageView.class);
    target.mTxtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'mTxtState'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", CustomGradationScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_live, "field 'mBtnLive' and method 'onClick'");
    target.mBtnLive = Utils.castView(view, R.id.btn_live, "field 'mBtnLive'", Button.class);
    viewBtnLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two are bound as plain View because the activity only changes their background alpha.
    target.mBackBackground = Utils.findRequiredView(source, R.id.left_back_bg, "field 'mBackBackground'");
    target.mShareBackground = Utils.findRequiredView(source, R.id.right_share_bg, "field 'mShareBackground'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTitle = null;
    target.mShare = null;
    target.mRlTitleBack = null;
    target.mImgLive = null;
    target.mTxtState = null;
    target.mTxtTitle = null;
    target.mTxtTime = null;
    target.mWebView = null;
    target.mScrollview = null;
    target.mBtnLive = null;
    target.mBackBackground = null;
    target.mShareBackground = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBtnLive.setOnClickListener(null);
    viewBtnLive = null;

    this.target = null;
  }
}
