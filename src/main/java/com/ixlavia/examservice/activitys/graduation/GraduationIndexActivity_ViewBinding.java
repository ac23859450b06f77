/*
 * Binds the graduation index screen's views into the fields of a GraduationIndexActivity and
 * attaches click handlers, then releases them again. The constructor looks up each view by id in
 * the given root view and assigns it to a target field. For clickable views it also installs a
 * debounced listener that calls the matching target method. The clickable views are kept in this
 * object's own fields, so that unbind can still remove their listeners after it has set the
 * target's fields to null. Call unbind exactly once, after binding, to drop every reference to the
 * views.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomGradationScrollView;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.widght.GradProcessView;

public class GraduationIndexActivity_ViewBinding<T extends GraduationIndexActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Setting it to null at the end of unbind is how a
   * second unbind call gets detected.
   */
  protected T target;

  /**
   * Holds the same view as target.bt_grad_image. It is kept here because unbind sets the target
   * field to null before it removes the listener.
   */
  private View btGradImageView;

  private View btGradRegisterView;

  private View imgSearchView;

  /**
   * shareView0 to shareView9 have no target field. This object holds the only reference to each of
   * them, for removing its click listener later.
   */
  private View shareView0;

  private View shareView1;

  private View shareView2;

  private View shareView3;

  private View shareView4;

  private View shareView5;

  private View shareView6;

  private View shareView7;

  private View shareView8;

  private View shareView9;

  /**
   * Each required lookup throws if its id is absent from source or has the wrong type. The quoted
   * description names the field or method in that error, so a layout that lacks any one of these
   * ids fails right here.
   */
  public GraduationIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.cyclerview_ceremony = Utils.findRequiredViewAsType(source, R.id.cyclerview_ceremony, "field 'cyclerview_ceremony'", RecyclerView.class);
    target.cyclerview_excellent = Utils.findRequiredViewAsType(source, R.id.cyclerview_excellent, "field 'cyclerview_excellent'", RecyclerView.class);
    target.gradProcessView = Utils.findRequiredViewAsType(source, R.id.v_gradProcessView, "field 'gradProcessView'", GradProcessView.class);
    target.v_customScrollView = Utils.findRequiredViewAsType(source, R.id.v_customScrollView, "field 'v_customScrollView'", CustomGradationScrollView.class);
    // The ten graduation_index containers are bound as fields only. No listener is attached to
    // them here.
    target.graduation_index_0 = Utils.findRequiredViewAsType(source, R.id.graduation_index_0, "field 'graduation_index_0'", RelativeLayout.class);
    target.graduation_index_1 = Utils.findRequiredViewAsType(source, R.id.graduation_index_1, "field 'graduation_index_1'", RelativeLayout.class);
    target.graduation_index_2 = Utils.findRequiredViewAsType(source, R.id.graduation_index_2, "field 'graduation_index_2'", RelativeLayout.class);
    target.graduation_index_3 = Utils.findRequiredViewAsType(source, R.id.graduation_index_3, "field 'graduation_index_3'", RelativeLayout.class);
    target.graduation_index_4 = Utils.findRequiredViewAsType(source, R.id.graduation_index_4, "field 'graduation_index_4'", RelativeLayout.class);
    target.graduation_index_5 = Utils.findRequiredViewAsType(source, R.id.graduation_index_5, "field 'graduation_index_5'", RelativeLayout.class);
    target.graduation_index_6 = Utils.findRequiredViewAsType(source, R.id.graduation_index_6, "field 'graduation_index_6'", RelativeLayout.class);
    target.graduation_index_7 = Utils.findRequiredViewAsType(source, R.id.graduation_index_7, "field 'graduation_index_7'", RelativeLayout.class);
    target.graduation_index_8 = Utils.findRequiredViewAsType(source, R.id.graduation_index_8, "field 'graduation_index_8'", RelativeLayout.class);
    target.graduation_index_9 = Utils.findRequiredViewAsType(source, R.id.graduation_index_9, "field 'graduation_index_9'", RelativeLayout.class);

    View view;
    // The view is looked up once and reused, so the field cast below and the listener installed
    // after it refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.bt_grad_image, "field 'bt_grad_image' and method 'graduationImageOnclick'");
    target.bt_grad_image = Utils.castView(view, R.id.bt_grad_image, "field 'bt_grad_image'", Button.class);
    btGradImageView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls graduationImageOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.graduationImageOnclick();
      }
    });
    // Bound as a field only, with no click handler attached in this class.
    target.btn_getDiploma = Utils.findRequiredViewAsType(source, R.id.btn_getDiploma, "field 'btn_getDiploma'", Button.class);

    view = Utils.findRequiredView(source, R.id.bt_grad_register, "field 'bt_grad_register' and method 'graduationRegisteOnclick'");
    target.bt_grad_register = Utils.castView(view, R.id.bt_grad_register, "field 'bt_grad_register'", Button.class);
    btGradRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.graduationRegisteOnclick();
      }
    });
    target.r1_navTitle = Utils.findRequiredViewAsType(source, R.id.rl_navTitle, "field 'r1_navTitle'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'imgSearchOnClick'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgSearchOnClick();
      }
    });
    target.tv_grad_image_desc = Utils.findRequiredViewAsType(source, R.id.tv_grad_image_desc, "field 'tv_grad_image_desc'", TextView.class);
    target.tv_grad_register_desc = Utils.findRequiredViewAsType(source, R.id.tv_grad_register_desc, "field 'tv_grad_register_desc'", TextView.class);

    // The lookup is made only for its click; the description names just the method because no
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_share0, "method 'onClickShare'");
    shareView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the single onClickShare handler receives which of the
        // ten share rows fired.
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share1, "method 'onClickShare'");
    shareView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share2, "method 'onClickShare'");
    shareView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share3, "method 'onClickShare'");
    shareView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share4, "method 'onClickShare'");
    shareView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share5, "method 'onClickShare'");
    shareView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share6, "method 'onClickShare'");
    shareView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share7, "method 'onClickShare'");
    shareView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_share8, "method 'onClickShare'");
    shareView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });

    // The last share row follows the same pattern. Adding a row takes a field, a block like this
    // one and a matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.rl_share9, "method 'onClickShare'");
    shareView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local, and a null value throws. That turns a repeated unbind into
    // an immediate error instead of a silent no-op.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields first stops the activity from holding views after unbind.
    target.cyclerview_ceremony = null;
    target.cyclerview_excellent = null;
    target.gradProcessView = null;
    target.v_customScrollView = null;
    target.graduation_index_0 = null;
    target.graduation_index_1 = null;
    target.graduation_index_2 = null;
    target.graduation_index_3 = null;
    target.graduation_index_4 = null;
    target.graduation_index_5 = null;
    target.graduation_index_6 = null;
    target.graduation_index_7 = null;
    target.graduation_index_8 = null;
    target.graduation_index_9 = null;
    target.bt_grad_image = null;
    target.btn_getDiploma = null;
    target.bt_grad_register = null;
    target.r1_navTitle = null;
    target.img_search = null;
    target.tv_grad_image_desc = null;
    target.tv_grad_register_desc = null;

    // Listeners are removed through the saved view references, because the target fields for these
    // views are already null at this point.
    btGradImageView.setOnClickListener(null);
    btGradImageView = null;

    btGradRegisterView.setOnClickListener(null);
    btGradRegisterView = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;

    shareView0.setOnClickListener(null);
    shareView0 = null;

    shareView1.setOnClickListener(null);
    shareView1 = null;

    shareView2.setOnClickListener(null);
    shareView2 = null;

    shareView3.setOnClickListener(null);
    shareView3 = null;

    shareView4.setOnClickListener(null);
    shareView4 = null;

    shareView5.setOnClickListener(null);
    shareView5 = null;

    shareView6.setOnClickListener(null);
    shareView6 = null;

    shareView7.setOnClickListener(null);
    shareView7 = null;

    shareView8.setOnClickListener(null);
    shareView8 = null;

    shareView9.setOnClickListener(null);
    shareView9 = null;

    // This is done last, so a later unbind call fails on the null check above.
    this.target = null;
  }
}
