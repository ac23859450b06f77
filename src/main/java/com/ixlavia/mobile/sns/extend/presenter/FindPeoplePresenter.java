/*
 * Searches for users in several ways for IFindPeopleView: a general search, or by keyword, city or
 * major. Each method builds its map with getRequestParams, so mod=FindPeople and the OAuth entries
 * are sent. Each passes its search term as a separate API argument. The resulting list, possibly
 * null, goes unchanged to onLoadSuccess, and any error goes to onLoadFailure.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.view.IFindPeopleView;

import java.util.List;

import rx.Observable;

public class FindPeoplePresenter extends UserFollowPresenter<IFindPeopleView> {

    public FindPeoplePresenter(IFindPeopleView boxView) {
        super(boxView);
    }

    @Override
    public void getUserList(int maxId, final int count, int userId) {
        Observable observable = apiStores.findPeopleList("search_user", getRequestParams(), count);
        addSubscription(observable, new ApiCallback<ModelBase<List<ModelDiggUser>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelDiggUser>> model) {
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }

    public void getUserListByKey(int maxId, int count, String key) {
        // The key is sent beside the paged map that holds max_id and count.
        Observable osb = apiStores.findPeopleByKey("search_user", getRequestParams(maxId, count), key);
        addSubscription(osb, new ApiCallback<ModelBase<List<ModelDiggUser>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelDiggUser>> model) {
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }
    public void getUserListByCity(int maxId, int count, String city) {
        // The city is sent as its own argument, paged the same way by max_id and count.
        Observable osb = apiStores.findPeopleByCity("search_by_city", getRequestParams(maxId, count), city);
        addSubscription(osb, new ApiCallback<ModelBase<List<ModelDiggUser>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelDiggUser>> model) {
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }

    public void getUserListByMajor(String major, int pager) {
        // Pages by a count entry that holds pager as a string, with no max_id; for example, pager
        // 3 sends count="3". The String[] reaches the Object[] overload as key/value pairs.
        Observable osb = apiStores.findPeopleByMajor("search_by_major", getRequestParams(new String[]{"count", "" + pager}), major);
        addSubscription(osb, new ApiCallback<ModelBase<List<ModelDiggUser>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelDiggUser>> model) {
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }

    public void getUserListByMajor(int maxId, int count, String major) {
        // Uses the same action as the pager overload, but with numeric max_id and count entries
        // instead.
        Observable osb = apiStores.findPeopleByMajor("search_by_major", getRequestParams(maxId, count), major);
        addSubscription(osb, new ApiCallback<ModelBase<List<ModelDiggUser>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelDiggUser>> model) {
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });

    }

    @Override
    protected String getModel() {
        return "FindPeople";
    }
}
