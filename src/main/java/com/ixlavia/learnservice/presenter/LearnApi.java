/*
 * Declares the Retrofit contract the learning module uses for its remote services: roll and
 * certificate records, grades and credits, exam appointments and admission data, feedback,
 * messages, textbook delivery and orders, file upload, subsidies, payments and a question service.
 * Every annotated endpoint is an absolute URL spread over several hosts, which Retrofit uses in
 * place of the client's base URL, while getLocation and fetchUrl take their URL at call time. Each
 * method returns an RxJava 1 Observable, so nothing is sent until subscription, and each new
 * subscription sends the request again. Several methods share one server path and differ only in
 * the form fields or the result type they declare.
 */
package com.ixlavia.learnservice.presenter;

import com.ixlavia.androidbase.location.GeocoderResult;
import com.ixlavia.androidbase.network.UrlResponse;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnAddressNewBean;
import com.ixlavia.learnservice.bean.LearnAskQuestionGsonBean;
import com.ixlavia.learnservice.bean.LearnAskQuestionListBean;
import com.ixlavia.learnservice.bean.LearnBaseBean;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnBasePageBean;
import com.ixlavia.learnservice.bean.LearnCertificatePhotoBean;
import com.ixlavia.learnservice.bean.LearnConfirmBean;
import com.ixlavia.learnservice.bean.LearnConfirmOrderBean;
import com.ixlavia.learnservice.bean.LearnCreateOrderBean;
import com.ixlavia.learnservice.bean.LearnCreditRealGsonBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamKnowDataBean;
import com.ixlavia.learnservice.bean.LearnExamNewGsonBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.bean.LearnExamNowOrderBean;
import com.ixlavia.learnservice.bean.LearnExamRegistrationBean;
import com.ixlavia.learnservice.bean.LearnExamRepairResultBean;
import com.ixlavia.learnservice.bean.LearnExamTicketWrapperBean;
import com.ixlavia.learnservice.bean.LearnGradeGsonRealBean;
import com.ixlavia.learnservice.bean.LearnInfoGsonBean;
import com.ixlavia.learnservice.bean.LearnInfoSubmitAgainBean;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.bean.LearnNotificationDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationDetailBean;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.bean.LearnOrderSaleGsonBean;
import com.ixlavia.learnservice.bean.LearnOrderStartDataBean;
import com.ixlavia.learnservice.bean.LearnOrderStartSaveBean;
import com.ixlavia.learnservice.bean.LearnPostageBean;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerDataBean;
import com.ixlavia.learnservice.bean.LearnReceiptBean;
import com.ixlavia.learnservice.bean.LearnSbmitInfoBean;
import com.ixlavia.learnservice.bean.LearnSubsibyGsonBean;
import com.ixlavia.learnservice.bean.LearnTeacherBookGsonBean;
import com.ixlavia.learnservice.bean.LearnTextbookMyOrderAllBean;
import com.ixlavia.learnservice.bean.LearnTextbookNewAllBean;
import com.ixlavia.learnservice.bean.LearnUploadDocumentsBean;
import com.ixlavia.learnservice.bean.LearnUploadPhotoBeanGson;
import com.ixlavia.learnservice.bean.LearnXlzmTemplateGsonBean;
import com.ixlavia.learnservice.bean.OrderPaymentDetailNewBean;
import com.ixlavia.learnservice.bean.OrderPaymentGsonBean;
import com.ixlavia.learnservice.bean.OucCSubsidyListGsonBean;
import com.ixlavia.learnservice.bean.OucCUserEducationBean;
import com.ixlavia.learnservice.bean.OucCertificatePhotoBean;
import com.ixlavia.learnservice.bean.OucCheckStateGsonBean;
import com.ixlavia.learnservice.bean.OucSendEmailBean;
import com.ixlavia.learnservice.bean.OucUploadPhotoBeanGson;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations, so creating it needs an RxJava 1 call
 * adapter for the Observable results and converters able to produce every declared bean as well as
 * the plain String result of submitCheckInfo.
 */
