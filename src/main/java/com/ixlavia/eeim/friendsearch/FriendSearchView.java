/*
 * View contract that receives one page of search results and whether further pages will load.
 */
package com.ixlavia.eeim.friendsearch;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.bean.EeImSearchUserBean;

import java.util.List;

public interface FriendSearchView extends BaseView{

    void showSearchResult(List<EeImSearchUserBean> data, boolean endReached);
}
