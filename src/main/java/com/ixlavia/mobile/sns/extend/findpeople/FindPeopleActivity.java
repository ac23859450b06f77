/*
 * Hub screen for finding people. It embeds a FindPeopleFragment list and turns taps on four entry
 * rows into navigation. initViews adds the fragment only when the container is empty, then sets
 * this activity as the click listener for each row, so onClick receives all four taps.
 */
package com.ixlavia.mobile.sns.extend.findpeople;

import android.view.View;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.base.SnsToolbarActivity;

public class FindPeopleActivity extends SnsToolbarActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.sns_activity_find_people;
    }

    @Override
    protected String getCenterTitle() {
        return "找人";
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initViews() {
        // After the activity is recreated, for example on rotation, the fragment manager restores
        // the earlier fragment into the container. Checking first keeps a second copy from being
        // stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.people_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.people_content,new FindPeopleFragment()).commit();
        }
        // One listener serves all four views; onClick tells them apart by view id.
        findViewById(R.id.ll_search_tips).setOnClickListener(this);
        findViewById(R.id.rl_class).setOnClickListener(this);
        findViewById(R.id.rl_city).setOnClickListener(this);
        findViewById(R.id.rl_fate).setOnClickListener(this);
    }

    /**
     * Search, city and class open FindPeopleShellActivity with the matching type. The fate row
     * opens LuckActivity instead of the shell.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_search_tips) {
            FindPeopleShellActivity.startActivity(this,FindPeopleShellActivity.TYPE_SEARCH);

        } else if (v.getId() == R.id.rl_city) {
            FindPeopleShellActivity.startActivity(this,FindPeopleShellActivity.TYPE_CITY);

        } else if (v.getId() == R.id.rl_class) {
            FindPeopleShellActivity.startActivity(this,FindPeopleShellActivity.TYPE_CLASS);

        }else if (v.getId() == R.id.rl_fate){
            startActivity(LuckActivity.class);

        }
    }
}
