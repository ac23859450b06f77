/*
 * Presenter that only attaches its view and offers nothing beyond what BasePresenter inherits.
 */
package com.evrivio.mobile.d.empty;

import com.evrivio.mobile.presenter.BasePresenter;

public class EmptyPresenter
        extends BasePresenter<EmptyView> {

    public EmptyPresenter(EmptyView mvpView) {
        attachView(mvpView);
    }
}
