/*
 * Hosts a WeibaDetailFragment inside a toolbar shell, opened through startActivity with a weiba id
 * and name. initArguments builds the fragment and the centre title from those extras, and
 * initViews hides the shell's title bar.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

public class WeibaDetailActivity extends SnsToolbarShellActivity {

    private Fragment mFragment;

    private String mTitle;

    public static void startActivity(Context context,String title, int weibaId) {
        // Nothing opens unless SnsHelper.isLogin returns true.
        if (SnsHelper.isLogin(context)) {
            Intent intent = new Intent(context, WeibaDetailActivity.class);
            intent.putExtra("weiba_id", weibaId);
            intent.putExtra("weiba_name", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected String getCenterTitle() {
        return mTitle;
    }

    @Override
    protected Fragment getShellContent() {
        return mFragment;
    }

    @Override
    protected void initArguments() {
        // A missing weiba_id extra gives 0; the name serves both as a fragment argument and as the
        // centre title.
        mFragment = WeibaDetailFragment.newInstance(getIntent().getIntExtra("weiba_id", 0), true, getIntent().getStringExtra("weiba_name"));

        mTitle = getIntent().getStringExtra("weiba_name");
    }

    @Override
    protected void initViews() {
        super.initViews();

        mTitleBar.setVisibility(View.GONE);
    }
}
