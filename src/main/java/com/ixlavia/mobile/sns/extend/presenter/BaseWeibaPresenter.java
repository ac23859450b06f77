/*
 * Fixes getModel to Weiba, so maps built by getRequestParams in subclasses send mod=Weiba.
 */
package com.ixlavia.mobile.sns.extend.presenter;

public abstract class BaseWeibaPresenter<V> extends BaseSnsPresenter<V> {
    public BaseWeibaPresenter(V boxView) {
        super(boxView);
    }

    @Override
    protected String getModel() {
        return "Weiba";
    }

}