public interface LearnApi {
    @GET("http://campus.example/api/common/queryAllArea")
    Observable<LearnEditAddressGsonBean> getEditAddress(@Query("studentId") String studentId);

    /**
     * Reads the same certificate endpoint as getCertificatePhoto but parses the reply into
     * LearnCertificatePhotoBean, so both beans have to fit the one response shape.
     */
    @GET("http://campus.example/api/roll/getCertificateInfo")
    Observable<LearnCertificatePhotoBean> getCertificatePhotoInfo(@Query("studentId") String studentId);

    @Multipart
    @POST("http://storage.example/ossupload/uploadInterface.do")
    Observable<LearnUploadPhotoBeanGson> uploadPhoto(@Part MultipartBody.Part part, @Part("formMap.FILE_TYPE") String fileType, @Part("formMap.filecwd") String fileCwd, @Part("formMap.ACCESS_KEY_ID") String accessKeyId, @Part("formMap.ACCESS_KEY_SECRET") String accessKeySecret);

    /**
     * Posts only sign and complete to the certificate-update path; complete is a primitive int, so
     * it is always present in the form, even as 0.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateCertificateInfo")
    Observable<LearnSbmitInfoBean> submitInfoSign(@Field("studentId") String studentId, @Field("sign") String sign, @Field("complete") int complete);

    /**
     * Same path as submitInfoSign with the image fields; any null argument, String or Integer, is
     * dropped from the body rather than sent empty, so the two type fields can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateCertificateInfo")
    Observable<LearnSbmitInfoBean> submitBriefInfo(@Field("studentId") String studentId, @Field("zp") String zp, @Field("sfzz") String sfzz, @Field("sfzf") String sfzf, @Field("xsz") String xsz, @Field("cjd") String cjd, @Field("jzz") String jzz, @Field("jzzf") String jzzf, @Field("ygzm") String ygzm, @Field("ygzmf") String ygzmf, @Field("signupSfzType") Integer signupSfzType, @Field("signupJzzType") Integer signupJzzType);

    /**
     * Sends byzz and xlz where submitBriefInfo sends xsz and cjd; here signupSfzType and
     * signupJzzType are int, so both are always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateCertificateInfo")
    Observable<LearnSbmitInfoBean> submitCertificateInfo(@Field("studentId") String studentId, @Field("zp") String zp, @Field("sfzz") String sfzz, @Field("sfzf") String sfzf, @Field("byzz") String byzz, @Field("xlz") String xlz, @Field("jzz") String jzz, @Field("jzzf") String jzzf, @Field("ygzm") String ygzm, @Field("ygzmf") String ygzmf, @Field("signupSfzType") int signupSfzType, @Field("signupJzzType") int signupJzzType);

    /**
     * The widest form for this path, adding xlzm, cns, xlzmt, roster, cnst and zgxlRadioType; its
     * three Integer fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateCertificateInfo")
    Observable<LearnSbmitInfoBean> submitCertificateFull(@Field("studentId") String studentId, @Field("zp") String zp, @Field("sfzz") String sfzz, @Field("sfzf") String sfzf, @Field("byzz") String byzz, @Field("xlzm") String xlzm, @Field("cns") String cns, @Field("xlzmt") String xlzmt, @Field("roster") String roster, @Field("cnst") String cnst, @Field("jzz") String jzz, @Field("jzzf") String jzzf, @Field("ygzm") String ygzm, @Field("ygzmf") String ygzmf, @Field("signupSfzType") Integer signupSfzType, @Field("signupJzzType") Integer signupJzzType, @Field("zgxlRadioType") Integer zgxlRadioType);

    /**
     * A single GET by studentId; as with every GET here, resubscribing repeats the request.
     */
    @GET("http://campus.example/api/roll/again")
    Observable<LearnInfoSubmitAgainBean> submitAgain(@Query("studentId") String studentId);

