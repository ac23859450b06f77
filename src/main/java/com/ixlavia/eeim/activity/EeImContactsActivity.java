/*
 * Shows EeImContactsFragment in the contacts layout's container, under a status bar tinted with
 * the primary colour.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.FragmentUtils;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.fragment.EeImContactsFragment;
import com.jaeger.library.StatusBarUtil;

public class EeImContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_contacts);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // After recreation the fragment manager restores the earlier fragment, so adding one only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            EeImContactsFragment fragment = new EeImContactsFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
    }

}
