/*
 * Declares, as a Retrofit interface, the client side of the HTTP calls to a social-network server.
 * Each method turns its arguments into one request and returns an RxJava 1 Observable of the
 * parsed reply, most often wrapped in ModelBase. Every method targets the same address,
 * SERVER_URL, so requests differ only by their query and form values. All methods except
 * publishCommonPost and uploadMultiFiles take an act query value, and only login and getOrgan also
 * take mod. The other methods take a caller-built params map instead, so any further selector has
 * to travel in that map. The Observable return types need Retrofit's RxJava call adapter, and the
 * ModelBase wrappers need a converter able to build them.
 */
package com.ixlavia.mobile.sns.extend.api;

import com.ixlavia.mobile.sns.extend.model.ModelAllTopic;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.model.ModelCommentResult;
import com.ixlavia.mobile.sns.extend.model.ModelCommentWeibo;
import com.ixlavia.mobile.sns.extend.model.ModelContact;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelFirstRecommend;
import com.ixlavia.mobile.sns.extend.model.ModelFollowUser;
import com.ixlavia.mobile.sns.extend.model.ModelNotification;
import com.ixlavia.mobile.sns.extend.model.ModelOrgan;
import com.ixlavia.mobile.sns.extend.model.ModelOucUserInfo;
import com.ixlavia.mobile.sns.extend.model.ModelPostDetail;
import com.ixlavia.mobile.sns.extend.model.ModelRecommend;
import com.ixlavia.mobile.sns.extend.model.ModelRecommendAll;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.model.ModelTopicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.model.ModelUserPhoto;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaCollectWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaDetail;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaGroup;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaRecommend;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaUserList;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SnsApiStores {
    /**
     * Because this is a full absolute URL, Retrofit sends every request declared here to it and
     * ignores the base URL given to the builder. Pointing the client at another server therefore
     * means changing this constant, not the Retrofit setup. As an interface field it is implicitly
     * public, static and final. It must stay a compile-time constant, because annotation values
     * may only use constants.
     */
    String SERVER_URL = "http://sns-api.example/api.php";

    //登录
    @GET(SERVER_URL)
    Observable<ModelBase<ModelOucUserInfo>> login(@Query("mod") String mod, @Query("act") String act, @Query("login") String login, @Query("password") String password);

    //查询未读数目
    @GET(SERVER_URL)
    Observable<ModelBase<ModelNotification>> getUnReadMessageCount(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //校友圈关注推荐
    @GET(SERVER_URL)
    Observable<ModelRecommendAll<List<ModelRecommend>>> getRecommend(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //关注推荐变更
    @GET(SERVER_URL)
    Observable<ModelBase> changeRecommend(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //校友圈-微社区
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaWrapper>> getGroupList(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //校友圈-关注话题
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaWrapper>> getMyWeibaList(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //微社区-全部话题
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelWeibaInfo>>> getAllWeibaList(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //微社区-所有人创建的话题
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelWeibaPost>>> getWalkList(@Query("act") String action, @Query("weiba_id") int weibaId, @QueryMap() Map<String, Object> params);

    //所有人可见的微博内容
    @GET(SERVER_URL)
    Observable<ModelBase<ModelDynamicWrapper>> getAllWeiboList(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //发布帖子
    @GET(SERVER_URL)
    Observable<ModelBase> publishCommonPost(@QueryMap() Map<String, Object> params);

    //发表图文微博
    @Multipart
    @POST(SERVER_URL)
    Observable<ModelBase> uploadMultiFiles(@QueryMap() Map<String, Object> params,
                                    @PartMap Map<String, RequestBody> map);
    //全部话题
    @GET(SERVER_URL)
    Observable<ModelBase<ModelAllTopic>> getAllTopicList(@Query("act") String action, @QueryMap() Map<String, Object> params);

    //新的关注推荐
    @GET(SERVER_URL)
    Observable<ModelBase<ModelFirstRecommend>> getFirstRecommend(@Query("act") String action, @QueryMap() Map<String, Object> params);
/******************************************************************************/
/*********************************微博接口*************************************/
/******************************************************************************/

    //关注/取消关注用户
    @GET(SERVER_URL)
    Observable<ModelBase> changeFollow(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("user_id") int userId);

    //微社区-关注/取消关注
    @GET(SERVER_URL)
    Observable<ModelBase> changeFollowWeiba(@Query("act") String act, @QueryMap() Map<String, Object> params, @Query("weiba_id") int weibaId);

    //举报微博
    @GET(SERVER_URL)
    Observable<ModelBase> reportWeibo(@Query("act") String act, @QueryMap() Map<String, Object> parmas,
                               @Query("feed_id") int feed_id, @Query("reason") String reason);

    //@用户查询
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelDiggUser>>> findPeopleList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("rus") int rus);

    //更多->根据城市查找
    @FormUrlEncoded
    @POST(SERVER_URL)
    Observable<ModelBase<List<ModelDiggUser>>> findPeopleByCity(@Query("act") String act,
                                         @QueryMap() Map<String, Object> parmas,
                                         @Field("city") String city);

    //更多->根据专业查找
    @FormUrlEncoded
    @POST(SERVER_URL)
    Observable<ModelBase<List<ModelDiggUser>>> findPeopleByMajor(@Query("act") String act,
                                          @QueryMap() Map<String, Object> parmas,
                                          @Field("major") String major);

    //更多->根据关键字查找
    @FormUrlEncoded
    @POST(SERVER_URL)
    Observable<ModelBase<List<ModelDiggUser>>> findPeopleByKey(@Query("act") String act,
                                        @QueryMap() Map<String, Object> parmas,
                                        @Field("key") String key);

    //根据话题分类查找数据
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelTopic>>> getTopicList(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //删除评论
    @GET(SERVER_URL)
    Observable<ModelBase> deleteComment(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("commentid") int commentid);

    //微博点赞
    @GET(SERVER_URL)
    Observable<ModelBase> diggWeibo(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("feed_id") int feedId);

    //增加金币接口
    @GET(SERVER_URL)
    Observable<ModelBase> addGold(@Query("act") String act, @QueryMap() Map<String, Object> params, @Query("name") String name);

    //发表帖子回复
    @FormUrlEncoded
    @POST(SERVER_URL)
    Observable<ModelBase> addPostComment(@Query("act") String act, @QueryMap() Map<String, Object> params, @Field("post_id") int postId, @Field("content") String content, @Field("from") String from);

    //获取微社区-精华
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelWeibaPost>>> getDigestList(@Query("act") String act, @Query("weiba_id") int weiba_id, @QueryMap() Map<String, Object> params);

    //获取联系人列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelContact>>> getContactList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("uid") int uid);

    //查看微博点赞列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelDiggUser>>> getDiggUserList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("feed_id") int feed_id);

    //所有收藏的微博
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelWeibo>>> getWeiboCollectList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("uid") int uid);

    //获取关注用户列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelFollowUser>>> getFollowUserList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("user_id") int user_id);

    //获取微博评论列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelComment>>> getCommentList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("feed_id") int feed_id);

    //微博点赞的评论列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelCommentWeibo>>> getDiggWeiboList(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //@我的评论列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelCommentWeibo>>> getCommentMeWeiboList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("type") String type);

    //获取某个帖子的详情以及评论
    @GET(SERVER_URL)
    Observable<ModelBase<ModelPostDetail>> getPostDetailById(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("id") int id);

    //微博详情
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibo>> getWeiboDetails(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("feed_id") int feed_id);

    //微博评论
    @FormUrlEncoded
    @POST(SERVER_URL)
    Observable<ModelBase<ModelCommentResult>> addWeiboComment(@Query("act") String act, @QueryMap() Map<String, Object> params, @FieldMap() Map<String, Object> objMap);

    //收藏
    @GET(SERVER_URL)
    Observable<ModelBase> favWeibo(@Query("act") String act, @QueryMap() Map<String, Object> params, @Query("feed_id") int feed_id);

    //搜索话题
    @FormUrlEncoded
    @POST(SERVER_URL)
    Observable<ModelBase<ModelTopicWrapper>> getTopicListByName(@Query("act") String act, @QueryMap Map<String, Object> params, @Field("topic_name")String name);
/******************************************************************************/
/********************************* 用户模块 ************************************/
/******************************************************************************/
    //获取当前登录用的用户信息
    @GET(SERVER_URL)
    Observable<ModelBase<ModelUserDetail>> getUserDetailBySelf(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //根据用户身份证获取用户信息
    @GET(SERVER_URL)
    Observable<ModelBase<ModelUserDetail>> getUserDetailByIdCard(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("sfz") String sfz);

    //根据用户ID获取用户信息
    @GET(SERVER_URL)
    Observable<ModelBase<ModelUserDetail>> getUserDetailById(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("user_id") int user_id);

    //根据用户ID获取用户发表的微博
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelWeibo>>> getUserWeiboList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("user_id") int user_id);

    //根据用户ID获取用户照片
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelUserPhoto>>> getUserPhotoList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("user_id") int user_id);

    //获取微社区详情
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaDetail>> getWeibaDetail(@Query("act") String act, @Query("weiba_id") int weiba_id, @QueryMap() Map<String, Object> parmas);

    //帖子点赞用户列表
    @GET(SERVER_URL)
    Observable<ModelBase<List<ModelDiggUser>>> getPostDiggUserList(@Query("act") String act, @QueryMap() Map<String, Object> parmas, @Query("post_id") int post_id);

    //点赞
    @GET(SERVER_URL)
    Observable<ModelBase> diggPost(@Query("act") String act, @QueryMap() Map<String, Object> parmas,
                            @Query("post_id") int post_id, @Query("weiba_id") int weiba_id, @Query("post_uid") int post_uid);

    //获取微社区列表
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaGroup>> getWeibaGroupList(@Query("act") String act, @QueryMap() Map<String, Object> parmas);


    //微社区话题推荐
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaRecommend>> getWeibaRecommendList(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //获取学院信息
    @GET(SERVER_URL)
    Observable<ModelBase<ModelOrgan>> getOrgan(@Query("mod") String act, @Query("act") String action, @Query("weiba_name") String weibaName);

    //获取最新资讯
    @GET(SERVER_URL)
    Observable<ModelBase<String>> notice(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //获取微社区收藏列表
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaCollectWrapper>> getWeibaCollectList(@Query("act") String act, @QueryMap() Map<String, Object> parmas);

    //获取微社区成员列表
    @GET(SERVER_URL)
    Observable<ModelBase<ModelWeibaUserList>> getWeibaUserList(@QueryMap() Map<String, Object> parmas, @Query("act") String act, @Query("weiba_id") int weiba_id, @Query("min_uid") int min_uid, @Query("count") int count);

}
