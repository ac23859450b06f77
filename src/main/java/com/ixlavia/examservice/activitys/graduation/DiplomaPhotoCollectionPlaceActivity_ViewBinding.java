/*
 * Binds the six clickable views of DiplomaPhotoCollectionPlaceActivity, three layouts and three
 * buttons, to the activity's fields. Each one is wired through a DebouncingOnClickListener to the
 * activity's single onClick, which is why that method branches on view id. Each view is found with
 * findRequiredView and cast to its field type, so binding fails if the layout lacks any of these
 * ids or uses another widget class for one. The views are also kept in private fields so unbind
 * can remove their listeners after nulling the activity's fields.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class DiplomaPhotoCollectionPlaceActivity_ViewBinding<T extends DiplomaPhotoCollectionPlaceActivity> implements Unbinder {
  protected T target;

  private View regionView;

  private View nearMeView;

  private View mapView;

  private View gradBookView;

  private View gradBook2View;

  private View gradBook3View;

  public DiplomaPhotoCollectionPlaceActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // view1 is reused for every lookup, so each result is copied to its matching private field
    // before the next lookup overwrites it.
    View view1;
    view1 = Utils.findRequiredView(view, R.id.regionLinearLayout, "field 'regionLinearLayout' and method 'onClick'");
    target.regionLinearLayout = Utils.castView(view1, R.id.regionLinearLayout, "field 'regionLinearLayout'", LinearLayout.class);
    regionView = view1;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not reach onClick twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.nearMeLinearLayout, "field 'nearMeLinearLayout' and method 'onClick'");
    target.nearMeLinearLayout = Utils.castView(view1, R.id.nearMeLinearLayout, "field 'nearMeLinearLayout'", LinearLayout.class);
    nearMeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mapLinearLayout, "field 'mapLinearLayout' and method 'onClick'");
    target.mapLinearLayout = Utils.castView(view1, R.id.mapLinearLayout, "field 'mapLinearLayout'", LinearLayout.class);
    mapView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.gradBookButton, "field 'gradBookButton' and method 'onClick'");
    target.gradBookButton = Utils.castView(view1, R.id.gradBookButton, "field 'gradBookButton'", Button.class);
    gradBookView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.gradBook2Button, "field 'gradBook2Button' and method 'onClick'");
    target.gradBook2Button = Utils.castView(view1, R.id.gradBook2Button, "field 'gradBook2Button'", Button.class);
    gradBook2View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.gradBook3Button, "field 'gradBook3Button' and method 'onClick'");
    target.gradBook3Button = Utils.castView(view1, R.id.gradBook3Button, "field 'gradBook3Button'", Button.class);
    gradBook3View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target once into a local lets the null check and the clearing share one value. A
    // second unbind finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.regionLinearLayout = null;
    target.nearMeLinearLayout = null;
    target.mapLinearLayout = null;
    target.gradBookButton = null;
    target.gradBook2Button = null;
    target.gradBook3Button = null;

    // Listeners are removed through the stored views and not through the activity's fields,
    // because those fields were nulled just above.
    regionView.setOnClickListener(null);
    regionView = null;
    nearMeView.setOnClickListener(null);
    nearMeView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    gradBookView.setOnClickListener(null);
    gradBookView = null;
    gradBook2View.setOnClickListener(null);
    gradBook2View = null;
    gradBook3View.setOnClickListener(null);
    gradBook3View = null;

    // target is cleared last, so unbind succeeds only once.
    this.target = null;
  }
}
