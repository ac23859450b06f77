/*
 * Binds the place list screen's views into a GraduationPhotoPlaceListActivity and routes three
 * clickable views to its onClick. Each lookup is required, so the layout must contain every id
 * used here. unbind nulls the bound fields, detaches the listeners through views kept in this
 * object, and throws if it is called a second time.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GraduationPhotoPlaceListActivity_ViewBinding<T extends GraduationPhotoPlaceListActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View placeListSelectLayoutView;

  private View mapTvView;

  private View llMapTvView;

  public GraduationPhotoPlaceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The refresh layout is bound without a listener; initView in the activity attaches its
    // refresh listener after binding.
    target.ptf_refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptf_refreshLayout, "field 'ptf_refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.place_list_select_layout, "field 'place_list_select_layout' and method 'onClick'");
    target.place_list_select_layout = Utils.castView(view, R.id.place_list_select_layout, "field 'place_list_select_layout'", LinearLayout.class);
    placeListSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.nearMeLinearLayout = Utils.findRequiredViewAsType(source, R.id.nearMeLinearLayout, "field 'nearMeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mapTv, "field 'mapTv' and method 'onClick'");
    target.mapTv = Utils.castView(view, R.id.mapTv, "field 'mapTv'", TextView.class);
    mapTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tv_area_graduation = Utils.findRequiredViewAsType(source, R.id.tv_area_graduation, "field 'tv_area_graduation'", TextView.class);
    target.placeDataListView = Utils.findRequiredViewAsType(source, R.id.placeDataListView, "field 'placeDataListView'", ListView.class);
    // This view has no target field; it is looked up only to attach the click listener, so the
    // activity's onClick has to recognise its id.
    view = Utils.findRequiredView(source, R.id.ll_mapTv, "method 'onClick'");
    llMapTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptf_refreshLayout = null;
    target.place_list_select_layout = null;
    target.nearMeLinearLayout = null;
    target.mapTv = null;
    target.tv_area_graduation = null;
    target.placeDataListView = null;

    // The listeners are detached through the retained views, since the target fields above are
    // already null.
    placeListSelectLayoutView.setOnClickListener(null);
    placeListSelectLayoutView = null;
    mapTvView.setOnClickListener(null);
    mapTvView = null;
    llMapTvView.setOnClickListener(null);
    llMapTvView = null;

    this.target = null;
  }
}
