/*
 * Runs paged user searches on the app server for the user cached at construction, and hands each
 * page to FriendSearchView. searchFriends resets paging on refresh and stops once a short page has
 * been seen. Otherwise it posts the keyword with the page index and size as strings.
 */
package com.ixlavia.eeim.friendsearch;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImSearchBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.body.EeImSearchFriendBody;
import com.google.gson.Gson;

/**
 * Paged friend search against the app server. pageIndex starts at 0 and moves ahead once for every
 * page received.
 */
public class FriendSearchPresenter extends EeImApiPresenter<FriendSearchView> {

    /**
     * Set when a page arrives with fewer than pageSize users; until a refresh clears it, later
     * non-refresh calls return without a request.
     */
    private boolean endReached;

    private int pageIndex;

    private final int pageSize;

    /**
     * Read once in the constructor; if no user was cached then, every search call returns
     * immediately.
     */
    private EeImUserBean currentUser;

    public FriendSearchPresenter(FriendSearchView view) {
        this.pageSize = 20;
        attachView(view);
        currentUser = EeImDataCache.getInstance().getCurrentUser();
    }

    public void searchFriends(String keyword, boolean refresh) {

        if(null == currentUser) return;

        // A new keyword needs refresh set to true, because otherwise the index and end flag carry
        // over from the previous search.
        if(refresh){
            endReached = false;
            pageIndex = 0;
        }

        if(endReached) return;

        EeImSearchFriendBody body = new EeImSearchFriendBody();
        body.setAPP_ID("YOUR_APP_ID");
        body.setUSER_ID(currentUser.getUSER_ID());
        body.setKEYWORD(keyword);
        // Sends the current page; the index advances only when this page is received.
        body.setCURRENT(String.valueOf(pageIndex));
        body.setPAGECOUNT(String.valueOf(pageSize));

        String bodys = new Gson().toJson(body);
        addSubscription(apiStores.search(bodys), new ApiCallback<EeImSearchBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EeImSearchBean data) {
                // A failed STATUS or a missing list leaves pageIndex unchanged, so the next call
                // asks for the same page again.
                if("1".equals(data.getSTATUS()) && null != data.getUSERLIST()){
                    pageIndex++;
                    // A full page means more may follow. For example, 20 results report endReached
                    // false, while 7 results report true and block further pages.
                    if(data.getUSERLIST().size() == pageSize){
                        mvpView.showSearchResult(data.getUSERLIST(), false);
                    }else{
                        endReached = true;
                        mvpView.showSearchResult(data.getUSERLIST(), true);
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                mvpView.getDataFail(errMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
