/*
 * Toolbar shell screen that shows the draft title and hosts a WeiboDraftListFragment; it reads no
 * launch arguments.
 */
package com.ixlavia.mobile.sns.extend.draft;

import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;

public class MyWeiboDraftActivity extends SnsToolbarShellActivity {
    @Override
    protected String getCenterTitle() {
        return "草稿箱";
    }

    @Override
    protected Fragment getShellContent() {
        return new WeiboDraftListFragment();
    }

    @Override
    protected void initArguments() {

    }
}
