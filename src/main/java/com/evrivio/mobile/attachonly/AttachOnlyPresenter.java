/*
 * Presenter that only attaches its view and issues no requests of its own.
 */
package com.evrivio.mobile.attachonly;

import com.evrivio.mobile.presenter.BasePresenter;

public class AttachOnlyPresenter extends BasePresenter<AttachOnlyView> {

    public AttachOnlyPresenter(AttachOnlyView mvpView) {
        attachView(mvpView) ;
    }


}
