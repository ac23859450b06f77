/*
 * Connects OucPersonalInfoActivity's @BindView fields and its @OnClick method to the views under a
 * root view. The constructor looks up each id in source, throws if the view is absent or of the
 * wrong type, and assigns it to the target's field. For the six rows named in @OnClick, it also
 * attaches a listener that forwards the tap to target.onClick. unbind undoes this: it nulls every
 * target field, detaches the six listeners it kept references to, and clears target so that a
 * second call throws.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.evrivio.mobile.R;

/**
 * Generic over subclasses of the activity so that the same binding also serves them.
 */
public class OucPersonalInfoActivity_ViewBinding<T extends OucPersonalInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove this row's click listener; views without a listener need
   * no such field.
   */
  private View backLayoutView;

  private View headLayoutView;

  private View nameLayoutView;

  private View sexLayoutView;

  private View ageLayoutView;

  private View birthdayLayoutView;

  public OucPersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing or the view
    // has another type.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and the cast in one
    // call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.headIn = Utils.findRequiredViewAsType(source, R.id.head_in, "field 'headIn'", ImageView.class);
    target.woIcon = Utils.findRequiredViewAsType(source, R.id.woIcon, "field 'woIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.headLayout, "field 'headLayout' and method 'onClick'");
    target.headLayout = Utils.castView(view, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    headLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nameLayout, "field 'nameLayout' and method 'onClick'");
    target.nameLayout = Utils.castView(view, R.id.nameLayout, "field 'nameLayout'", RelativeLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout' and method 'onClick'");
    target.sexLayout = Utils.castView(view, R.id.sexLayout, "field 'sexLayout'", RelativeLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ageLayout, "field 'ageLayout' and method 'onClick'");
    target.ageLayout = Utils.castView(view, R.id.ageLayout, "field 'ageLayout'", RelativeLayout.class);
    ageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthdayLayout, "field 'birthdayLayout' and method 'onClick'");
    target.birthdayLayout = Utils.castView(view, R.id.birthdayLayout, "field 'birthdayLayout'", RelativeLayout.class);
    birthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The class and phone rows get no listener because @OnClick does not name them.
    target.classroomText = Utils.findRequiredViewAsType(source, R.id.classroomText, "field 'classroomText'", TextView.class);
    target.classroom = Utils.findRequiredViewAsType(source, R.id.classroom, "field 'classroom'", EditText.class);
    target.classroomLayout = Utils.findRequiredViewAsType(source, R.id.classroomLayout, "field 'classroomLayout'", RelativeLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.headIn = null;
    target.woIcon = null;
    target.headLayout = null;
    target.nameText = null;
    target.name = null;
    target.nameLayout = null;
    target.sex = null;
    target.sexLayout = null;
    target.age = null;
    target.ageLayout = null;
    target.birthday = null;
    target.birthdayLayout = null;
    target.classroomText = null;
    target.classroom = null;
    target.classroomLayout = null;
    target.phoneText = null;
    target.phone = null;
    target.phoneLayout = null;

    // Removing the listeners means the rows no longer reach the target through the anonymous
    // listeners, which hold it.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    ageLayoutView.setOnClickListener(null);
    ageLayoutView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;

    this.target = null;
  }
}
