/*
 * Turns the IM server's friend list into display data for the contacts screen. loadContacts posts
 * the current user's id as a JSON data field to getContacts, wraps the request in the view's
 * loading indicator, and passes the result list to the view when the reply status is 1.
 * buildContactList groups beans under header rows by user type. sortFriends orders them and tags
 * each with sort letters.
 */
package com.ixlavia.eeim.contact;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImContactBean;
import com.ixlavia.eeim.bean.EeImContactWrapperBean;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.body.EeImContactBody;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ContactPresenter extends EeImApiPresenter<ContactView> {

    public ContactPresenter(ContactView mvpView) {
        attachView(mvpView);
    }

    // Groups contacts under teacher, friend and class headers
    public List<EeImContactWrapperBean> buildContactList(List<EeImFriendBean> datas) {
        List<EeImContactWrapperBean> contactBeans;
        // A null or empty input yields an empty list with no header rows.
        if (datas != null && !datas.isEmpty()) {
            contactBeans = new ArrayList<>();
            EeImContactWrapperBean teacherHeaderContactBean = new EeImContactWrapperBean("我的老师", 1, 3);
            EeImContactWrapperBean friendHeaderContactBean = new EeImContactWrapperBean("我的好友", 1, 1);
            EeImContactWrapperBean classHeaderContactBean = new EeImContactWrapperBean("我的班级", 1, 2);
            List<EeImContactWrapperBean> friendlist = new ArrayList<>();
            List<EeImContactWrapperBean> classList = new ArrayList<>();
            List<EeImContactWrapperBean> teacherList = new ArrayList<>();
            // Type 5 goes to friends, types 1, 2 and 4 go to teachers, and type 3 goes to class;
            // any other type, null included, is dropped. Headers pass 1 and items pass 2 as the
            // second constructor argument, and 3, 1 and 2 mark the teacher, friend and class
            // groups.
            for (EeImFriendBean bean : datas) {
                if ("5".equals(bean.getUSER_TYPE())) {
                    friendlist.add(new EeImContactWrapperBean(bean, 2, 1));
                } else if ("1".equals(bean.getUSER_TYPE()) || "2".equals(bean.getUSER_TYPE()) || "4".equals(bean.getUSER_TYPE())) {
                    teacherList.add(new EeImContactWrapperBean(bean, 2, 3));
                } else if ("3".equals(bean.getUSER_TYPE())) {
                    classList.add(new EeImContactWrapperBean(bean, 2, 2));
                }
            }
            // Teacher and class headers are always added, even over empty groups, while the friend
            // header appears only when friends exist. For example, types 5, 1, 3 and 7 give
            // teacher header, 1, friend header, 5, class header, 3.
            contactBeans.add(teacherHeaderContactBean);
            contactBeans.addAll(teacherList);
            if (!friendlist.isEmpty()) {
                contactBeans.add(friendHeaderContactBean);
                contactBeans.addAll(friendlist);
            }
            contactBeans.add(classHeaderContactBean);
            contactBeans.addAll(classList);
        } else {
            contactBeans = new ArrayList<>();
        }
        return contactBeans;
    }

    /**
     * With no cached current user no request is made and the view only gets hideLoading. A reply
     * whose STATUS is not 1 is ignored and the view stays unchanged.
     */
    public void loadContacts() {
        if (EeImDataCache.getInstance().getCurrentUser() != null) {
            EeImContactBody body = new EeImContactBody();
            body.setAPP_ID("YOUR_APP_ID");
            body.setUSER_ID(EeImDataCache.getInstance().getCurrentUser().getUSER_ID());
            Gson gson = new Gson();
            Observable<EeImContactBean> api = this.apiStores.getContacts(gson.toJson(body));
            addSubscription(api, new ApiCallback<EeImContactBean>() {
                @Override
                public void onFailure(String errorMsg) {
                    mvpView.getDataFail(errorMsg);
                }

                @Override
                public void onRequestStart() {
                    mvpView.showLoading();
                }

                @Override
                public void onRequestFinish() {
                    mvpView.hideLoading();
                }

                @Override
                public void onSuccess(EeImContactBean result) {
                    if (result != null && result.getSTATUS().equals("1")) {
                        mvpView.showContacts(result.getResultList());
                    }
                }
            });
        } else {
            mvpView.hideLoading();
        }
    }

    // Teachers first, followed by classmates
    public List<EeImFriendBean> sortFriends(List<EeImFriendBean> datas) {
        List<EeImFriendBean> groupA = new ArrayList<>();
        List<EeImFriendBean> groupB = new ArrayList<>();
        List<EeImFriendBean> groupC = new ArrayList<>();
        List<EeImFriendBean> datas1 = new ArrayList<>();
        List<EeImFriendBean> getDataList = new ArrayList<>();

        // datas must be non-null. Each bean's checked flag is cleared in place, and beans with a
        // null or empty USER_TYPE are left out. Type 3 beans get the sort letters 5我的同学 and are
        // collected first. Every other type gets 3我的老师 and is inserted ahead of them, and both
        // groups keep their input order.
        for (int i = 0; i < datas.size(); i++) {
            EeImFriendBean bean = datas.get(i);
            bean.setChecked(false);
            if (!TextUtils.isEmpty(bean.getUSER_TYPE())) {
                if (!"3".equals(bean.getUSER_TYPE())) {
                    groupC.add(bean);
                    bean.setSortLetters("3我的老师");
                } else {
                    bean.setSortLetters("5我的同学");
                    getDataList.add(bean);
                }
            }
        }

        if (groupC.size() > 0) {
            // For example, types 3a, 1b, 3c and 5d end up as 1b, 5d, 3a, 3c.
            getDataList.addAll(0, groupC);
        }

        if (datas1.size() > 0) {
            getDataList.addAll(0, datas1);
        }
        if (groupB.size() > 0) {
            getDataList.addAll(0, groupB);
        }

        if (groupA.size() > 0) {
            getDataList.addAll(0, groupA);
        }

        return getDataList;
    }


}
