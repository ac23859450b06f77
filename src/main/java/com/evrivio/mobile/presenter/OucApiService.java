/*
 * Declares the app's HTTP calls as a Retrofit interface: each method describes one request, with
 * an absolute address in its annotation, so the base URL of the Retrofit instance is replaced for
 * those calls, and getLocationPoi takes its whole address from the caller. Each method returns an
 * RxJava 1 Observable, so a request is built and sent only when something subscribes, and each new
 * subscription sends it again. @Query, @QueryMap and @Path build the URL, @Field and @FieldMap
 * fill a form body, @Part and @PartMap fill a multipart body, and @Header adds headers. The
 * community script calls choose their action through mod and act values. The signed calls take
 * timeStamp, nonce and signature values that the caller must compute, because nothing here derives
 * them.
 */
package com.evrivio.mobile.presenter;

import com.ixlavia.eeim.members.bean.OucGroupChat;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnInfoGsonBean;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.bean.LearnUploadPhotoBeanGson;
import com.ixlavia.learnservice.bean.OucCheckStateGsonBean;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.evrivio.mobile.bean.ActiveBoxBaseBean;
import com.evrivio.mobile.bean.AddressGsonBean;
import com.evrivio.mobile.bean.BoxWrapperBean;
import com.evrivio.mobile.bean.LocationPoiGsonBean;
import com.evrivio.mobile.bean.OucActivitiesDetailGsonBean;
import com.evrivio.mobile.bean.OucAdmissionDataBean;
import com.evrivio.mobile.bean.OucApplyResultBean;
import com.evrivio.mobile.bean.OucBaseBean;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucBindPhoneBean;
import com.evrivio.mobile.bean.OucCActivitiesGsonBean;
import com.evrivio.mobile.bean.OucCJobGsonBean;
import com.evrivio.mobile.bean.OucCLiveDetailBean;
import com.evrivio.mobile.bean.OucCLivePageWrapperBean;
import com.evrivio.mobile.bean.OucClassDiscussionDataBean;
import com.evrivio.mobile.bean.OucClassPersonalDataBean;
import com.evrivio.mobile.bean.OucClassTeacherDataBean;
import com.evrivio.mobile.bean.OucCodeSignBean;
import com.evrivio.mobile.bean.OucCompaniesDetailDataBean;
import com.evrivio.mobile.bean.OucCourseBaseBean;
import com.evrivio.mobile.bean.OucEnrollWrapperBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentListBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoListBean;
import com.evrivio.mobile.bean.OucExamKnowDataBean;
import com.evrivio.mobile.bean.OucFindGsonBean;
import com.evrivio.mobile.bean.OucLearnHeadTeacherDataBean;
import com.evrivio.mobile.bean.OucMyExamDataBean;
import com.evrivio.mobile.bean.OucMyExamDetailIntoBean;
import com.evrivio.mobile.bean.OucNewCourseDataBean;
import com.evrivio.mobile.bean.OucNewUserHostBean;
import com.evrivio.mobile.bean.OucOrderCancelBean;
import com.evrivio.mobile.bean.OucOrderCheckBean;
import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.evrivio.mobile.bean.OucOrderStartDataBean;
import com.evrivio.mobile.bean.OucOrderStartSaveBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.bean.OucPersonalBean;
import com.evrivio.mobile.bean.OucPersonalCouseListGsonBean;
import com.evrivio.mobile.bean.OucQuestionAnswerDataBean;
import com.evrivio.mobile.bean.OucResultBean;
import com.evrivio.mobile.bean.OucSearchEnterpriseVideoListBean;
import com.evrivio.mobile.bean.OucStudyCertificateWrapperBean;
import com.evrivio.mobile.bean.OucTeachPlanWrapperBean;
import com.evrivio.mobile.bean.OucTeacherCourseAllBean;
import com.evrivio.mobile.bean.OucTeacherJobDetailBean;
import com.evrivio.mobile.bean.OucTeacherSpaceCourseBean;
import com.evrivio.mobile.bean.OucTeacherTypeListBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.bean.OucUploadPhotoBeanGson;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.bean.OucUserInfoWrapperBean;
import com.evrivio.mobile.bean.OucVersionBean;
import com.evrivio.mobile.bean.OucWrapperBean;
import com.evrivio.mobile.bean.RollRecordBean;
import com.evrivio.mobile.bean.StatusBean;
import com.evrivio.mobile.bean.TeacherBaseBean;
import com.evrivio.mobile.bean.TeacherSpaceJobListBean;
import com.evrivio.mobile.bean.activity.OucActivieBean;
import com.evrivio.mobile.bean.cloud.OucCloudDetailBean;
import com.evrivio.mobile.bean.notice.OucNoticeCourseBean;
import com.evrivio.mobile.bean.notice.OucNoticeDetailBean;
import com.evrivio.mobile.bean.notice.OucOrganizeBean;
import com.evrivio.mobile.bean.notice.OucdeleteMemberBean;
import com.evrivio.mobile.bean.notice.TeamTypeBean;
import com.evrivio.mobile.bean.tieba.OucArticleBean;
import com.evrivio.mobile.bean.tieba.OucSecondReplyBean;
import com.evrivio.mobile.bean.tieba.OucSelectMemberBean;
import com.evrivio.mobile.bean.tieba.OucTiebaDetailBean;
import com.evrivio.mobile.bean.tieba.OucTiebaListBean;
import com.evrivio.mobile.bean.tieba.OucTiebaMemberBean;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.bean.tieba.UpLoadImageBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit访问接口定义
 * 通过Retrofit注解，实现请求参数，请求头，和返回值的序列化
 */
public interface OucApiService {


    /**
     * A POST with no parameters. Retrofit still attaches an empty request body because POST
     * requires one, and the reply is read into ActiveBoxBaseBean wrapping StatusBean.
     */
    @POST("http://stats.example/returnMsg")
    Observable<ActiveBoxBaseBean<StatusBean>> getStatus();

