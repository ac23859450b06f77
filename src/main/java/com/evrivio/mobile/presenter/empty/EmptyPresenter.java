/*
 * Presenter that only attaches an EmptyView and issues no requests of its own.
 */
package com.evrivio.mobile.presenter.empty;

import com.evrivio.mobile.presenter.BasePresenter;

public class EmptyPresenter extends BasePresenter<EmptyView>{

    public EmptyPresenter(EmptyView emptyView) {
        attachView(emptyView);
    }
}
