/*
 * Abstract base whose getModel returns "User" for the presenters built on it.
 */
package com.ixlavia.mobile.sns.extend.presenter;

/**
 * 用户相关
 *
 */

public abstract class UserPresenter<V> extends BaseSnsPresenter<V> {

    public UserPresenter(V mvpView) {
        super(mvpView);
    }

    @Override
    protected String getModel() {
        return "User";
    }

}
