/*
 * Binds DiplomaPhotoCollectionMapActivity's book button and map view fields from a view tree, and
 * sends button clicks to the activity's onClick through a debouncing listener. The button view is
 * kept in its own field so unbind can detach its listener after clearing the activity's fields;
 * the map view gets no listener. unbind succeeds once, because a second call finds target null and
 * throws.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixlavia.examservice.R;

public class DiplomaPhotoCollectionMapActivity_ViewBinding<T extends DiplomaPhotoCollectionMapActivity> implements Unbinder {
  protected T target;

  private View gradBookView;

  public DiplomaPhotoCollectionMapActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.gradBookButton, "field 'gradBookButton' and method 'onClick'");
    target.gradBookButton = Utils.castView(view1, R.id.gradBookButton, "field 'gradBookButton'", Button.class);
    gradBookView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(view, R.id.mMapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gradBookButton = null;
    target.mMapView = null;

    gradBookView.setOnClickListener(null);
    gradBookView = null;

    this.target = null;
  }
}
