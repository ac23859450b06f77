/*
 * Extends WeibaAllListFragment with a loadNextByMaxId that does nothing.
 */
package com.ixlavia.mobile.sns.extend.weiba;

/**
 * 我关注的数据
 */

public class WeibaMyFollowListFragment extends WeibaAllListFragment {

    @Override
    public void loadNextByMaxId(int maxId) {
    }
}
