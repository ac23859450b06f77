/*
 * Offers three ways to pick who takes part in an activity, and every path that picks closes this
 * screen. The list option opens OucCreateTeamActivity and forwards the caller's isPublic extra.
 * The team option opens OucSelectActiveTeamActivity. The all option shows a confirmation popup,
 * which posts OucSelectAllEvent on the default EventBus when confirmed.
 */
package com.evrivio.mobile.activites.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.notice.OucCreateTeamActivity;
import com.evrivio.mobile.event.OucSelectAllEvent;
import com.evrivio.mobile.widget.SureSelectAllPersonWindow;

import org.greenrobot.eventbus.EventBus;

public class OucSelectPersonsActivity extends BaseActivity {

  /**
   * Read from the launching intent in onCreate and passed on unchanged to OucCreateTeamActivity.
   * It stays null if the caller did not supply the extra.
   */
  private String isPublic;

  /**
   * ButterKnife routes clicks on these four ids here, so each id needs a case below or its click
   * does nothing.
   */
  @OnClick({R.id.back_layout,R.id.rLay_liebiao, R.id.rLay_team, R.id.rLay_all})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_layout:
        finish();
        break;
      case R.id.rLay_liebiao:
        Intent intent = new Intent(this, OucCreateTeamActivity.class);
        intent.putExtra("isPublic", isPublic);
        startActivity(intent);
        finish();
        break;
      case R.id.rLay_team:
        startActivity(new Intent(this, OucSelectActiveTeamActivity.class));
        finish();
        break;
      case R.id.rLay_all:
        // A new popup is built on each tap, and the callback closes over this instance so it
        // dismisses the right window.
        SureSelectAllPersonWindow window = new SureSelectAllPersonWindow(this);
        window.setCallback(new SureSelectAllPersonWindow.Callback() {
          @Override
          public void onClickItem(int position) {
            // Only position 1 confirms: it posts the select-all event, dismisses, and finishes.
            // Any other position only dismisses the popup, and only if it is still showing,
            // leaving this screen open.
            if (position == 1) {
              EventBus.getDefault().post(new OucSelectAllEvent());
              window.dismiss();
              finish();
            } else {
              if (window.isShowing()) {
                window.dismiss();
              }
            }
          }
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ouc_select_person);
    // Binding has to follow setContentView, because the required views are looked up in the
    // inflated layout and binding fails without them.
    ButterKnife.bind(this);
    isPublic = getIntent().getStringExtra("isPublic");
  }
}
