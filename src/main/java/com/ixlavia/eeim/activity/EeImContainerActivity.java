/*
 * Hosts EeIMContainerFragment in the container of the contacts layout, under a status bar tinted
 * with the primary colour.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.FragmentUtils;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.fragment.EeIMContainerFragment;
import com.jaeger.library.StatusBarUtil;

public class EeImContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_contacts);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
        // Adding the fragment only when there is no saved state keeps a restored fragment from
        // being joined by a duplicate.
        if (savedInstanceState == null) {
            EeIMContainerFragment fragment = new EeIMContainerFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
    }

}
