/*
 * Connects a LearnBaseInfoFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up fifteen views by id under the given source view and writes each into a
 * field of the target. unbind writes null into the same fields and drops the target, so the
 * fragment stops holding those views. The constructor must run before the fragment touches any of
 * these fields, and unbind may run only once per binding.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

/**
 * 学员信息—基础信息区
 */
public class LearnBaseInfoFragment_ViewBinding<T extends LearnBaseInfoFragment> implements Unbinder {
  /**
   * Fragment whose fields receive the views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each lookup throws IllegalStateException, with the quoted field description in its message,
   * when the id is absent under source or the view is not of the requested class. A layout missing
   * any one of these ids therefore fails here rather than later with a NullPointerException.
   */
  public LearnBaseInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTypeBaseinfo = Utils.findRequiredViewAsType(source, R.id.type_baseinfo, "field 'mTypeBaseinfo'", InfoTypeGroup.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", GroupTextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", GroupTextView.class);
    target.mStuId = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'mStuId'", GroupTextView.class);
    target.mTvCertType = Utils.findRequiredViewAsType(source, R.id.tv_cert_type, "field 'mTvCertType'", GroupTextView.class);
    target.mTvCertId = Utils.findRequiredViewAsType(source, R.id.tv_cert_id, "field 'mTvCertId'", GroupTextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", GroupTextView.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", GroupTextView.class);
    target.mTvPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_politics_status, "field 'mTvPoliticsStatus'", GroupTextView.class);
    target.mTvMarrStatus = Utils.findRequiredViewAsType(source, R.id.tv_marr_status, "field 'mTvMarrStatus'", GroupTextView.class);
    target.mTvHukouStatus = Utils.findRequiredViewAsType(source, R.id.tv_hukou_status, "field 'mTvHukouStatus'", GroupTextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", GroupTextView.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'mTvJobStatus'", GroupTextView.class);
    target.mTvHukouPlace = Utils.findRequiredViewAsType(source, R.id.tv_hukou_place, "field 'mTvHukouPlace'", GroupTextView.class);
    target.mIncludeBaseinfo = Utils.findRequiredViewAsType(source, R.id.include_baseinfo, "field 'mIncludeBaseinfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is reported instead of being
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTypeBaseinfo = null;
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
    target.mIncludeBaseinfo = null;

    this.target = null;
  }
}
