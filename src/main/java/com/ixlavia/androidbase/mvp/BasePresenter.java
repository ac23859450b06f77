package com.ixlavia.androidbase.mvp;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of one view. {@link #attachView} keeps the view and builds the services
 * ({@link #initApiStores}); each request runs through {@link #addSubscription} on an io thread with
 * its answer on the main thread; {@link #detachView} drops the view and unsubscribes every request
 * still running.
 */
public class BasePresenter<V> {

    public V mvpView;
    private CompositeSubscription mCompositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        initApiStores();
    }

    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    protected boolean isAttach() {
        return mvpView != null;
    }

    /**
     * Builds the Retrofit services the presenter calls.
     */
    protected void initApiStores() {
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
