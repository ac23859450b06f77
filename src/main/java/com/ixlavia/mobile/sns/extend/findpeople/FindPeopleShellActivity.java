/*
 * Toolbar shell whose title and content fragment come from the "type" extra set by startActivity.
 * initArguments maps the code: city and class open a FindPeopleListFragment with the same code,
 * and search opens FindPeopleByKeyFragment. When the extra is missing, the screen defaults to
 * search.
 */
package com.ixlavia.mobile.sns.extend.findpeople;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;

public class FindPeopleShellActivity extends SnsToolbarShellActivity {

    /**
     * These codes are shared with FindPeopleActivity's launches and FindPeopleListFragment's
     * arguments, so changing a value changes all three.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_CLASS = 2;
    public static final int TYPE_FATE = 3;
    public static final int TYPE_SEARCH = 4;

    public static void startActivity(Context context,int type){
        Intent intent = new Intent(context,FindPeopleShellActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    private String mTitle;
    private Fragment mFragment;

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
        // A launch without the extra falls back to TYPE_SEARCH.
        int type = getIntent().getIntExtra("type",TYPE_SEARCH);

        switch (type) {

            case TYPE_CITY:
                mTitle = "同城";
                // FindPeopleListFragment takes the same TYPE_CITY and TYPE_CLASS codes.
                mFragment = FindPeopleListFragment.newInstance(TYPE_CITY);
                break;
            case TYPE_CLASS:
                mTitle = "同学";
                mFragment = FindPeopleListFragment.newInstance(TYPE_CLASS);
                break;
            // This case sets only the title, so mFragment stays null. A code outside the four
            // cases sets neither field, and getCenterTitle and getShellContent then both return
            // null.
            case TYPE_FATE:
                mTitle = "缘份";

                break;
            case TYPE_SEARCH:
                mTitle = "找人";
                mFragment = new FindPeopleByKeyFragment();
                break;
        }
    }
}
