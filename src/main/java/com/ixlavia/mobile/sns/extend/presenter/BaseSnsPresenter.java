/*
 * Base presenter for the SNS screens. It keeps the attached view, builds the API stores on attach,
 * and runs every request through addSubscription, which checks the network, does the work on the
 * io scheduler and delivers results on the Android main thread. Subclasses build their query maps
 * with the getRequestParams overloads. Every overload ends in the Map overload, which adds mod
 * from getModel and the OAuth entries. detachView clears the view and cancels the tracked
 * requests, and callbacks test isAttach before touching mvpView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.api.SnsApiStores;
import com.ixlavia.mobile.sns.extend.network.SnsApiClient;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseSnsPresenter<V> extends BasePresenter<V> {
    /**
     * Null whenever no view is attached, and isAttach reads this, so callbacks that arrive after
     * detachView skip the view.
     */
    public V mvpView;
    protected SnsApiStores apiStores;
    /**
     * Created by the first request that passes the network check, then shared by all later
     * requests so detachView can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription;

    public BaseSnsPresenter(V boxView) {
        // Attaching here also runs initApiStores, so apiStores is usable as soon as the
        // constructor returns.
        attachView(boxView);
    }

    @Override
    protected boolean isAttach() {
        return mvpView != null;
    }

    @Override
    public void attachView(V boxView) {
        this.mvpView = boxView;
        initApiStores();
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        unsubscribe();
    }

    private void unsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void addSubscription(Observable observable, Subscriber subscriber) {
        boolean isConn = NetConnectUtils.isNetConnected(BaseApplication.getContext());
        // With no connection the subscriber gets a ConnectException at once on the calling thread
        // and the observable is never subscribed.
        if (!isConn) {
            subscriber.onError(new ConnectException());
            return;
        }
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // The true flag delays errors until results already queued for the main thread have been
        // delivered.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber));
    }

    @Override
    protected void initApiStores() {
        // A new client and store are built on every attach.
        apiStores = SnsApiClient.retrofit("http://sns-host.example/").create(SnsApiStores.class);
    }


    /**
     * The value returned here becomes the mod entry of every map built by getRequestParams.
     */
    protected abstract String getModel();

    protected Map<String, Object> getRequestParams() {
        return getRequestParams(new HashMap<String, Object>());
    }

    protected Map<String, Object> getRequestParams(String mod) {
        Map<String, Object> params = getRequestParams(new HashMap<String, Object>());
        // This is put after the base overload has set mod from getModel, so the argument wins; for
        // example, passing Gold in a presenter whose getModel gives Oauth sends mod=Gold.
        params.put("mod", mod);
        return params;
    }

    protected Map<String, Object> getRequestParams(int maxId, int count) {
        // The empty array reaches the Object[] overload with length zero, so only the base entries
        // plus max_id and count are sent.
        return getRequestParams(maxId, count, new Object[]{});
    }

    protected Map<String, Object> getRequestParams(int maxId, int count, Object... args) {
        Map<String, Object> params = getRequestParams(args);
        params.put("max_id", maxId);
        params.put("count", count);
        return params;
    }

    protected Map<String, Object> getRequestParams(int maxId, int count, String mod) {
        Map<String, Object> params = getRequestParams(mod);
        params.put("max_id", maxId);
        params.put("count", count);
        return params;
    }

    // objects 按 键, 值, 键, 值 ... 的顺序成对传入
    protected Map<String, Object> getRequestParams(Object[] objects) {
        // A null, empty or odd-length array adds nothing; for example, {"a",1,"b"} adds no pairs.
        // Within an even-length array, a pair whose key or value is null is skipped, and each key
        // is stored by its toString.
        Map<String, Object> params = new HashMap<>();
        if (objects != null && objects.length % 2 == 0 && objects.length > 0) {
            for (int i = 0; i < objects.length; i += 2) {
                if (objects[i] != null && objects[i + 1] != null) {
                    params.put(objects[i].toString(), objects[i + 1]);
                }
            }
        }
        // The base entries are put after the pairs, so a pair keyed mod, oauth_token,
        // oauth_token_secret or sign is overwritten.
        return getRequestParams(params);
    }

    protected Map<String, Object> getRequestParams(Map<String, Object> params) {
        // A null map is replaced by a new one; a non-null map is filled in place, so the caller's
        // map is changed.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("mod", getModel());
        params.put("oauth_token", SnsOauthManager.getInstance().getOauthToken());
        params.put("oauth_token_secret", SnsOauthManager.getInstance().getOauthTokenSecret());
        params.put("sign", SnsOauthManager.getInstance().getSign());
        return params;
    }
}
