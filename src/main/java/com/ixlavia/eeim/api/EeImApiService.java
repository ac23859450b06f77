/*
 * Declares the IM server's form-encoded POST endpoints as RxJava Observables for contacts, user
 * info, search, group creation, message storage and friend saving. Every call takes one string
 * sent as the form field data, and callers such as ContactPresenter and ChatPresenter pass a
 * Gson-serialized request body there. Each URL is absolute, so Retrofit uses it in place of the
 * base address set in EeImApiPresenter.
 */
package com.ixlavia.eeim.api;

import com.ixlavia.eeim.bean.EeImBaseBean;
import com.ixlavia.eeim.bean.EeImContactBean;
import com.ixlavia.eeim.bean.EeImCreateGroupBean;
import com.ixlavia.eeim.bean.EeImSearchBean;
import com.ixlavia.eeim.bean.EeImUserBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EeImApiService {

    @FormUrlEncoded
    @POST("http://im-server.example/contact/management/queryMyFriend.do")
    Observable<EeImContactBean> getContacts(@Field("data") String postBody);

    @FormUrlEncoded
    @POST("http://im-server.example/personal/management/queryUserInfomation.do")
    Observable<EeImUserBean> queryUserInfo(@Field("data") String postBody);

    @FormUrlEncoded
    @POST("http://im-server.example/contactGroup/management/searchList.do")
    Observable<EeImSearchBean> search(@Field("data") String postBody);

    @FormUrlEncoded
    @POST("http://im-server.example/contactGroup/management/createGroup.do")
    Observable<EeImCreateGroupBean> createGroup(@Field("data") String postBody);

    @FormUrlEncoded
    @POST("http://im-server.example/message/management/addData.do")
    Observable<EeImBaseBean> addMessage(@Field("data") String postBody);

    /**
     * Unlike the other endpoints, the reply comes back as a raw String rather than a parsed bean.
     */
    @FormUrlEncoded
    @POST("http://im-server.example/personal/management/saveNewFriend.do")
    Observable<String> saveFriend(@Field("data") String postBody);
}
