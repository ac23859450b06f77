package com.ixlavia.mobile.sns.extend.base;

import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.R;

/**
 * A title bar over one fragment (getShellContent).
 */
public abstract class SnsToolbarShellActivity extends SnsToolbarActivity {

    protected abstract Fragment getShellContent();

    @Override
    protected int getLayoutId() {
        return R.layout.sns_activity_shell;
    }

    @Override
    protected void initViews() {
        Fragment fragment = getShellContent();
        if (fragment != null && getSupportFragmentManager().findFragmentById(R.id.sns_shell_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.sns_shell_content, fragment).commit();
        }
    }
}
