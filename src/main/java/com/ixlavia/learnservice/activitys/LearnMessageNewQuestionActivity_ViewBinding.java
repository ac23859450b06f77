/*
 * Connects a LearnMessageNewQuestionActivity to its layout. The constructor fills all seven bound
 * view fields. It sends debounced clicks on the back layout, the submit text and the photo text to
 * the activity's onClick(View), which picks the action by view id. unbind works only once: it
 * clears the fields and detaches the three listeners.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.evrivio.mobile.widget.MultiImageView;

public class LearnMessageNewQuestionActivity_ViewBinding<T extends LearnMessageNewQuestionActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners without relying
   * on the activity's fields.
   */
  private View backLayoutView;

  private View changeAccountView;

  private View tvPhotoView;

  /**
   * Every lookup is required. If the layout lacks one of these ids, construction fails with the
   * quoted field description in the error.
   */
  public LearnMessageNewQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through so the shared onClick can tell the three sources apart
        // by id.
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeaccount, "field 'changeAccount' and method 'onClick'");
    target.changeAccount = Utils.castView(view, R.id.changeaccount, "field 'changeAccount'", TextView.class);
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'editTitle'", EditText.class);
    target.multiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'multiImagView'", MultiImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Fields are cleared before listeners are detached. The listeners are reached through this
   * binding's own references, so they are detached either way.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call rather than acting on the already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.changeAccount = null;
    target.editContent = null;
    target.editTitle = null;
    target.multiImagView = null;
    target.tvPhoto = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;

    this.target = null;
  }
}
