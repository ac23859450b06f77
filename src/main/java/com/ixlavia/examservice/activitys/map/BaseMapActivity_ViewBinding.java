/*
 * Finds the map view by id in the source view and assigns it to the target activity's mMapView;
 * unbind clears the field, and a second call throws because target is then null.
 */
package com.ixlavia.examservice.activitys.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixlavia.examservice.R;

public class BaseMapActivity_ViewBinding<T extends BaseMapActivity> implements Unbinder {
  protected T target;

  public BaseMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;

    this.target = null;
  }
}
