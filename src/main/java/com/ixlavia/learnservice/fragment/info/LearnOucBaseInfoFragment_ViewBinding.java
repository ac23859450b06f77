/*
 * Connects LearnOucBaseInfoFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debouncing click listeners that
 * forward to the fragment's onClick; unbind reverses all of this. The seven clickable rows and the
 * next button are also kept in private fields so that their listeners can be removed later. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.ixlavia.learnservice.fragment.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;

/**
 * 基本信息
 */
public class LearnOucBaseInfoFragment_ViewBinding<T extends LearnOucBaseInfoFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is also how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views below are kept only so that unbind can remove their listeners; the
   * fragment's own fields are nulled separately.
   */
  private View viewTvPlace;

  private View viewTvNation;

  private View viewTvPoliticsStatus;

  private View viewTvMarrStatus;

  private View viewTvHukouStatus;

  private View viewTvJobStatus;

  private View viewTvHukouPlace;

  private View viewBtnNext;

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails at once with an
   * exception whose message includes the given description string.
   */
  public LearnOucBaseInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'mRealName'", GroupTextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", GroupTextView.class);
    target.mStuId = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'mStuId'", GroupTextView.class);
    target.mTvCertType = Utils.findRequiredViewAsType(source, R.id.tv_cert_type, "field 'mTvCertType'", GroupTextView.class);
    target.mTvCertId = Utils.findRequiredViewAsType(source, R.id.tv_cert_id, "field 'mTvCertId'", GroupTextView.class);
    // The clickable rows are found and cast in two steps, so that the same View can be stored in
    // the fragment field, remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_place, "field 'mTvPlace' and method 'onClick'");
    target.mTvPlace = Utils.castView(view, R.id.tv_place, "field 'mTvPlace'", GroupTextView.class);
    viewTvPlace = view;
    // The debouncing listener passes each accepted click to the fragment's single onClick, which
    // tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'mTvNation' and method 'onClick'");
    target.mTvNation = Utils.castView(view, R.id.tv_nation, "field 'mTvNation'", GroupTextView.class);
    viewTvNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_politics_status, "field 'mTvPoliticsStatus' and method 'onClick'");
    target.mTvPoliticsStatus = Utils.castView(view, R.id.tv_politics_status, "field 'mTvPoliticsStatus'", GroupTextView.class);
    viewTvPoliticsStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marr_status, "field 'mTvMarrStatus' and method 'onClick'");
    target.mTvMarrStatus = Utils.castView(view, R.id.tv_marr_status, "field 'mTvMarrStatus'", GroupTextView.class);
    viewTvMarrStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hukou_status, "field 'mTvHukouStatus' and method 'onClick'");
    target.mTvHukouStatus = Utils.castView(view, R.id.tv_hukou_status, "field 'mTvHukouStatus'", GroupTextView.class);
    viewTvHukouStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The birthday row is bound as a field only, with no listener, matching its absence from the
    // fragment's @OnClick list.
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job_status, "field 'mTvJobStatus' and method 'onClick'");
    target.mTvJobStatus = Utils.castView(view, R.id.tv_job_status, "field 'mTvJobStatus'", GroupTextView.class);
    viewTvJobStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hukou_place, "field 'mTvHukouPlace' and method 'onClick'");
    target.mTvHukouPlace = Utils.castView(view, R.id.tv_hukou_place, "field 'mTvHukouPlace'", GroupTextView.class);
    viewTvHukouPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlBaseinfo = Utils.findRequiredViewAsType(source, R.id.ll_baseinfo, "field 'mLlBaseinfo'", LinearLayout.class);
    // The next button has no field in the fragment; it is looked up only to attach the listener
    // that leads to submitInfo.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the fragment's view fields and the listeners. After it runs, the fragment must not
   * touch those fields until it is bound again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRealName = null;
    target.mSex = null;
    target.mStuId = null;
    target.mTvCertType = null;
    target.mTvCertId = null;
    target.mTvPlace = null;
    target.mTvNation = null;
    target.mTvPoliticsStatus = null;
    target.mTvMarrStatus = null;
    target.mTvHukouStatus = null;
    target.mTvBirthday = null;
    target.mTvJobStatus = null;
    target.mTvHukouPlace = null;
    target.mLlBaseinfo = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment through
    // the anonymous listener classes.
    viewTvPlace.setOnClickListener(null);
    viewTvPlace = null;
    viewTvNation.setOnClickListener(null);
    viewTvNation = null;
    viewTvPoliticsStatus.setOnClickListener(null);
    viewTvPoliticsStatus = null;
    viewTvMarrStatus.setOnClickListener(null);
    viewTvMarrStatus = null;
    viewTvHukouStatus.setOnClickListener(null);
    viewTvHukouStatus = null;
    viewTvJobStatus.setOnClickListener(null);
    viewTvJobStatus = null;
    viewTvHukouPlace.setOnClickListener(null);
    viewTvHukouPlace = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    // Clearing the target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
