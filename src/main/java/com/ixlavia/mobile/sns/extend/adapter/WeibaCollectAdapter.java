/*
 * Reuses the post-detail row binding for collected posts, but reports a max id set by the caller.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;

public class WeibaCollectAdapter extends WeibaDetailAdapter {
    private int mMaxId;

    public WeibaCollectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getMaxId() {
        return mMaxId;
    }

    public void setMaxId(int maxId) {
        mMaxId = maxId;
    }
}