    /**
     * Posts nine fields to updateBaseInfo and yields the raw body as a String instead of a bean,
     * so the configured converter must be able to produce a String for this call.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateBaseInfo")
    Observable<String> submitCheckInfo(@Field("studentId") String studentId, @Field("nativeplace") String nativePlace, @Field("mzm") String mzm, @Field("politicsstatus") String politicsStatus, @Field("hyzkm") String hyzkm, @Field("hkxzm") String hkxzm, @Field("csrq") String csrq, @Field("isonjob") String isOnJob, @Field("hkszd") String hkszd);

    /**
     * Reads the status path at the API root rather than under roll.
     */
    @GET("http://campus.example/api/getStatus")
    Observable<OucCheckStateGsonBean> getCheckState(@Query("studentId") String studentId);

    /**
     * Second form for updateBaseInfo, carrying the ex-prefixed fields and isgraduatebytv; all are
     * Strings, so a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateBaseInfo")
    Observable<LearnSbmitInfoBean> submitFullInfo(@Field("studentId") String studentId, @Field("exedulevel") String exEduLevel, @Field("exschool") String exSchool, @Field("exgraduatedtime") String exGraduatedTime, @Field("exsubject") String exSubject, @Field("exsubjectkind") String exSubjectKind, @Field("exedubaktype") String exEduBakType, @Field("exedumajor") String exEduMajor, @Field("excertificatenum") String exCertificateNum, @Field("excertificateprove") String exCertificateProve, @Field("excertificateprovenum") String exCertificateProveNum, @Field("exeduname") String exEduName, @Field("exeducertificate") String exEduCertificate, @Field("exedunum") String exEduNum, @Field("isgraduatebytv") String isGraduateByTv);

    /**
     * Third form for updateBaseInfo, with contact and workplace fields; unlike submitCheckInfo it
     * parses the reply into LearnSbmitInfoBean.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateBaseInfo")
    Observable<LearnSbmitInfoBean> submitBasicInfo(@Field("studentId") String studentId, @Field("lxdh") String lxdh, @Field("dzxx") String dzxx, @Field("txdz") String txdz, @Field("yzbm") String yzbm, @Field("scCo") String scCo, @Field("scCoAddr") String scCoAddr, @Field("jobPost") String jobPost);

    /**
     * Another form for updateCertificateInfo, adding cjd, lqmc, yjbyszm and ykcns; like
     * submitCertificateInfo it takes the two type fields as int, so they are always sent.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/roll/updateCertificateInfo")
    Observable<LearnSbmitInfoBean> submitCertificateDetail(@Field("studentId") String studentId, @Field("zp") String zp, @Field("sfzz") String sfzz, @Field("sfzf") String sfzf, @Field("cjd") String cjd, @Field("lqmc") String lqmc, @Field("yjbyszm") String yjbyszm, @Field("ykcns") String ykcns, @Field("jzz") String jzz, @Field("jzzf") String jzzf, @Field("ygzm") String ygzm, @Field("ygzmf") String ygzmf, @Field("signupSfzType") int signupSfzType, @Field("signupJzzType") int signupJzzType);

    /**
     * Same path and parameter as getCertificatePhotoInfo, parsed into OucCertificatePhotoBean
     * instead.
     */
    @GET("http://campus.example/api/roll/getCertificateInfo")
    Observable<OucCertificatePhotoBean> getCertificatePhoto(@Query("studentId") String studentId);

    /**
     * Reads from getBaseInfo, the GET path beside the updateBaseInfo posts, into
     * LearnInfoGsonBean.
     */
    @GET("http://campus.example/api/roll/getBaseInfo")
    Observable<LearnInfoGsonBean> getLearnInfo(@Query("studentId") String studentId);

    /**
     * Calls the roll confirm path by GET with only studentId, so each subscription sends the
     * confirmation again.
     */
    @GET("http://campus.example/api/roll/confirm")
    Observable<LearnConfirmBean> confirmExpress(@Query("studentId") String studentId);

    /**
     * Fetches the template link; sendEmail posts the matching mail request with studentId alone.
     */
    @GET("http://campus.example/api/roll/getLinkXlzmTemplate")
    Observable<LearnXlzmTemplateGsonBean> getTemplate(@Query("studentId") String studentId);

    @FormUrlEncoded
    @POST("http://campus.example/api/roll/sendMailXlzmTemplate")
    Observable<OucSendEmailBean> sendEmail(@Field("studentId") String studentId);

