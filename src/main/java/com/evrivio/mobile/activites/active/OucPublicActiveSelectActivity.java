/*
 * Offers three kinds of publication. Each one opens OucPublicActivingActivity with a type extra
 * and closes this screen, while back only closes it.
 */
package com.evrivio.mobile.activites.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;

public class OucPublicActiveSelectActivity extends BaseActivity {
    @OnClick({R.id.back_layout, R.id.rLay_living, R.id.rLay_meeting, R.id.rLay_tuwen})
    public void onClick(View view) {
        // Built before the switch so each tile only has to set its type: 2 for living, 3 for
        // meeting and 4 for tuwen. The back case never uses it.
        Intent intent = new Intent(this, OucPublicActivingActivity.class);
        switch (view.getId()) {
            case R.id.back_layout:
                this.finish();
                break;
            case R.id.rLay_living:
                intent.putExtra("type",2);
                startActivity(intent);
                this.finish();
                break;
            case R.id.rLay_meeting:
                intent.putExtra("type",3);
                startActivity(intent);
                this.finish();
                break;
            case R.id.rLay_tuwen:
                intent.putExtra("type",4);
                startActivity(intent);
                this.finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_public_active_select);
        // Binding has to follow setContentView, because it looks up the four click views in the
        // inflated layout.
        ButterKnife.bind(this);

    }


}
