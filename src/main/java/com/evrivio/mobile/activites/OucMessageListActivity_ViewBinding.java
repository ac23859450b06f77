/*
 * Binds the title bar into the activity's mTitle field and clears it again in unbind. A second
 * unbind throws because the target is already gone.
 */
package com.evrivio.mobile.activites;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.evrivio.mobile.R;

public class OucMessageListActivity_ViewBinding<T extends OucMessageListActivity> implements Unbinder {
  protected T target;

  public OucMessageListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitle = null;

    this.target = null;
  }
}
