/*
 * Fetches the user's friend list from the server and orders it for an index grouped by initial
 * letter. loadFriends posts the same contact request used by the contact presenter, but it hands
 * the result list straight to the view and does not cache it. sortFriends is a separate ordering
 * step that a caller applies to such a list. It places the starred user types first and orders the
 * rest by their pinyin initial.
 */
package com.ixlavia.eeim.friend;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImContactBean;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.body.EeImContactBody;
import com.ixlavia.eeim.utils.CharacterParser;
import com.ixlavia.eeim.utils.PinyinComparator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendListPresenter extends EeImApiPresenter<FriendListView> {
    private EeImUserBean currentUser;
    public FriendListPresenter(FriendListView view) {
        attachView(view);
        currentUser = EeImDataCache.getInstance().getCurrentUser();
    }

    /**
     * Returns a new list and leaves the input list's order alone, but changes every bean: checked
     * is reset to false and sortLetters is overwritten. Starred beans keep their input order; the
     * rest are sorted with PinyinComparator.
     */
    public List<EeImFriendBean> sortFriends(List<EeImFriendBean> friendBeans){
        List<EeImFriendBean> xingBiaoList = new ArrayList<>();
        List<EeImFriendBean> orderList = new ArrayList<>();
        //1. 实现数据的赋值 转换成拼音
        for (int i = 0; i < friendBeans.size(); i++) {
            EeImFriendBean eeImFriendBean = friendBeans.get(i);
            eeImFriendBean.setChecked(false);
            String pinyin = CharacterParser.getInstance().getSpelling(eeImFriendBean.getUSER_NAME());
            String sortString = pinyin;
            if (TextUtils.isEmpty(pinyin)){
                // An empty or null spelling falls back to "#", so substring(0, 1) always has a
                // character to take.
                sortString = "#";
            }
            String sortLetters = sortString.substring(0, 1).toUpperCase();

            // USER_TYPE values 1, 2 and 4 through 9 go to the starred section marked with ★; type
            // 3, null or any other value goes to the lettered list.
            if ("1".equals(eeImFriendBean.getUSER_TYPE()) || "2".equals(eeImFriendBean.getUSER_TYPE()) || "4".equals(eeImFriendBean.getUSER_TYPE()) || "5".equals(eeImFriendBean.getUSER_TYPE()) || "6".equals(eeImFriendBean.getUSER_TYPE()) || "7".equals(eeImFriendBean.getUSER_TYPE()) || "8".equals(eeImFriendBean.getUSER_TYPE()) || "9".equals(eeImFriendBean.getUSER_TYPE())){
                eeImFriendBean.setSortLetters("★");
                xingBiaoList.add(eeImFriendBean);
            }else{
                // 正则表达式，判断首字母是否是英文字母
                if (sortLetters.matches("[A-Z]")) {
                    // For example a spelling "zhang" gives "Z" and keeps it; a spelling that
                    // starts with a digit or a symbol falls to "#" below.
                    eeImFriendBean.setSortLetters(sortLetters.toUpperCase());
                    orderList.add(eeImFriendBean);
                } else {
                    eeImFriendBean.setSortLetters("#");
                    orderList.add(eeImFriendBean);
                }
            }
        }
        if (orderList.size() > 0) {
            Collections.sort(orderList, PinyinComparator.getInstance());
        }

        if (xingBiaoList.size() > 0){
            // Inserting at index 0 puts every starred bean ahead of the lettered ones, so the ★
            // section comes first.
            orderList.addAll(0, xingBiaoList);
        }

        return orderList;
    }

    public void loadFriends(){
        EeImContactBody body = new EeImContactBody();
        body.setAPP_ID("APP038");
        // There is no null check here, unlike loadContacts, so the current user must already be
        // cached when the presenter is built.
        body.setUSER_ID(currentUser.getUSER_ID());

        Gson gson = new Gson();
        String body2Json = gson.toJson(body);
        addSubscription(apiStores.getContacts(body2Json), new ApiCallback<EeImContactBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EeImContactBean eeImFriendBean) {
                if (eeImFriendBean != null) {
                    // Only status "1" passes the list on; with any other status the view only has
                    // its loading indicator hidden.
                    if (eeImFriendBean.getSTATUS().equals("1")) {
                        mvpView.showFriends(eeImFriendBean.getResultList());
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
