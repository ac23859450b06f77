/*
 * Single host activity that shows one of four group screens, chosen by the integer "weiba_type"
 * extra. The static starters pack the type, group id and optionally a group name into a Bundle and
 * launch this class. initArguments reads them back and picks the title and fragment that
 * getCenterTitle and getShellContent return. Both stay null when there are no extras or the type
 * matches no case.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;

public class WeibaShellActivity extends SnsToolbarShellActivity {
    public static final int WEIBA_SHOW_ALL = 1;
    public static final int WEIBA_SHOW_DETAIL = 2;
    public static final int WEIBA_DIGEST_ALL = 3;
    public static final int WEIBA_PLAY_AROUND = 4; //逛一逛

    private String mTitle;
    private Fragment mFragment;

    /**
     * Without an explicit type, the launch opens the digest (essence posts) screen.
     */
    public static void startActivity(Context context, int mWeibaId) {
        startActivity(context, mWeibaId, WEIBA_DIGEST_ALL);
    }

    public static void startActivity(Context context, int mWeibaId, int mType) {
        Bundle bundle = new Bundle();
        bundle.putInt("weiba_type", mType);
        bundle.putInt("weiba_id", mWeibaId);
        startActivity(context, bundle);
    }

    /**
     * Shared launcher that turns the bundle into intent extras.
     */
    private static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WeibaShellActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Detail launch; the group name becomes the toolbar title.
     */
    public static void startActivity(Context context, final String weibaName, final int weibaId) {
        Bundle bundle = new Bundle();
        bundle.putInt("weiba_type", WEIBA_SHOW_DETAIL);
        bundle.putString("weiba_name", weibaName);
        bundle.putInt("weiba_id", weibaId);
        startActivity(context, bundle);
    }

    /**
     * No group id is stored, since the all-groups case never reads one.
     */
    public static void startAllWeibaActivity(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("weiba_type", WEIBA_SHOW_ALL);
        startActivity(context, bundle);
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, and 0 matches no case.
            int weiba_type = bundle.getInt("weiba_type");
            switch (weiba_type) {
                case WEIBA_SHOW_ALL:
                    mTitle = "全部小组";
                    mFragment = new WeibaAllListFragment();
                    break;
                case WEIBA_SHOW_DETAIL:
                    mTitle = bundle.getString("weiba_name");
                    mFragment = WeibaDetailFragment.newInstance(bundle.getInt("weiba_id"));
                    break;
                case WEIBA_DIGEST_ALL:
                    mTitle = "精华帖";
                    mFragment = WeibaDigestAllFragment.newInstance(bundle.getInt("weiba_id"));
                    break;
                case WEIBA_PLAY_AROUND:
                    mTitle = "逛一逛";
                    mFragment = WeibaWalkListFragment.newInstance(bundle.getInt("weiba_id"));
                    break;
            }
        }
    }
}
