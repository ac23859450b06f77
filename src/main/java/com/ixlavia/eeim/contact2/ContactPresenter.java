/*
 * Loads the signed-in user's contacts from the server and caches both the contacts and the user's
 * groups, then tells the view to refresh. The current user is read once from EeImDataCache when
 * the presenter is built. loadContacts first copies the group list into the cache synchronously.
 * It then posts a JSON request whose callbacks drive the view's loading indicator, its error
 * display and its reload.
 */
package com.ixlavia.eeim.contact2;

import android.util.Log;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImContactBean;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.body.EeImContactBody;
import com.google.gson.Gson;
import com.tencent.TIMGroupAssistant;
import com.tencent.TIMGroupCacheInfo;

import java.util.List;

public class ContactPresenter extends EeImApiPresenter<ContactView> {

    /**
     * Read once in the constructor; if it was null then, every later loadContacts call returns
     * without showing anything.
     */
    private EeImUserBean currentUser;

    public ContactPresenter(ContactView view) {
        attachView(view);
        currentUser = EeImDataCache.getInstance().getCurrentUser();
    }

    /**
     * Copies the group list held by the group assistant into EeImDataCache twice, in memory
     * through setGroups and again through saveGroups, so the groups are cached before the contact
     * request completes.
     */
    private void cacheGroups(){
        TIMGroupAssistant groupAssistant = TIMGroupAssistant.getInstance();
        List<TIMGroupCacheInfo> groupCacheInfoList = groupAssistant.getGroups(null);
        EeImDataCache.getInstance().setGroups(groupCacheInfoList);
        EeImDataCache.getInstance().saveGroups(groupCacheInfoList);
    }

    public void loadContacts(){
        if (currentUser != null) {
            //缓存起群
            cacheGroups();

            EeImContactBody body = new EeImContactBody();
            body.setAPP_ID("APP038");
            body.setUSER_ID(currentUser.getUSER_ID());

            Gson gson = new Gson();
            String body2Json = gson.toJson(body);
            addSubscription(apiStores.getContacts(body2Json), new ApiCallback<EeImContactBean>() {
                @Override
                public void onStart() {
                    mvpView.showLoading();
                }

                @Override
                public void onSuccess(EeImContactBean eeImContactBean) {
                    if (eeImContactBean != null) {
                        // Only status "1" counts as success; any other status leaves the cache
                        // untouched, and the only view call is hideLoading from onFinish.
                        if (eeImContactBean.getSTATUS().equals("1")) {

                            for (EeImFriendBean item : eeImContactBean.getResultList()){
                                Log.e("Friends","name:" + item.getName() + ",avatar:" + item.getUSER_IMG());
                            }

                            //1. 缓存好友数据
                            EeImDataCache.getInstance().setFriends(eeImContactBean.getResultList());
                            // Both setFriends and saveFriends run before onContactsLoaded, so a
                            // view that reads the friends from EeImDataCache in that callback sees
                            // the new list.
                            EeImDataCache.getInstance().saveFriends(eeImContactBean.getResultList());

                            //2.刷新好友列表
                            mvpView.onContactsLoaded();
                        }
                    }

                }

                @Override
                public void onFailure(String s) {
                    mvpView.getDataFail(s);
                }

                @Override
                public void onFinish() {
                    mvpView.hideLoading();
                }
            });
        }
    }

}
