/*
 * Binds the graduation photo screen's views into the fields of a GraduationPhotoActivity, and
 * later releases them. The constructor looks up each view by id in the given source view and
 * stores it in the matching target field. It also attaches a click listener to three buttons, each
 * forwarding to the target's onClick. unbind clears every field and detaches those listeners, and
 * it may be called only once per binding.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

/**
 * Keeps the target only between construction and unbind, and uses a null target to mark the
 * binding as already cleared.
 */
public class GraduationPhotoActivity_ViewBinding<T extends GraduationPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * The three button views are kept here, as well as in the target, so unbind can still reach them
   * to remove their listeners after the target fields are nulled.
   */
  private View btReBookView;

  private View bookButtonView;

  private View rebookButtonView;

  /**
   * Must run after the target's content view is set, since every lookup here is required and
   * ButterKnife throws if an id is absent from source or the view has the wrong type; the quoted
   * text only names the field in that error message.
   */
  public GraduationPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    target.v_unresView = Utils.findRequiredView(source, R.id.v_unresView, "field 'v_unresView'");
    target.v_header1 = Utils.findRequiredView(source, R.id.v_header1, "field 'v_header1'");
    target.v_header2 = Utils.findRequiredView(source, R.id.v_header2, "field 'v_header2'");
    target.v_body = Utils.findRequiredView(source, R.id.v_body, "field 'v_body'");

    target.tv_head1Desc = Utils.findRequiredViewAsType(source, R.id.tv_head1Desc, "field 'tv_head1Desc'", TextView.class);

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);

    target.tv_day1Unit = Utils.findRequiredViewAsType(source, R.id.tv_day1Unit, "field 'tv_day1Unit'", TextView.class);

    target.tv_photographSrartDate = Utils.findRequiredViewAsType(source, R.id.tv_photographSrartDate, "field 'tv_photographSrartDate'", TextView.class);

    target.tv_photographAddress = Utils.findRequiredViewAsType(source, R.id.tv_photographAddress, "field 'tv_photographAddress'", TextView.class);

    target.tv_notesRemark = Utils.findRequiredViewAsType(source, R.id.tv_notesRemark, "field 'tv_notesRemark'", TextView.class);

    target.tv_telePhone = Utils.findRequiredViewAsType(source, R.id.tv_telePhone, "field 'tv_telePhone'", TextView.class);

    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);

    target.PotographTip1 = Utils.findRequiredViewAsType(source, R.id.PotographTip1, "field 'PotographTip1'", TextView.class);

    target.add_personaldata = Utils.findRequiredViewAsType(source, R.id.add_personaldata, "field 'add_personaldata'", LinearLayout.class);

    target.photographName1 = Utils.findRequiredViewAsType(source, R.id.photographName1, "field 'photographName1'", TextView.class);

    target.photographName2 = Utils.findRequiredViewAsType(source, R.id.photographName2, "field 'photographName2'", TextView.class);

    // The button is looked up once and reused three ways: cast into the typed field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_reBook, "field 'bt_reBook' and method 'onClick'");
    target.bt_reBook = Utils.castView(view, R.id.bt_reBook, "field 'bt_reBook'", Button.class);
    btReBookView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread has
    // handled the previous one, which prevents double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share this single target method, so onClick has to tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.bookButton, "field 'bookButton' and method 'onClick'");
    target.bookButton = Utils.castView(view, R.id.bookButton, "field 'bookButton'", Button.class);
    bookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rebookButton, "field 'rebookButton' and method 'onClick'");
    target.rebookButton = Utils.castView(view, R.id.rebookButton, "field 'rebookButton'", Button.class);
    rebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tv_schoolCode = Utils.findRequiredViewAsType(source, R.id.tv_schoolCode, "field 'tv_schoolCode'", TextView.class);

    target.tv_schoolSetCode = Utils.findRequiredViewAsType(source, R.id.tv_schoolSetCode, "field 'tv_schoolSetCode'", TextView.class);

    target.tv_xh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tv_xh'", TextView.class);

    target.tv_inSchool = Utils.findRequiredViewAsType(source, R.id.tv_inSchool, "field 'tv_inSchool'", TextView.class);

    target.tv_zymc = Utils.findRequiredViewAsType(source, R.id.tv_zymc, "field 'tv_zymc'", TextView.class);

    target.tv_recipientsAdd = Utils.findRequiredViewAsType(source, R.id.tv_recipientsAdd, "field 'tv_recipientsAdd'", TextView.class);

    target.tv_telePhone2 = Utils.findRequiredViewAsType(source, R.id.tv_telePhone2, "field 'tv_telePhone2'", TextView.class);

    target.lv_listview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lv_listview'", ListView.class);

  }

  @Override
  public void unbind() {
    // A second call to unbind finds target already null and throws instead of clearing the views
    // again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sv_content = null;
    target.v_unresView = null;
    target.v_header1 = null;
    target.v_header2 = null;
    target.v_body = null;
    target.tv_head1Desc = null;
    target.tv_day = null;
    target.tv_day1Unit = null;
    target.tv_photographSrartDate = null;
    target.tv_photographAddress = null;
    target.tv_notesRemark = null;
    target.tv_telePhone = null;
    target.tv_cost = null;
    target.PotographTip1 = null;
    target.add_personaldata = null;
    target.photographName1 = null;
    target.photographName2 = null;
    target.bt_reBook = null;
    target.bookButton = null;
    target.rebookButton = null;
    target.tv_schoolCode = null;
    target.tv_schoolSetCode = null;
    target.tv_xh = null;
    target.tv_inSchool = null;
    target.tv_zymc = null;
    target.tv_recipientsAdd = null;
    target.tv_telePhone2 = null;
    target.lv_listview = null;

    // The listeners are removed through the retained views because the target fields were just set
    // to null above.
    btReBookView.setOnClickListener(null);
    btReBookView = null;
    bookButtonView.setOnClickListener(null);
    bookButtonView = null;
    rebookButtonView.setOnClickListener(null);
    rebookButtonView = null;

    // Clearing the reference last both releases the activity and arms the guard at the top of
    // unbind.
    this.target = null;
  }
}
