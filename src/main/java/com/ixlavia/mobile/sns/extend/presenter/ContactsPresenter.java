/*
 * Fetches a page of a user's friend list for a BaseView; the maps carry mod=User.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelContact;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ContactsPresenter extends BaseSnsPresenter<BaseView> {
    public ContactsPresenter(BaseView boxView) {
        super(boxView);
    }

    public void getContactList(int userid, int maxId, int count) {
        // userid is sent as its own argument next to the map that holds max_id and count.
        Observable observable = apiStores.getContactList("user_friend", getRequestParams(maxId, count), userid);
        addSubscription(observable, new ApiCallback<ModelBase<List<ModelContact>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelContact>> model) {
                if (isAttach()) {
                    // getData() is passed as it is, so the view can receive null when the response
                    // carries no data.
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }

    protected Observable<ModelBase<List<ModelContact>>> sortContactList() {
        return Observable.create(new Observable.OnSubscribe<ModelBase<List<ModelContact>>>() {


            @Override
            public void call(Subscriber<? super ModelBase<List<ModelContact>>> subscriber) {
            }
        });
    }

    @Override
    protected String getModel() {
        return "User";
    }
}