    /**
     * Sends studentId and FROM_DYNA as form fields, whereas the exam reads below send FROM_DYNA as
     * a query parameter.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/course/gradesAndRedits")
    Observable<LearnGradeGsonRealBean> getGrades(@Field("studentId") String studentId, @Field("FROM_DYNA") String fromDyna);

    /**
     * Same two form fields as getGrades, parsed into LearnCreditRealGsonBean.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/course/getCreditDetail")
    Observable<LearnCreditRealGsonBean> getCredits(@Field("studentId") String studentId, @Field("FROM_DYNA") String fromDyna);

    /**
     * Exam reads are wrapped in LearnBaseDataBean<T>; Retrofit passes the full parameterized
     * return type to the converter, so the payload is parsed as the named bean rather than an
     * untyped map.
     */
    @GET("http://campus.example/api/exam/getExamBatchData")
    Observable<LearnBaseDataBean<LearnExamBean>> getExam(@Query("studentId") String studentId, @Query("FROM_DYNA") String fromDyna);

    /**
     * Adds EXAM_BATCH_CODE to the studentId and FROM_DYNA pair; a null code is dropped from the
     * query.
     */
    @GET("http://campus.example/api/exam/myExamData")
    Observable<LearnBaseDataBean<LearnExamNewGsonBean>> getExamNew(@Query("studentId") String studentId, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("FROM_DYNA") String fromDyna);

    /**
     * Same three parameters as getExamNew, sent to the appointmentExam path.
     */
    @GET("http://campus.example/api/exam/appointmentExam")
    Observable<LearnBaseDataBean<LearnExamNowBean>> getExamNow(@Query("studentId") String studentId, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("FROM_DYNA") String fromDyna);

    @GET("http://campus.example/api/exam/attention")
    Observable<LearnBaseDataBean<LearnExamKnowDataBean>> getExamKnow(@Query("studentId") String studentId, @Query("FROM_DYNA") String fromDyna);

    /**
     * Sends seven identifying values to makeAppointment by plain GET; because the call changes
     * server state, resubscribing to the Observable sends the appointment request again.
     */
    @GET("http://campus.example/api/exam/makeAppointment")
    Observable<LearnBaseDataBean<LearnExamNowOrderBean>> bookExam(@Query("studentId") String studentId, @Query("REC_ID") String recId, @Query("TEACH_PLAN_ID") String teachPlanId, @Query("EXAM_PLAN_ID") String examPlanId, @Query("KSFS_FLAG") String ksfsFlag, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("COURSE_ID") String courseId);

    /**
     * Calls the course learningRepair path with CHOOSE_ID and TEACH_PLAN_ID, parsing the payload
     * as LearnExamRepairResultBean.
     */
    @GET("http://campus.example/api/course/learningRepair")
    Observable<LearnBaseDataBean<LearnExamRepairResultBean>> repairExam(@Query("studentId") String studentId, @Query("CHOOSE_ID") String chooseId, @Query("TEACH_PLAN_ID") String teachPlanId);

