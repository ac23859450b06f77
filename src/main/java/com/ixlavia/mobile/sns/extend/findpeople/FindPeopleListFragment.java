/*
 * Users list that shows either people in the same city or people with the same major, chosen by a
 * type code in the fragment's arguments. newInstance stores the code under "type", and
 * initArguments reads it back with TYPE_CITY as the fallback. loadNextByMaxId then picks the
 * matching presenter call, using the max id and page size from the base list.
 */
package com.ixlavia.mobile.sns.extend.findpeople;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixlavia.androidbase.AppSession;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.presenter.FindPeoplePresenter;
import com.ixlavia.mobile.sns.extend.user.UserListFragment;
import com.ixlavia.mobile.sns.extend.view.IFindPeopleView;

public class FindPeopleListFragment extends UserListFragment<FindPeoplePresenter> implements IFindPeopleView {

    /**
     * FindPeopleShellActivity.TYPE_CITY lists users in the same city and TYPE_CLASS users with
     * the same major. Any other value makes loadNextByMaxId request nothing.
     */
    public static FindPeopleListFragment newInstance(int type){
        FindPeopleListFragment fragment = new FindPeopleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used when the fragment has no arguments or no "type" key.
     */
    private int mType = FindPeopleShellActivity.TYPE_CITY;

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle arguments = getArguments();
        if(arguments !=null){
            // Reading with mType as the default keeps TYPE_CITY when the bundle lacks the key.
            mType = arguments.getInt("type",mType);
        }
    }

    @Override
    protected FindPeoplePresenter createPresenter() {
        return new FindPeoplePresenter(this);
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        if(mType == FindPeopleShellActivity.TYPE_CITY){
            // TextUtils.isEmpty treats null and "" alike, so when the session has no city the
            // request uses the fixed fallback city name instead.
            mvpPresenter.getUserListByCity(maxId,getPageSize(),TextUtils.isEmpty(AppSession.getInstance().getCity())?"广州市":AppSession.getInstance().getCity());
        }else if(mType == FindPeopleShellActivity.TYPE_CLASS){
            // Needs signed-in user info, since getUserInfo's result is used directly; the major is
            // passed on exactly as stored.
            mvpPresenter.getUserListByMajor(maxId,getPageSize(), SnsOauthManager.getInstance().getUserInfo().getMajor());
        }

    }

    @Override
    protected int getTokenId() {
        return 0;
    }
}