    /**
     * page and spaceid fill the path in that order and are URL-encoded by Retrofit. A null spaceid
     * makes the call fail with IllegalArgumentException when the request is built, rather than
     * being dropped.
     */
    @GET("http://www.portal.example/api/course/course_list/{page}/{spaceid}")
    Observable<OucBaseBean<OucEnterpriseVideoListBean>> getEnterpriseVideoList(
            @Path("page") int page,
            @Path("spaceid") String spaceid
    );

    /**
     * A form POST with a single field. A null studentId is left out of the body, so the server
     * sees the field as missing rather than empty.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/course/learningByTerm")
    Observable<OucCourseBaseBean<OucTermWrapperBean>> getTermWrapper(
            @Field("studentId") String studentId
    );

    /**
     * pageNumber and pageSize are primitive ints, so they are always sent. For example, page 1 of
     * 10 gives studentId=…&pageNumber=1&pageSize=10, with keys in declaration order.
     */
    @GET("http://study.portal.example/api/course/queryLiveVideoList")
    Observable<OucBaseMessageBean<OucCLivePageWrapperBean>> getLiveVideoList(
            @Query("studentId") String studentId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    /**
     * The search key is one path segment, and Retrofit percent-encodes spaces and '/' inside it. A
     * key such as "a/b" therefore stays a single segment instead of adding a level to the path.
     */
    @GET("http://www.portal.example/api/course/seach/{key}/{page}/{spaceid}")
    Observable<OucBaseBean<OucSearchEnterpriseVideoListBean>> searchEnterpriseVideoList(
            @Path("key") String key,
            @Path("page") int page,
            @Path("spaceid") String spaceid
    );

    /**
     * The form keys carry a formMap. prefix, so the body holds formMap.appcode and
     * formMap.version. The Java parameter names never appear in the request.
     */
    @FormUrlEncoded
    @POST("http://appstore.example/appstore/getnewapp.do")
    Observable<OucVersionBean> getVersion(
            @Field("formMap.appcode") String appCode,
            @Field("formMap.version") String version
    );

    /**
     * mod comes before act here, while many later methods take act first, so arguments must follow
     * each signature exactly. The int filters page, max_id, digest, top and weiba_id are sent even
     * when 0. A null search or token is omitted from the query.
     */
    @GET("http://community.example/api.php")
    Observable<OucTiebaListBean> getTeacherWeibaMessages(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("page") int page,
            @Query("max_id") int max_id,
            @Query("digest") int digest,
            @Query("top") int top,
            @Query("weiba_id") int weiba_id,
            @Query("search") String search,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * This is one of three requestWeiba overloads. Java picks it when the fifth argument is an
     * int; a String there selects the member-list overload instead. is_top, is_digest and post_id
     * are sent together, so changing one flag still sends the other two values.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> requestWeiba(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("is_top") int is_top,
            @Query("is_digest") int is_digest,
            @Query("post_id") int post_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * The Java parameter page is sent as comments_page, so it pages the comments, while id selects
     * the post.
     */
    @GET("http://community.example/api.php")
    Observable<OucTiebaDetailBean> getPostDetail(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("id") int id,
            @Query("comments_page") int page,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * This overload has the same name and arity as the flag overload above but returns
     * OucTiebaMemberBean. The argument types at the call site decide both the request keys and the
     * response type.
     */
    @GET("http://community.example/api.php")
    Observable<OucTiebaMemberBean> requestWeiba(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("weiba_id") int weiba_id,
            @Query("teacher_type") int teacher_type,
            @Query("search") String search,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );


    /**
     * Sends exactly the same keys as changeWeibaDigg and diggWeibaPost. Which action runs depends
     * only on the mod and act values the caller passes.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> changeDigg(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("post_id") int post_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Query keys keep the server's upper-case names. EXAM_BATCH_CODE and FROM_DYNA pass through as
     * given, and a null value is dropped from the URL.
     */
    @GET("http://study.portal.example/api/exam/myExamData")
    Observable<OucBaseMessageBean<OucMyExamDataBean>> getMyExam(
            @Query("studentId") String studentId,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE,
            @Query("FROM_DYNA") String FROM_DYNA
    );

    /**
     * Paging goes as Strings here, while teacherType is an int and so is always present. The
     * caller supplies signature together with timeStamp and nonce, and this method only places
     * them in the form.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/teacher/space/getTeacherCourseList.json")
    Observable<OucTeacherSpaceCourseBean> getTeacherSpaceCourses(
            @Field("page") String pageNum,
            @Field("pageSize") String pageSize,
            @Field("userName") String username,
            @Field("teacherType") int teacherType,
            @Field("teacherId") String teacherId,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature,
            @Field("courseCode") String courseCode
    );

    /**
     * Declares the same form POST as getTermCourses, with identical fields and result type, so
     * both reach the same endpoint with the same body.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/course/courseLearning")
    Observable<OucCourseBaseBean<OucTermCourseBean>> getTermCourse(
            @Field("studentId") String studentId,
            @Field("KKXQ") String KKXQ,
            @Field("TERM_ID") String TERM_ID,
            @Field("FROM_DYNA") String FROM_DYNA
    );

    /**
     * act precedes mod here, the reverse of getPostDetail. The id is an int and is sent even when
     * 0.
     */
    @GET("http://community.example/api.php")
    Observable<OucActivieBean> getActiveDetail(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("id") int id
    );

    /**
     * uid and weiba_id are ints, so 0 goes out as a real value. getRank calls the same script with
     * page and count in place of these.
     */
    @GET("http://community.example/api.php")
    Observable<TeacherRankBean> getTeacherRank(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("uid") int uid,
            @Query("weiba_id") int weiba_id
    );

    /**
     * count and max_id are passed through unchanged. The interface keeps no paging state, so any
     * cursor between pages has to be held by the caller.
     */
    @GET("http://community.example/api.php")
    Observable<OucNoticeDetailBean> getTeacherNotices(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("weiba_id") int weiba_id
    );

    /**
     * max_id, count and type are ints and always sent. A null name is simply left out, which
     * requests the list without a name filter.
     */
    @GET("http://community.example/api.php")
    Observable<OucSelectMemberBean> getOrganizeUserList(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("max_id") int max_id,
            @Query("count") int count,
            @Query("type") int type,
            @Query("name") String name
    );

    /**
     * Uses the same act, mod and token pair as the other community calls, with type and max_id
     * always sent and search dropped when null.
     */
    @GET("http://community.example/api.php")
    Observable<OucCloudDetailBean> getCloudFileList(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("type") int type,
            @Query("max_id") int max_id,
            @Query("search") String search
    );


    /**
     * Same signature and keys as getTeacherGroupChats. is_create is an int, so a caller cannot
     * omit it, only choose its value.
     */
    @GET("http://community.example/api.php")
    Observable<OucGroupChat> getGroupChats(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("sign") String sign,
            @Query("search") String search,
            @Query("is_create") int is_create
    );


    /**
     * weiba_ids is a single String. Several ids must already be joined by the caller in whatever
     * form the server expects, because Retrofit sends it as one value.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> deleteTeacherGroup(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("uid") int uid,
            @Query("weiba_ids") String weiba_ids
    );

    /**
     * The save is carried by a GET, with all five values as query strings. A null value is
     * dropped, so the server sees that key as absent.
     */
    @GET("http://study.portal.example/api/exam/saveExamPointApp")
    Observable<OucBaseMessageBean<OucOrderStartSaveBean>> saveExamPoint(
            @Query("studentId") String studentId,
            @Query("TERM_ID") String TERM_ID,
            @Query("EXAM_POINT") String EXAM_POINT,
            @Query("EXAM_POINT_ID") String EXAM_POINT_ID,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE
    );

    /**
     * Group creation goes entirely through the query string, with no body. user_ids and attach_id
     * are single pre-joined strings, and a long notice is percent-encoded into the URL.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> createWeibaGroup(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("user_ids") String user_ids,
            @Query("uid") int uid,
            @Query("attach_id") String attach_id,
            @Query("name") String name,
            @Query("course") String course,
            @Query("type") int type,
            @Query("notice") String notice,
            @Query("sign") String sign,
            @Query("is_create") int is_create

    );

    /**
     * phone goes in the form body, while did, apptype, version, time and sign go as HTTP headers;
     * Retrofit omits any header whose value is null. sendSignCode declares the identical request.
     */
    @FormUrlEncoded
    @POST("http://gateway.example/v1/sms/sentsms")
    Observable<OucCodeSignBean> getSmsCode(
            @Field("phone") String phone,
            @Header("did") String did,
            @Header("apptype") String apptype,
            @Header("version") String version,
            @Header("time") String time,
            @Header("sign") String sign
    );

    /**
     * Paging values are Strings here, unlike the int paging elsewhere, so passing null for
     * pageNumber or pageSize leaves that key out entirely.
     */
    @GET("http://study.portal.example/api/exam/queryPointList")
    Observable<OucBaseMessageBean<OucOrderStartDataBean>> getExamPointList(
            @Query("studentId") String studentId,
            @Query("PROVINCE_NAME") String PROVINCE_NAME,
            @Query("CITY_NAME") String CITY_NAME,
            @Query("POINT_NAME") String POINT_NAME,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE
    );

    /**
     * title and content travel as query parameters, so Retrofit percent-encodes them into the URL.
     * attach_ids is one String built by the caller.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> publishWeibaNotice(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("title") String title,
            @Query("content") String content,
            @Query("attach_ids") String attach_ids,
            @Query("weiba_id") int weiba_id
    );

    /**
     * The code is sent in the form beside uid and phone. The same five headers as getSmsCode are
     * supplied per call and none are fixed here.
     */
    @FormUrlEncoded
    @POST("http://gateway.example/v1/user/bindphone")
    Observable<OucBindPhoneBean> bindPhone(
            @Field("uid") String uid,
            @Field("phone") String phone,
            @Field("code") String code,
            @Header("did") String did,
            @Header("apptype") String apptype,
            @Header("version") String version,
            @Header("time") String time,
            @Header("sign") String sign
    );

    /**
     * Adds studentUser to bindPhone's fields and posts to a different path. The header names and
     * their order match bindPhone.
     */
    @FormUrlEncoded
    @POST("http://gateway.example/v1/user/bindstudent")
    Observable<OucBindPhoneBean> bindStudent(
            @Field("uid") String uid,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("studentUser") String studentUser,
            @Header("did") String did,
            @Header("apptype") String apptype,
            @Header("version") String version,
            @Header("time") String time,
            @Header("sign") String sign
    );


    /**
     * The reply is read as a raw String, so the Retrofit instance needs a converter able to
     * produce String. The fourteen form fields describe the client, and timeStamp, nonce and
     * signature are supplied by the caller.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/stud/online/addOnlineRecord.json")
    Observable<String> reportDeviceInfo(
            @Field("userName") String userName,
            @Field("entityId") String entityId,
            @Field("entityType") String entityType,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature,
            @Field("ipAddress") String ipAddress,
            @Field("ipIsp") String ipIsp,
            @Field("cModel") String cModel,
            @Field("cSystemType") String cSystemType,
            @Field("cSystemVersion") String cSystemVersion,
            @Field("cMacAddress") String cMacAddress,
            @Field("cResolution") String cResolution,
            @Field("cAppVersionName") String cAppVersionName
    );

    /**
     * The third requestWeiba overload, chosen when the fifth argument is a Map. act and mod go
     * into the URL and the map fills the form body. A null key or value in the map fails the call
     * with IllegalArgumentException when the request is built. Each value is converted with the
     * instance's string converter, by default toString.
     */
    @FormUrlEncoded
    @POST("http://community.example/api.php")
    Observable<TIebaResultBaseBean> requestWeiba(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @FieldMap Map<String, Object> fieldMap
    );

    /**
     * imgUrls is a String array, so Retrofit writes one imgUrls pair per element. For example, two
     * URLs give imgUrls=a&imgUrls=b. A null array adds none.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/headTeacherService/feedback/add")
    Observable<OucResultBean> submitCertificate(
            @Field("studentId") String studentId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("source") String source,
            @Field("imgUrls") String[] imgUrls
    );

    /**
     * Posts to index.php rather than api.php and adds an app key beside mod and act. The comment
     * data goes in the form map, which has the same null rules as the other FieldMap calls.
     */
    @FormUrlEncoded
    @POST("http://community.example/index.php")
    Observable<TIebaResultBaseBean> addComment(
            @Query("app") String app,
            @Query("mod") String mod,
            @Query("act") String act,
            @FieldMap Map<String, Object> fieldMap
    );

    /**
     * Only act is a fixed parameter. mod, the tokens and every other key come from the options
     * map, and a null key or value in it fails the call.
     */
    @GET("http://community.example/api.php")
    Observable<ModelBase<ModelWeibaWrapper>> getWeibaModel(
            @Query("act") String act,
            @QueryMap Map<String, Object> options
    );

    /**
     * A multipart upload. Each MultipartBody.Part in files is added unchanged, while the four
     * String parts pass through the instance's request body converter first. uploadLearnFile sends
     * the same parts and differs only in the bean that reads the reply.
     */
    @Multipart
    @POST("http://files.example/ossupload/uploadInterface.do")
    Observable<OucUploadPhotoBeanGson> uploadFiles(
            @Part List<MultipartBody.Part> files,
            @Part("formMap.FILE_TYPE") String FILE_TYPE,
            @Part("formMap.filecwd") String filecwd,
            @Part("formMap.ACCESS_KEY_ID") String ACCESS_KEY_ID,
            @Part("formMap.ACCESS_KEY_SECRET") String ACCESS_KEY_SECRET
    );

    /**
     * All login fields come from the caller's map and none are fixed here. A null entry fails the
     * call with IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/api/v1/user/slogin")
    Observable<OucWrapperBean<OucUserInfoWrapperBean>> login(
            @FieldMap Map<String, Object> fieldMap
    );

    /**
     * The options map supplies the query, including routing and tokens. Each key of the part map
     * becomes a part name, and its RequestBody is sent unchanged.
     */
    @Multipart
    @POST("http://community.example/api.php")
    Observable<UpLoadImageBean> uploadAttach(
            @QueryMap Map<String, Object> options,
            @PartMap Map<String, RequestBody> params
    );


    /**
     * The caller builds the whole RequestBody, including its content type and any multipart
     * layout, and Retrofit sends it as is. The reply is a list of strings inside OucWrapperBean.
     */
    @POST("http://user.portal.example/member/upload/avatar")
    Observable<OucWrapperBean<List<String>>> uploadAvatar(
            @Body RequestBody body
    );

    /**
     * A GET with one studentId. The state bean is read directly, without the generic message
     * wrapper that most study calls use.
     */
    @GET("http://study.portal.example/api/getStatus")
    Observable<OucCheckStateGsonBean> getCheckState(
            @Query("studentId") String studentId
    );

    /**
     * The path order is course_id, page, then spaceid. The Java name courseId fills the course_id
     * segment.
     */
    @GET("http://www.portal.example/api/course/comment_list/{course_id}/{page}/{spaceid}")
    Observable<OucBaseBean<OucEnterpriseVideoCommentListBean>> getEnterpriseVideoCommentList(
            @Path("course_id") String courseId,
            @Path("page") int page,
            @Path("spaceid") String spaceid
    );

    /**
     * Two query values. A null FROM_DYNA is dropped, so the request then carries studentId alone.
     */
    @GET("http://study.portal.example/api/exam/attention")
    Observable<OucBaseMessageBean<OucExamKnowDataBean>> getExamAttention(
            @Query("studentId") String studentId,
            @Query("FROM_DYNA") String FROM_DYNA
    );

    /**
     * Query keys appear in the URL in declaration order: act, mod, count, max_id, type, then the
     * two tokens.
     */
    @GET("http://community.example/api.php")
    Observable<OucActivieBean> getActiveRecords(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("type") int type,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Same keys and result type as getTeacherWeibaList. Only the act and mod values passed decide
     * which list comes back.
     */
    @GET("http://community.example/api.php")
    Observable<OucArticleBean> getWeibaList(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret

    );

    /**
     * comment_id selects one comment, and the reply is read into OucSecondReplyBean.
     */
    @GET("http://community.example/api.php")
    Observable<OucSecondReplyBean> getCommentDetail(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("comment_id") int comment_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Same three query keys as getMyExam and getOrderOut, sent to the admission info path.
     */
    @GET("http://study.portal.example/api/exam/examAdmissionInfo")
    Observable<OucBaseMessageBean<OucAdmissionDataBean>> getAdmissionData(
            @Query("studentId") String studentId,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE,
            @Query("FROM_DYNA") String FROM_DYNA
    );

    /**
     * A form POST of phone, code, password and sid. The reply wraps OucPersonalBean in
     * OucBaseBean.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/api/register")
    Observable<OucBaseBean<OucPersonalBean>> register(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("sid") String sid
    );


    /**
     * Unlike the member and cloud calls, this one pages with page and count rather than max_id.
     * All three ints are always sent.
     */
    @GET("http://community.example/api.php")
    Observable<OucOrganizeBean> getOrganizeList(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") int type

    );

    /**
     * max_id is always sent, while a null search is dropped from the query.
     */
    @GET("http://community.example/api.php")
    Observable<OucNoticeCourseBean> getNoticeCourses(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("max_id") int max_id,
            @Query("search") String search
    );

    /**
     * Carries REC_ID, KSFS_FLAG and TEACH_PLAN_ID beside the batch code, and all are dropped
     * individually when null.
     */
    @GET("http://study.portal.example/api/exam/loginExamCenter")
    Observable<OucBaseMessageBean<OucMyExamDetailIntoBean>> getExamDetail(
            @Query("studentId") String studentId,
            @Query("REC_ID") String REC_ID,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE,
            @Query("KSFS_FLAG") String KSFS_FLAG,
            @Query("TEACH_PLAN_ID") String TEACH_PLAN_ID
    );

    /**
     * Issues a GET to the feedback list path. It filters by title, dealResult and source, and
     * pages with String pageNumber and pageSize.
     */
    @GET("http://study.portal.example/api/headTeacherService/feedback/list")
    Observable<OucBaseMessageBean<OucQuestionAnswerDataBean>> submitQuestionAnswer(
            @Query("studentId") String studentId,
            @Query("title") String title,
            @Query("dealResult") String dealResult,
            @Query("source") String source,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * Uses the same seven query keys as checkOrder, with only the path differing, so one set of
     * values can be passed to either call.
     */
    @GET("http://study.portal.example/api/exam/cancelAppointment")
    Observable<OucBaseMessageBean<OucOrderCancelBean>> cancelOrder(
            @Query("studentId") String studentId,
            @Query("REC_ID") String REC_ID,
            @Query("TEACH_PLAN_ID") String TEACH_PLAN_ID,
            @Query("EXAM_PLAN_ID") String EXAM_PLAN_ID,
            @Query("KSFS_FLAG") String KSFS_FLAG,
            @Query("COURSE_ID") String COURSE_ID,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE
    );

    /**
     * Same shape as the Map overload of requestWeiba: act, mod and the tokens go in the query, and
     * the data goes in the form map.
     */
    @FormUrlEncoded
    @POST("http://community.example/api.php")
    Observable<TIebaResultBaseBean> saveUploadedFiles(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @FieldMap Map<String, Object> fieldMap
    );

    /**
     * As in submitCertificate, imgUrls becomes repeated form pairs. pid is sent where that call
     * sends title.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/headTeacherService/feedback/askAgain")
    Observable<OucResultBean> askAgainFeedback(
            @Field("studentId") String studentId,
            @Field("pid") String pid,
            @Field("content") String content,
            @Field("source") String source,
            @Field("imgUrls") String[] imgUrls
    );

    /**
     * Same multipart parts as uploadFiles. The reply is read into LearnUploadPhotoBeanGson
     * instead.
     */
    @Multipart
    @POST("http://files.example/ossupload/uploadInterface.do")
    Observable<LearnUploadPhotoBeanGson> uploadLearnFile(
            @Part List<MultipartBody.Part> files,
            @Part("formMap.FILE_TYPE") String FILE_TYPE,
            @Part("formMap.filecwd") String filecwd,
            @Part("formMap.ACCESS_KEY_ID") String ACCESS_KEY_ID,
            @Part("formMap.ACCESS_KEY_SECRET") String ACCESS_KEY_SECRET
    );


    /**
     * The form comes entirely from the map. The result is the raw OucWrapperBean with no type
     * argument, so no typed payload is read.
     */
    @FormUrlEncoded
    @POST("http://user.portal.example/member/edit")
    Observable<OucWrapperBean> updateProfile(
            @FieldMap Map<String, Object> fieldMap
    );

    /**
     * A single path value. A null courseId fails the request instead of being dropped.
     */
    @GET("http://www.portal.example/api/course/company_detail/{course_id}")
    Observable<OucBaseBean<OucCompaniesDetailDataBean>> getCompanyDetail(
            @Path("course_id") String courseId
    );

    /**
     * studentId and FROM_DYNA only. The reply wraps OucOrderStartTextNumberDataBean.
     */
    @GET("http://study.portal.example/api/exam/getExamBatchData")
    Observable<OucBaseMessageBean<OucOrderStartTextNumberDataBean>> getOrderStartTextNumber(
            @Query("studentId") String studentId,
            @Query("FROM_DYNA") String FROM_DYNA
    );

    /**
     * Same GET, path and keys as createOrder. Either method produces the same request.
     */
    @GET("http://study.portal.example/api/exam/appointmentExam")
    Observable<OucBaseMessageBean<OucOrderOutDataBean>> getOrderOut(
            @Query("studentId") String studentId,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE,
            @Query("FROM_DYNA") String FROM_DYNA
    );



    /**
     * A form POST of id, atid, username and spaceid. The enterprise video detail comes back in
     * OucBaseBean.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/api/course/detail")
    Observable<OucBaseBean<OucEnterpriseVideoBean>> getEnterpriseVideo(
            @Field("id") String id,
            @Field("atid") String atid,
            @Field("username") String username,
            @Field("spaceid") String spaceid
    );

    /**
     * A signed form POST. The caller computes timeStamp, nonce and signature and passes them with
     * the credentials.
     */
    @FormUrlEncoded
    @POST("http://gateway.example/v1/student/login")
    Observable<OucNewUserHostBean> getNewUserHost(
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature
    );

    /**
     * Same request as getNotificationList. getNotices targets the same path without infoType and
     * infoTheme. Since null queries are dropped, passing null for both here produces the same URL
     * as getNotices.
     */
    @GET("http://study.portal.example/api/home/message/list")
    Observable<LearnBaseDataBean<LearnNotificationBean>> getNotification(
            @Query("studentId") String studentId,
            @Query("isEnabled") String isEnabled,
            @Query("infoType") String infoType,
            @Query("infoTheme") String infoTheme,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * Same keys as cancelOrder, sent to the makeAppointment path.
     */
    @GET("http://study.portal.example/api/exam/makeAppointment")
    Observable<OucBaseMessageBean<OucOrderCheckBean>> checkOrder(
            @Query("studentId") String studentId,
            @Query("REC_ID") String REC_ID,
            @Query("TEACH_PLAN_ID") String TEACH_PLAN_ID,
            @Query("EXAM_PLAN_ID") String EXAM_PLAN_ID,
            @Query("KSFS_FLAG") String KSFS_FLAG,
            @Query("COURSE_ID") String COURSE_ID,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE
    );

    /**
     * Same request as getCJobList. Every query key comes from the options map, which must not hold
     * nulls.
     */
    @GET("http://jobs.example/news/getNewsList.html")
    Observable<OucCJobGsonBean> getNewsList(
            @QueryMap Map<String, Object> options
    );

    /**
     * One studentId query. The reply wraps OucClassTeacherDataBean.
     */
    @GET("http://study.portal.example/api/headTeacherService/teacherMessege/list")
    Observable<OucBaseMessageBean<OucClassTeacherDataBean>> getTeacherMessages(
            @Query("studentId") String studentId
    );

    /**
     * A form POST of studentId and id to the affirm path. The reply is the plain OucResultBean.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/wx/feedback/affirmSolve")
    Observable<OucResultBean> postOperation(
            @Field("studentId") String studentId,
            @Field("id") String id
    );

    /**
     * A form POST of three fields. The teach plan wrapper comes back inside OucCourseBaseBean.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/course/getGrantCoursePlan")
    Observable<OucCourseBaseBean<OucTeachPlanWrapperBean>> getGrantCoursePlan(
            @Field("studentId") String studentId,
            @Field("TEACH_PLAN_ID") String TEACH_PLAN_ID,
            @Field("FROM_DYNA") String FROM_DYNA);

    /**
     * Posts content with course_id, atid and username to the comment path and reads back a single
     * comment bean.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/api/course/comment")
    Observable<OucBaseBean<OucEnterpriseVideoCommentBean>> getEnterpriseVideoComment(
            @Field("course_id") String course_id,
            @Field("atid") String atid,
            @Field("content") String content,
            @Field("username") String username
    );

    /**
     * Shares its endpoint with claimActiveBox, but sends systemMark, platform and actiContentId
     * instead of userName and major.
     */
    @FormUrlEncoded
    @POST("http://stats.example/recordUserLoginLogs")
    Observable<ActiveBoxBaseBean> reportActiveBox(
            @Field("atid") String atid,
            @Field("studentId") String studentId,
            @Field("systemMark") String systemMark,
            @Field("platform") String platform,
            @Field("actiContentId") String actiContentId
    );

    /**
     * The keys c, m, auth, code, action and id are passed through as named. Nothing here sets
     * their values.
     */
    @GET("http://courses.example/index.php")
    Observable<OucPersonalCouseListGsonBean> getCourseList(
            @Query("c") String c,
            @Query("m") String m,
            @Query("auth") String auth,
            @Query("code") String code,
            @Query("action") String action,
            @Query("id") String id
    );

    /**
     * All query keys come from the options map, with the same null rule as the other QueryMap
     * calls.
     */
    @GET("http://jobs.example/Activityapi/activityList.html")
    Observable<OucCActivitiesGsonBean> getActivityList(
            @QueryMap Map<String, Object> options
    );


    /**
     * A single studentId. The area list is read straight into AddressGsonBean.
     */
    @GET("http://study.portal.example/api/common/queryAllArea")
    Observable<AddressGsonBean> getAllAreas(
            @Query("studentId") String studentId

    );

    /**
     * studentId and id select one live video. The detail comes back in OucBaseMessageBean.
     */
    @GET("http://study.portal.example/api/course/queryLiveVideoInfo")
    Observable<OucBaseMessageBean<OucCLiveDetailBean>> getLiveVideoInfo(
            @Query("studentId") String studentId,
            @Query("id") String id
    );


    /**
     * A form POST of studentId, GRANT_ID and FROM_DYNA. The certificate wrapper comes back in
     * OucCourseBaseBean.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/course/getGrantCourseCert")
    Observable<OucCourseBaseBean<OucStudyCertificateWrapperBean>> getGrantCourseCert(
            @Field("studentId") String studentId,
            @Field("GRANT_ID") String GRANT_ID,
            @Field("FROM_DYNA") String FROM_DYNA);

    /**
     * The reply is read as a raw String, which needs a String-capable converter on the Retrofit
     * instance.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/api/course/courselog")
    Observable<String> addCourseLog(
            @Field("username") String username,
            @Field("realname") String realname,
            @Field("course_id") String course_id,
            @Field("spaceid") String spaceid
    );


    /**
     * mod and act are fixed in the annotated address itself, so only the five signed form fields
     * vary per call.
     */
    @FormUrlEncoded
    @POST("http://community.example/api.php?mod=Oauth&act=authorize_new_teacher")
    Observable<TeacherBaseBean> loginTeacher(
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature
    );


    /**
     * uids and weiba_id are Strings here, unlike the int weiba_id of the other community calls, so
     * several uids can go as one pre-joined value.
     */
    @GET("http://community.example/api.php")
    Observable<OucdeleteMemberBean> unfocusWeiba(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("uids") String uids,
            @Query("weiba_id") String weiba_id
    );

    /**
     * An options-map GET to the activity detail path. The reply is read into
     * OucActivitiesDetailGsonBean.
     */
    @GET("http://jobs.example/Activityapi/activityDetail.html")
    Observable<OucActivitiesDetailGsonBean> getActivityDetail(
            @QueryMap Map<String, Object> options
    );

    /**
     * A form POST with only studentId. The head teacher data comes back in OucBaseMessageBean.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/index/getHeadTeacher")
    Observable<OucBaseMessageBean<OucLearnHeadTeacherDataBean>> getHeadTeacher(
            @Field("studentId") String studentId
    );

    /**
     * Same four query keys as getClassDiscussion, sent to the personnel path instead.
     */
    @GET("http://study.portal.example/api/headTeacherService/classActivity/getPersonnels")
    Observable<OucBaseMessageBean<OucClassPersonalDataBean>> getClassPersonalData(
            @Query("studentId") String studentId,
            @Query("activityId") String activityId,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * Adds workId to the four keys that getCourseWorkList sends, selecting one work item.
     */
    @GET("http://lms.example/api/oucapp/teacher/getCourseWorkDetail")
    Observable<OucTeacherJobDetailBean> getCourseWorkDetail(
            @Query("teacherType") String teacherType,
            @Query("userName") String userName,
            @Query("courseCode") String courseCode,
            @Query("classCode") String classCode,
            @Query("workId") String workId
    );


    /**
     * Uses the same entityId and entityType names as reportDeviceInfo under the same path prefix,
     * plus userId and the caller's timeStamp, nonce and signature. The reply is a raw String.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/stud/online/updOnlineRecord.json")
    Observable<String> updateOnlineRecord(
            @Field("entityId") String entityId,
            @Field("entityType") String entityType,
            @Field("userId") String userId,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature
    );

    /**
     * An options-map GET. The reply is read into OucApplyResultBean.
     */
    @GET("http://jobs.example/Activityapi/doSign.html")
    Observable<OucApplyResultBean> applyActivity(
            @QueryMap Map<String, Object> options
    );

    /**
     * The whole payload goes in one data field, so the caller serializes everything into that
     * string.
     */
    @FormUrlEncoded
    @POST("http://chat.example/contact/management/queryMyFriend.do")
    Observable<OucFindGsonBean> getFindData(
            @Field("data") String data
    );

    /**
     * Pages with String pageNumber and pageSize, so a null value leaves that key out.
     */
    @GET("http://study.portal.example/api/headTeacherService/classActivity/getComments")
    Observable<OucBaseMessageBean<OucClassDiscussionDataBean>> getClassDiscussion(
            @Query("studentId") String studentId,
            @Query("activityId") String activityId,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * A null name is dropped, which sends the lookup without any filter.
     */
    @GET("http://community.example/api.php")
    Observable<OucSelectMemberBean> findUser(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("name") String name

    );

    /**
     * The Java name idCard is sent as id_card.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/api/v1/profession/about")
    Observable<OucEnrollWrapperBean<OucUserEnrollBean>> getUserEnroll(
            @Field("id_card") String idCard
    );


    /**
     * The Java names psw and npsw map to the form keys password and npassword.
     */
    @FormUrlEncoded
    @POST("http://www.portal.example/slogin/password/reset")
    Observable<OucWrapperBean> submitForm(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String psw,
            @Field("npassword") String npsw
    );

    /**
     * One studentId query. The reply is read directly into LearnInfoGsonBean.
     */
    @GET("http://study.portal.example/api/roll/getBaseInfo")
    Observable<LearnInfoGsonBean> getLearnInfo(
            @Query("studentId") String studentId
    );

    /**
     * Same path as getNotification without the type and theme filters.
     */
    @GET("http://study.portal.example/api/home/message/list")
    Observable<LearnBaseDataBean<LearnNotificationBean>> getNotices(
            @Query("studentId") String studentId,
            @Query("isEnabled") String isEnabled,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * phone fills a path segment. A null phone fails the call when the request is built, instead
     * of being dropped like a query value.
     */
    @GET("http://www.portal.example/api/sms/send/{phone}")
    Observable<OucWrapperBean> submit(
            @Path("phone") String phone
    );

    /**
     * A form POST of four fields. The box list comes back inside ActiveBoxBaseBean.
     */
    @FormUrlEncoded
    @POST("http://stats.example/activityContents")
    Observable<ActiveBoxBaseBean<BoxWrapperBean>> getActiveBoxList(
            @Field("triggerSystem") String triggerSystem,
            @Field("triggerPlatform") String triggerPlatform,
            @Field("atid") String atid,
            @Field("studentId") String studentId
    );

    /**
     * A GET with only studentId to the view-record path. The raw OucBaseMessageBean has no type
     * argument.
     */
    @GET("http://study.portal.example/api/course/saveViewVedioRecord")
    Observable<OucBaseMessageBean> check(
            @Query("studentId") String studentId
    );


    /**
     * Same endpoint as reportActiveBox, sending userName and major instead.
     */
    @FormUrlEncoded
    @POST("http://stats.example/recordUserLoginLogs")
    Observable<ActiveBoxBaseBean> claimActiveBox(
            @Field("atid") String atid,
            @Field("studentId") String studentId,
            @Field("userName") String userName,
            @Field("major") String major
    );

    /** 完整地址由调用方传入 */
    @GET
    Observable<LocationPoiGsonBean> getLocationPoi(
            @Url String url
    );

    /**
     * Four String queries, each dropped when null. getCourseWorkDetail adds workId to the same
     * set.
     */
    @GET("http://lms.example/api/oucapp/teacher/getCourseWorkList")
    Observable<TeacherSpaceJobListBean> getCourseWorkList(
            @Query("teacherType") String teacherType,
            @Query("userName") String userName,
            @Query("courseCode") String courseCode,
            @Query("classCode") String classCode
    );

    /**
     * One studentId query. RollRecordBean comes back in OucBaseMessageBean.
     */
    @GET("http://study.portal.example/api/roll/record")
    Observable<OucBaseMessageBean<RollRecordBean>> getRollRecord(
            @Query("studentId") String studentId
    );

    /**
     * The signed values go as query parameters here, whereas getTeacherSpaceCourses sends them as
     * form fields.
     */
    @GET("http://api.campus.example/api/teacher/space/getTeacherTypeList.json")
    Observable<OucTeacherTypeListBean> getTeacherTypes(
            @Query("userName") String userName,
            @Query("timeStamp") String timeStamp,
            @Query("nonce") String nonce,
            @Query("signature") String signature
    );

    /**
     * A single userName query. The reply is read into OucTeacherCourseAllBean.
     */
    @GET("http://teacherlms.example/interface/teacher/getTeacherCourse")
    Observable<OucTeacherCourseAllBean> getTeacherCourses(
            @Query("userName") String userName
    );

    /**
     * Only act, mod and the tokens. The reply is read into TeamTypeBean.
     */
    @GET("http://community.example/api.php")
    Observable<TeamTypeBean> getActivityTypes(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * signature is declared first, so it leads the form body. Form fields follow declaration
     * order.
     */
    @FormUrlEncoded
    @POST("http://gateway.example/v1/student/getCourseList")
    Observable<OucBaseMessageBean<OucNewCourseDataBean>> getNewCourseData(
            @Field("signature") String signature,
            @Field("userName") String userName,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce
    );

    /**
     * Pages with page and count, both ints and always sent.
     */
    @GET("http://community.example/api.php")
    Observable<TeacherRankBean> getRank(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("page") int page,
            @Query("count") int count
    );

    /**
     * Sends uid and is_top with post_id. The first requestWeiba overload instead pairs is_top with
     * is_digest.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> setTeacherPostTop(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("uid") int uid,
            @Query("is_top") int is_top,
            @Query("post_id") int post_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Same keys as changeDigg and diggWeibaPost. Only the act value distinguishes them.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> changeWeibaDigg(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("post_id") int post_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Same request shape as changeWeibaDigg. Passing the same mod and act to both gives the same
     * URL.
     */
    @GET("http://community.example/api.php")
    Observable<TIebaResultBaseBean> diggWeibaPost(
            @Query("mod") String mod,
            @Query("act") String act,
            @Query("post_id") int post_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Identical keys and result to getGroupChats.
     */
    @GET("http://community.example/api.php")
    Observable<OucGroupChat> getTeacherGroupChats(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("sign") String sign,
            @Query("search") String search,
            @Query("is_create") int is_create
    );

    /**
     * Identical keys and result to getWeibaList.
     */
    @GET("http://community.example/api.php")
    Observable<OucArticleBean> getTeacherWeibaList(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("count") int count,
            @Query("max_id") int max_id,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * page, count and uid are ints and always sent, with the tokens last in the query.
     */
    @GET("http://community.example/api.php")
    Observable<OucActivieBean> getTeacherActivities(
            @Query("act") String act,
            @Query("mod") String mod,
            @Query("page") int page,
            @Query("count") int count,
            @Query("uid") int uid,
            @Query("oauth_token") String oauth_token,
            @Query("oauth_token_secret") String oauth_token_secret
    );

    /**
     * Same request as getNewsList, reading the same OucCJobGsonBean.
     */
    @GET("http://jobs.example/news/getNewsList.html")
    Observable<OucCJobGsonBean> getCJobList(
            @QueryMap Map<String, Object> options
    );

    /**
     * Same fields and result as getTermCourse.
     */
    @FormUrlEncoded
    @POST("http://study.portal.example/api/course/courseLearning")
    Observable<OucCourseBaseBean<OucTermCourseBean>> getTermCourses(
            @Field("studentId") String studentId,
            @Field("KKXQ") String KKXQ,
            @Field("TERM_ID") String TERM_ID,
            @Field("FROM_DYNA") String FROM_DYNA
    );

    /**
     * Same request as getNotification.
     */
    @GET("http://study.portal.example/api/home/message/list")
    Observable<LearnBaseDataBean<LearnNotificationBean>> getNotificationList(
            @Query("studentId") String studentId,
            @Query("isEnabled") String isEnabled,
            @Query("infoType") String infoType,
            @Query("infoTheme") String infoTheme,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * Same form field and header set as getSmsCode.
     */
    @FormUrlEncoded
    @POST("http://gateway.example/v1/sms/sentsms")
    Observable<OucCodeSignBean> sendSignCode(
            @Field("phone") String phone,
            @Header("did") String did,
            @Header("apptype") String apptype,
            @Header("version") String version,
            @Header("time") String time,
            @Header("sign") String sign
    );

    /**
     * A GET to the appointmentExam path with the same keys as getOrderOut.
     */
    @GET("http://study.portal.example/api/exam/appointmentExam")
    Observable<OucBaseMessageBean<OucOrderOutDataBean>> createOrder(
            @Query("studentId") String studentId,
            @Query("EXAM_BATCH_CODE") String EXAM_BATCH_CODE,
            @Query("FROM_DYNA") String FROM_DYNA
    );

    /**
     * A signed form POST. toId, msg and pushExp are sent as given, and the reply is a raw String.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/message/sendMessage.json")
    Observable<String> sendMessage(
            @Field("toId") String toId,
            @Field("msg") String msg,
            @Field("pushExp") String pushExp,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature
    );

    /**
     * A signed form POST. agree and content go as given Strings.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/teacher/course/submitSigned.json")
    Observable<String> submitSigned(
            @Field("courseId") String courseId,
            @Field("agree") String agree,
            @Field("content") String content,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature
    );

    /**
     * Same client fields as reportDeviceInfo, sent under the teacher path with accountId,
     * teacherId and accountType.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/teacher/online/addLoginRecord.json")
    Observable<String> reportLoginInfo(
            @Field("accountId") String accountId,
            @Field("teacherId") String teacherId,
            @Field("accountType") String accountType,
            @Field("timeStamp") String timeStamp,
            @Field("nonce") String nonce,
            @Field("signature") String signature,
            @Field("ipAddress") String ipAddress,
            @Field("ipIsp") String ipIsp,
            @Field("cModel") String cModel,
            @Field("cSystemType") String cSystemType,
            @Field("cSystemVersion") String cSystemVersion,
            @Field("cMacAddress") String cMacAddress,
            @Field("cResolution") String cResolution,
            @Field("cAppVersionName") String cAppVersionName
    );

    /**
     * Carries the client fields without timeStamp, nonce or signature, unlike the other device
     * reports.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/stud/online/addClientInfo.json")
    Observable<String> reportClientInfo(
            @Field("userId") String userId,
            @Field("roleCode") String roleCode,
            @Field("schoolCode") String schoolCode,
            @Field("moduleCode") String moduleCode,
            @Field("messageCode") String messageCode,
            @Field("outline") String outline,
            @Field("ipAddress") String ipAddress,
            @Field("ipIsp") String ipIsp,
            @Field("cModel") String cModel,
            @Field("cSystemType") String cSystemType,
            @Field("cSystemVersion") String cSystemVersion,
            @Field("cMacAddress") String cMacAddress,
            @Field("cResolution") String cResolution,
            @Field("cAppVersionName") String cAppVersionName
    );

    /**
     * Uses snake_case keys such as device_id and os_version rather than the camel case of the
     * other device reports. The reply is a raw String.
     */
    @FormUrlEncoded
    @POST("http://api.campus.example/api/device/uploadDeviceLog.json")
    Observable<String> uploadDeviceLog(
            @Field("module") String module,
            @Field("action") String action,
            @Field("device_id") String device_id,
            @Field("device_data") String device_data,
            @Field("device_msg") String device_msg,
            @Field("device_remark") String device_remark,
            @Field("ip") String ip,
            @Field("mnc") String mnc,
            @Field("model") String model,
            @Field("os") String os,
            @Field("os_version") String os_version,
            @Field("mac") String mac,
            @Field("resolution") String resolution,
            @Field("app_version") String app_version
    );
}