    /**
     * Adds a feedback entry; each element of imgUrls becomes its own repeated imgUrls form field,
     * an empty array sends none, and the raw LearnBaseDataBean result gives the payload no
     * declared type.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/headTeacherService/feedback/add")
    Observable<LearnBaseDataBean> submitCertificate(@Field("studentId") String studentId, @Field("title") String title, @Field("content") String content, @Field("source") String source, @Field("imgUrls") String[] imgUrls);

    /**
     * Lists feedback entries filtered by title, dealResult and source; paging values are passed as
     * Strings, and any null filter is left out of the URL.
     */
    @GET("http://campus.example/api/headTeacherService/feedback/list")
    Observable<LearnBaseDataBean<LearnQuestionAnswerDataBean>> getQuestionAnswer(@Query("studentId") String studentId, @Query("title") String title, @Query("dealResult") String dealResult, @Query("source") String source, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /**
     * Adds follow-up content to the existing entry named by pid; the result is the raw envelope
     * with an untyped payload.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/headTeacherService/feedback/askAgain")
    Observable<LearnBaseDataBean> submitQuestion(@Field("studentId") String studentId, @Field("pid") String pid, @Field("content") String content, @Field("source") String source);

    /**
     * Sends the same seven values as bookExam to cancelAppointment; the different parameter order
     * only changes the order of the query string.
     */
    @GET("http://campus.example/api/exam/cancelAppointment")
    Observable<LearnBaseDataBean<LearnExamNowOrderBean>> orderExam(@Query("studentId") String studentId, @Query("REC_ID") String recId, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("TEACH_PLAN_ID") String teachPlanId, @Query("EXAM_PLAN_ID") String examPlanId, @Query("KSFS_FLAG") String ksfsFlag, @Query("COURSE_ID") String courseId);

    /**
     * Shares examAdmissionInfo with getExamTicket; this variant adds COURSE_ID and drops
     * FROM_DYNA, and because the two parse into different beans, the TYPE value sent has to yield
     * the shape its bean expects.
     */
    @GET("http://campus.example/api/exam/examAdmissionInfo")
    Observable<LearnBaseDataBean<LearnExamRegistrationBean>> getExamRegistration(@Query("studentId") String studentId, @Query("TYPE") String type, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("COURSE_ID") String courseId);

    @GET("http://campus.example/api/exam/examAdmissionInfo")
    Observable<LearnBaseDataBean<LearnExamTicketWrapperBean>> getExamTicket(@Query("studentId") String studentId, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("TYPE") String type, @Query("FROM_DYNA") String fromDyna);

    /**
     * infoTypes is a single String, so any joining of several types into it happens before the
     * call.
     */
    @GET("http://campus.example/api/home/message/firstList")
    Observable<LearnBaseDataBean<LearnNotificationDataBean>> getNotifications(@Query("studentId") String studentId, @Query("infoTypes") String infoTypes);

    /**
     * Paged message list; isEnabled, infoType and infoTheme narrow it and are omitted when null.
     */
    @GET("http://campus.example/api/home/message/list")
    Observable<LearnBaseDataBean<LearnNotificationBean>> getNotification(@Query("studentId") String studentId, @Query("isEnabled") String isEnabled, @Query("infoType") String infoType, @Query("infoTheme") String infoTheme, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /**
     * id is declared before studentId, which only affects the order of the query string.
     */
    @GET("http://campus.example/api/home/message/view")
    Observable<LearnBaseDataBean<LearnNotificationDetailBean>> getNotificationDetail(@Query("id") String id, @Query("studentId") String studentId);

    /**
     * Returns the delivery addresses wrapped in LearnBaseDataBean.
     */
    @GET("http://campus.example/api/textbook/queryDeliveryAddressPC")
    Observable<LearnBaseDataBean<LearnAddressGsonBean>> getAddress(@Query("studentId") String studentId);

    @GET("http://campus.example/api/textbook/queryTextbookDistributeList")
    Observable<LearnTeacherBookGsonBean> listTextbookDistributions(@Query("studentId") String studentId);

    /**
     * status narrows the delivery list; a null status is omitted from the query.
     */
    @GET("http://campus.example/api/textbook/queryTextbookDeliveryList")
    Observable<LearnBaseDataBean<LearnOrderAllDataGsonBean>> getOrderAllData(@Query("studentId") String studentId, @Query("status") String status);

    /**
     * Loads one delivery by distributeId, the same key getOrderLogistics and addTextbookFeedback
     * use.
     */
    @GET("http://campus.example/api/textbook/queryTextbookDeliveryDetail")
    Observable<LearnBaseDataBean<LearnOrderAllDataBean>> getOrderAll(@Query("studentId") String studentId, @Query("distributeId") String distributeId);

    /**
     * Deletes by GET and returns the raw envelope, so a repeated subscription repeats the delete.
     */
    @GET("http://campus.example/api/textbook/deleteDeliveryAddress")
    Observable<LearnBaseDataBean> deleteDeliveryAddress(@Query("addressId") String addressId, @Query("studentId") String studentId);

    @GET("http://campus.example/api/textbook/queryLogistics")
    Observable<LearnBaseDataBean<LearnOrderLogisticsDataBean>> getOrderLogistics(@Query("studentId") String studentId, @Query("distributeId") String distributeId);

    /**
     * Posts feedback for one textbook within one distribution; feedbackType and reason are free
     * Strings.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/textbook/addTextbookFeedback")
    Observable<LearnOrderSaleGsonBean> addTextbookFeedback(@Field("studentId") String studentId, @Field("distributeId") String distributeId, @Field("textbookId") String textbookId, @Field("feedbackType") String feedbackType, @Field("reason") String reason);

    /**
     * Changes the default address by GET; the path string has to match the server exactly as
     * written.
     */
    @GET("http://campus.example/api/textbook/setDefualtAddress")
    Observable<LearnBaseDataBean> setDefaultAddress(@Query("addressId") String addressId, @Query("studentId") String studentId);

    /**
     * Calls the confirmOrder path with a distributeId, which differs from the confirmOrder method
     * below, whose request goes to confirmTextbookOrder.
     */
    @GET("http://campus.example/api/textbook/confirmOrder")
    Observable<LearnOrderAllCheckBean> checkOrderAll(@Query("studentId") String studentId, @Query("distributeId") String distributeId);

    /**
     * Creates an address; saveAddressDetail sends the same fields plus addressId to the update
     * path.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/textbook/addDeliveryAddress")
    Observable<LearnAddressNewBean> saveAddress(@Field("studentId") String studentId, @Field("receiver") String receiver, @Field("mobile") String mobile, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("areaCode") String areaCode, @Field("address") String address);

    @FormUrlEncoded
    @POST("http://campus.example/api/textbook/updateDeliveryAddress")
    Observable<LearnAddressNewBean> saveAddressDetail(@Field("studentId") String studentId, @Field("addressId") String addressId, @Field("receiver") String receiver, @Field("mobile") String mobile, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("areaCode") String areaCode, @Field("address") String address);

    /**
     * Sends only an address string as URL_ADDRESS, plus FROM_DYNA, so no file bytes travel in this
     * request; the reply uses LearnBaseBean rather than LearnBaseDataBean.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/exam/updatePersonalZP")
    Observable<LearnBaseBean<LearnUploadDocumentsBean>> uploadDocuments(@Field("studentId") String studentId, @Field("URL_ADDRESS") String urlAddress, @Field("FROM_DYNA") String fromDyna);

    /**
     * Saves an exam point by GET, sending both its name and its id with the term and batch.
     */
    @GET("http://campus.example/api/exam/saveExamPointApp")
    Observable<LearnBaseDataBean<LearnOrderStartSaveBean>> saveExamPoint(@Query("studentId") String studentId, @Query("TERM_ID") String termId, @Query("EXAM_POINT") String examPoint, @Query("EXAM_POINT_ID") String examPointId, @Query("EXAM_BATCH_CODE") String examBatchCode);

    /**
     * Paged search by province, city and point name within one batch and exam type; null filters
     * drop out of the query.
     */
    @GET("http://campus.example/api/exam/queryPointList")
    Observable<LearnBaseDataBean<LearnOrderStartDataBean>> queryExamPoints(@Query("studentId") String studentId, @Query("PROVINCE_NAME") String provinceName, @Query("CITY_NAME") String cityName, @Query("POINT_NAME") String pointName, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, @Query("EXAM_BATCH_CODE") String examBatchCode, @Query("EXAM_TYPE") String examType);

    /**
     * textbookIds is varargs, so Retrofit adds one textbookIds[] query parameter per element, and
     * a call with no ids sends none; getPostage and confirmOrder pass their ids the same way.
     */
    @GET("http://campus.example/api/textbook/createTextbookOrder")
    Observable<LearnCreateOrderBean> createOrder(@Query("studentId") String studentId, @Query("termId") String termId, @Query("addressId") String addressId, @Query("textbookIds[]") String... textbookIds);

    /**
     * Freight is queried from addressId and the ids alone; unlike createOrder and confirmOrder, no
     * termId is sent.
     */
    @GET("http://campus.example/api/textbook/queryFreight")
    Observable<LearnBaseDataBean<LearnPostageBean>> getPostage(@Query("studentId") String studentId, @Query("addressId") String addressId, @Query("textbookIds[]") String... textbookIds);

    @GET("http://campus.example/api/textbook/queryTextbookList")
    Observable<LearnBaseDataBean<LearnTextbookNewAllBean>> getTextbookNewTerms(@Query("studentId") String studentId);

    /**
     * Takes the same parameters as createOrder but calls the confirmTextbookOrder path.
     */
    @GET("http://campus.example/api/textbook/confirmTextbookOrder")
    Observable<LearnConfirmOrderBean> confirmOrder(@Query("studentId") String studentId, @Query("termId") String termId, @Query("addressId") String addressId, @Query("textbookIds[]") String... textbookIds);

    @GET("http://campus.example/api/textbook/queryTextbookOrderList")
    Observable<LearnBaseDataBean<LearnTextbookMyOrderAllBean>> getMyOrders(@Query("studentId") String studentId);

    @GET
    Observable<GeocoderResult> getLocation(@Url String url);

    // Requests the given absolute URL
    @GET
    Observable<UrlResponse> fetchUrl(@Url String url);

    @GET("http://grants.example/index.php")
    Observable<OucCSubsidyListGsonBean> getSubsidyList(@QueryMap Map<String, Object> map);

    /**
     * Same host and script as getSubsidyList; only the map contents and the result bean tell the
     * two apart.
     */
    @GET("http://grants.example/index.php")
    Observable<LearnSubsibyGsonBean> getSubsidyHome(@QueryMap Map<String, Object> map);

    /**
     * The result is an envelope around a List; the generic type reaches the converter intact, so
     * each element is parsed as OrderPaymentDetailNewBean.
     */
    @GET("https://payments.example/Orderapi/orderPayList.html")
    Observable<LearnBaseBean<List<OrderPaymentDetailNewBean>>> getOrderPaymentDetails(@QueryMap Map<String, Object> map);

    /**
     * Same payment host as getOrderPaymentDetails, with an envelope around a single
     * OrderPaymentGsonBean.
     */
    @GET("https://payments.example/Orderapi/getOrderList.html")
    Observable<LearnBaseBean<OrderPaymentGsonBean>> getOrderPayments(@QueryMap Map<String, Object> map);

    /**
     * Sends the same multipart request as uploadPhoto; only the result bean differs.
     */
    @Multipart
    @POST("http://storage.example/ossupload/uploadInterface.do")
    Observable<OucUploadPhotoBeanGson> uploadFile(@Part MultipartBody.Part part, @Part("formMap.FILE_TYPE") String fileType, @Part("formMap.filecwd") String fileCwd, @Part("formMap.ACCESS_KEY_ID") String accessKeyId, @Part("formMap.ACCESS_KEY_SECRET") String accessKeySecret);

    /**
     * Map-driven query on the payment host whose envelope holds a list of LearnReceiptBean.
     */
    @GET("https://payments.example/receiptapi/applyReceiptMultiFormat.html")
    Observable<LearnBaseBean<List<LearnReceiptBean>>> getReceiptList(@QueryMap Map<String, Object> map);

    /**
     * Posts studentId to the getHeadTeacher path and parses the payload as OucCUserEducationBean.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/index/getHeadTeacher")
    Observable<LearnBaseDataBean<OucCUserEducationBean>> getUserEducation(@Field("studentId") String studentId);

    /**
     * getQuestionCategories and getQuestionList call the same script, so which data comes back is
     * decided only by the map entries.
     */
    @GET("http://qa.example/eeapi.php")
    Observable<LearnAskQuestionGsonBean> getQuestionCategories(@QueryMap Map<String, Object> map);

    /**
     * Unlike getQuestionCategories, parses a paged envelope whose items are
     * LearnAskQuestionListBean.
     */
    @GET("http://qa.example/eeapi.php")
    Observable<LearnBaseBean<LearnBasePageBean<LearnAskQuestionListBean>>> getQuestionList(@QueryMap Map<String, Object> map);
}
