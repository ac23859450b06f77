/*
 * Reuses TeacherActiveActivity's list screen but supplies an ActivityPresenter, which loads
 * activity pages of 20 items by max id.
 */
package com.evrivio.mobile.activites.active;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.presenter.active.ActivityPresenter;
import com.evrivio.mobile.presenter.active.ActivityView;

import java.util.List;

public class OucTeacherActiveListActivity extends TeacherActiveActivity implements ActivityView {
    /**
     * createPresenter returns this, and loadNextByMaxId casts mvpPresenter to ActivityPresenter,
     * so both must agree on the presenter type.
     */
    protected ActivityPresenter createTeacherActivePresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createTeacherActivePresenter();
    }

    @Override
    public void showActivity(ActiveBean bean) {

    }

    @Override
    public void showProgressDialog() {

    }


    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void onLoadSuccess(List list) {
        super.onLoadSuccess(list);
    }

    /**
     * Asks the presenter for 20 more activities, with maxId as the paging cursor and a trailing 0
     * passed through unchanged.
     */
    @Override
    public void loadNextByMaxId(int maxId) {
        ((ActivityPresenter) mvpPresenter).loadActivityList(20, maxId, 0);
    }
}
