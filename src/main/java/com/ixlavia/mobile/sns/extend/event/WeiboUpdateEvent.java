package com.ixlavia.mobile.sns.extend.event;

import com.ixlavia.mobile.sns.extend.model.ModelWeibo;

/**
 * Immutable event carrying one ModelWeibo, which getUpdateWeibo returns exactly as it was stored.
 */
public class WeiboUpdateEvent {

    private ModelWeibo mModel;

    public WeiboUpdateEvent(ModelWeibo updateWeibo) {
        mModel = updateWeibo;
    }

    public ModelWeibo getUpdateWeibo() {
        return mModel;
    }
}
