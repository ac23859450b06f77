/*
 * Declares the Retrofit calls that the members screens make to one PHP endpoint, which chooses the
 * operation from the "mod" and "act" query values. Each call returns an RxJava 1 Observable that
 * the caller subscribes to. The GET calls carry oauth_token and oauth_token_secret as query
 * parameters, while addFriend sends all its fields in the form body. Paging differs by call:
 * getOrganize takes page and count, whereas getSelectFriends and getOucGroupChat take a max_id
 * cursor with count.
 */
package com.ixlavia.eeim.members;

import com.ixlavia.eeim.members.bean.EelmAddFriendBean;
import com.ixlavia.eeim.members.bean.EelmOrganizeBean;
import com.ixlavia.eeim.members.bean.EelmSelectFriendsBean;
import com.ixlavia.eeim.members.bean.EelmTeamMemberBean;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.bean.OucGroupChat;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime. Each annotation holds an absolute URL, so
 * Retrofit uses that URL in place of the base URL it was built with. getFriendMap's nested map
 * type is left to the configured converter to fill from the JSON body.
 */
public interface MembersApi {

    //老师圈
    @GET("http://api.example/api.php")
    Observable<EelmTeamMemberBean> getTeamMembers(@Query("mod") String mod,
                                           @Query("act") String act,
                                           @Query("weiba_id") int weiba_id,
                                           @Query("teacher_type") int teacher_type,
                                           @Query("search") String search,
                                           @Query("oauth_token") String token,
                                           @Query("oauth_token_secret") String oauth_token_secret);


    //按组织获取联系人列表
    @GET("http://api.example/api.php")
    Observable<EelmOrganizeBean> getOrganize(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") int type);

    //联系人列表
    @GET("http://api.example/api.php")
    Observable<EelmSelectFriendsBean> getSelectFriends(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("max_id") int max_id,
            @Query("count") int count,
            @Query("type") int type,
            @Query("name") String name
    );


    //群聊列表
    @GET("http://api.example/api.php")

    Observable<OucGroupChat> getOucGroupChat(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("sign") String sign,
            @Query("search") String search,
            @Query("is_create") int isCreate);

    //个人联系人列表
    @GET("http://api.example/api.php")
    Observable<Map<String, Map<String, FriendBean>>> getFriendMap(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("key") String key
    );


    @FormUrlEncoded
    @POST("http://api.example/api.php")
    Observable<EelmAddFriendBean> addFriend(@Query("act") String act,
                                     @Query("mod") String mod,
                                     @FieldMap Map<String, Object> params);

    //根据组织名称获取组织下用户列表
    @GET("http://api.example/api.php")
    Observable<EelmSelectFriendsBean> searchFriends(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("name") String name
    );

}
