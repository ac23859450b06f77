/*
 * Declares the Retrofit calls for live tutoring: the session list, a session's participants and a
 * log upload. Each is posted as a URL-encoded form and returned as an rx Observable.
 */
package com.ixlavia.geesen.api;

import com.ixlavia.geesen.bean.BeanLiveList;
import com.ixlavia.geesen.bean.BeanTutorNumber;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LiveApi {

    @FormUrlEncoded
    @POST("http://course.example/app/live/student/getTutorList.do")
    Observable<BeanLiveList> getTutorList(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                 @Field("formMap.CLASS_ID") String classId,
                                 @Field("formMap.USER_ID") String userId,
                                 @Field("formMap.CHILD_QUERYTYPE") String childQueryType,
                                 @Field("formMap.QUERYTYPE") String queryType,
                                 @Field("formMap.FROM_DYNA") String fromeDyna,
                                 @Field("formMap.CURRENTPAGE") String page,
                                 @Field("formMap.NOMALCOUNT") String count);

    @FormUrlEncoded
    @POST("http://course.example/app/live/student/participateMems.do")
    Observable<BeanTutorNumber> getParticipants(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                       @Field("formMap.CLASS_ID") String classId,
                                       @Field("formMap.ONLINETUTOR_ID") String tutorId,
                                       @Field("formMap.FROM_DYNA") String fromeDyna);

    @FormUrlEncoded
    @POST("http://query.example/recordLiveLogs")
    Observable<String> recordLogs(@FieldMap Map<String, Object> fields);
}
