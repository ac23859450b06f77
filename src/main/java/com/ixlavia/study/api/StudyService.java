package com.ixlavia.study.api;

import com.ixlavia.study.bean.StudyAddDiscussionReplyBean;
import com.ixlavia.study.bean.StudyAutoResultBean;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;
import com.ixlavia.study.bean.StudyCaseStudentListBean;
import com.ixlavia.study.bean.StudyCourseCommentBean;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.bean.StudyCourseDataBean;
import com.ixlavia.study.bean.StudyCoursePeriodGsonBean;
import com.ixlavia.study.bean.StudyCourseTaskGsonBean;
import com.ixlavia.study.bean.StudyDiscussionBean;
import com.ixlavia.study.bean.StudyEboardBean;
import com.ixlavia.study.bean.StudyEboardResultBean;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.bean.StudyIntroductionBean;
import com.ixlavia.study.bean.StudyMarkerGsonBean;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;
import com.ixlavia.study.bean.StudyOfflineBean;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudyQuestionCommentBean;
import com.ixlavia.study.bean.StudyQuestionNairesBean;
import com.ixlavia.study.bean.StudyReadBean;
import com.ixlavia.study.bean.StudyReleaseBean;
import com.ixlavia.study.bean.StudySectionBean;
import com.ixlavia.study.bean.StudyShareResoureGsonBean;
import com.ixlavia.study.bean.StudyVideoParentBean;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.bean.StudyVideoResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 学习首页Service
 */
public interface StudyService {

    /**
     * 加载课程标题
     * 参数：COURSE_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/loadTitle.do")
    Observable<List<StudyCourseDataBean>> getCourseList(@Field("formMap.COURSE_ID") String courseId);

    /**
     * 课程资料目录加载
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,type,MANAGER_ROLE,FROM_MOBILE_APP
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/clsMateList.do")
    Observable<String> getTeachers(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                  @Field("formMap.CLASS_ID") String classId,
                                  @Field("formMap.USER_ID") String userId,
                                  @Field("formMap.type") String courseId,
                                  @Field("formMap.MANAGER_ROLE") String current,
                                  @Field("formMap.FROM_MOBILE_APP") String rowCount);

    /**
     * 提交视频问答
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, QA_ID,
     * IS_RIGHT, QA_CONTENT, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/video/student/updVideoQaRecordApp.do")
    Observable<String> submitTopicAnswer(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                    @Field("formMap.CLASS_ID") String classId,
                                    @Field("formMap.USER_ID") String userId,
                                    @Field("formMap.COURSE_ID") String courseId,
                                    @Field("formMap.ACT_ID") String actId,
                                    @Field("formMap.TASK_ID") String taskId,
                                    @Field("formMap.QA_ID") String qaId,
                                    @Field("formMap.IS_RIGHT") String isRight,
                                    @Field("formMap.QA_CONTENT") String qaContent,
                                    @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 提交评阅结果
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, CASE_ID, REPLY_TITLE, REPLY_CONTENT, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/caseAnalysis/student/addAnalysis.do")
    Observable<String> submitEvaluation(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                @Field("formMap.CLASS_ID") String classId,
                                @Field("formMap.USER_ID") String userId,
                                @Field("formMap.COURSE_ID") String courseId,
                                @Field("formMap.TASK_ID") String taskId,
                                @Field("formMap.ACT_ID") String actId,
                                @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                @Field("formMap.CASE_ID") String caseId,
                                @Field("formMap.REPLY_TITLE") String replyTitle,
                                @Field("formMap.REPLY_CONTENT") String replyContent,
                                @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取离线下载
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,TASK_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/videoManagement/offlineDownload.do")
    Observable<StudyOfflineBean> getOffline(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                             @Field("formMap.CLASS_ID") String classId,
                                             @Field("formMap.USER_ID") String userId,
                                             @Field("formMap.TASK_ID") String taskId);

    /**
     * 检查电子讲义是否完成
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,COURSE_ID,ACT_ID,TASK_ID,STU_ACT_PERCENT,OLD_OVER,
     * NOW_POINT,OLD_POINT,NEED_POINT,FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/eeboard/checkEboardComplete.do")
    Observable<String> submitEboard(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                    @Field("formMap.CLASS_ID") String classId,
                                    @Field("formMap.USER_ID") String userId,
                                    @Field("formMap.COURSE_ID") String courseId,
                                    @Field("formMap.ACT_ID") String actId,
                                    @Field("formMap.TASK_ID") String taskId,
                                    @Field("formMap.STU_ACT_PERCENT") String stuActPercent,
                                    @Field("formMap.OLD_OVER") String oldOver,
                                    @Field("formMap.NOW_POINT") String nowPoint,
                                    @Field("formMap.OLD_POINT") String oldPoint,
                                    @Field("formMap.NEED_POINT") String needPoint,
                                    @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 保存观看视频秒数
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,COURSE_ID,ACT_ID,TASK_ID,NEED_POINT,
     * VIDEO_TIME,STUD_VIDEO_TIME,FINISH_TIME,VIDEO_USER_ID,VIDEO_ALLTIME,FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/video/student/updateStudVideoTime.do")
    Observable<String> submitVideoAnswers(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                @Field("formMap.CLASS_ID") String classId,
                                @Field("formMap.USER_ID") String userId,
                                @Field("formMap.COURSE_ID") String courseId,
                                @Field("formMap.ACT_ID") String actId,
                                @Field("formMap.TASK_ID") String taskId,
                                @Field("formMap.NEED_POINT") String needPoint,
                                @Field("formMap.VIDEO_TIME") String videoTime,
                                @Field("formMap.STUD_VIDEO_TIME") String studVideoTime,
                                @Field("formMap.FINISH_TIME") String finishTime,
                                @Field("formMap.VIDEO_USER_ID") String videoUserId,
                                @Field("formMap.VIDEO_ALLTIME") String videoAllTime,
                                @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 创建用户会话
     * 参数：USER_INFO_ID,USER_NAME,COURSE_NAME,USER_ID,COURSE_ID,TYPE_ID,APPLY_ID,C_MODEL,
     * C_FIRMS,C_RESOLUTION,C_CPU,C_CODE,C_SYSTERM_TYPE,C_SYSTERM_VERSION,C_APP_VERSIONNAME
     */
    @FormUrlEncoded
    @POST("http://users.example/usercontrol/userSessionByM.do")
    Observable<String> createUserSession(@Field("formMap.USER_INFO_ID") String userInfoId,
                                  @Field("formMap.USER_NAME") String userName,
                                  @Field("formMap.COURSE_NAME") String className,
                                  @Field("formMap.USER_ID") String userId,
                                  @Field("formMap.COURSE_ID") String classId,
                                  @Field("formMap.TYPE_ID") String typeId,
                                  @Field("formMap.APPLY_ID") String applyId,
                                  @Field("formMap.C_MODEL") String cModel,
                                  @Field("formMap.C_FIRMS") String cFirms,
                                  @Field("formMap.C_RESOLUTION") String cResolution,
                                  @Field("formMap.C_CPU") String cCpu,
                                  @Field("formMap.C_CODE") String cCode,
                                  @Field("formMap.C_SYSTERM_TYPE") String cSysTermType,
                                  @Field("formMap.C_SYSTERM_VERSION") String cSysTermVersion,
                                  @Field("formMap.C_APP_VERSIONNAME") String cAppVersionName);

    /**
     * 下线在线用户
     * 参数：APPLY_ID,USER_ID
     */
    @FormUrlEncoded
    @POST("http://users.example/usercontrol/downOlineUser.do")
    Observable<String> removeOnlineUser(@Field("formMap.APPLY_ID") String applyId,
                                        @Field("formMap.USER_ID") String userId);

    /**
     * 提交讨论回复
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, FORUM_ID, FORUM_CONTENT,
     * PARENT_ID, MAIN_COUNT, LAYER_COUNT, MY_COUNT, MY_REPLAY_COUNT, NEED_TYPE_CODE, NEED_POINT, USER_NAME
     */
    @FormUrlEncoded
    @POST("http://course.example/app/forum/student/addFourmReply.do")
    Observable<String> editDiscussion(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                              @Field("formMap.CLASS_ID") String classId,
                              @Field("formMap.USER_ID") String userId,
                              @Field("formMap.COURSE_ID") String courseId,
                              @Field("formMap.TASK_ID") String taskId,
                              @Field("formMap.ACT_ID") String actId,
                              @Field("formMap.FORUM_ID") String forumId,
                              @Field("formMap.FORUM_CONTENT") String forumText,
                              @Field("formMap.PARENT_ID") String replyToId,
                              @Field("formMap.MAIN_COUNT") String mainCount,
                              @Field("formMap.LAYER_COUNT") String layerCount,
                              @Field("formMap.MY_COUNT") String myCount,
                              @Field("formMap.MY_REPLAY_COUNT") String myReplayCount,
                              @Field("formMap.NEED_TYPE_CODE") String replyTypeCode,
                              @Field("formMap.NEED_POINT") String needPoint,
                              @Field("formMap.USER_NAME") String userName);

    /**
     * 添加讨论回复
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, FORUM_ID,
     * REPLY_TITLE, FORUM_CONTENT, MAIN_COUNT, LAYER_COUNT, MY_COUNT, MY_REPLAY_COUNT,
     * NEED_TYPE_CODE, NEED_POINT, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/forum/student/addReply.do")
    Observable<StudyAddDiscussionReplyBean> addDiscussion(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.ACT_TYPE_ID") String actTypeId,
            @Field("formMap.FORUM_ID") String forumId,
            @Field("formMap.REPLY_TITLE") String replyTitle,
            @Field("formMap.FORUM_CONTENT") String forumText,
            @Field("formMap.MAIN_COUNT") String mainCount,
            @Field("formMap.LAYER_COUNT") String layerCount,
            @Field("formMap.MY_COUNT") String myCount,
            @Field("formMap.MY_REPLAY_COUNT") String myReplayCount,
            @Field("formMap.NEED_TYPE_CODE") String replyTypeCode,
            @Field("formMap.NEED_POINT") String needPoint,
            @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 提交自动检测答案
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, WORK_USER_ID, QUALIFIED,
     * TO_ZIPING, WORK_POINT, 答案Map, FROM_DYNA, WORK_RESULT_IDS
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/work/doCheckStuWorkApp.do")
    Observable<List<StudyAutoResultBean>> saveRating(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                                    @Field("formMap.CLASS_ID") String classId,
                                                    @Field("formMap.USER_ID") String userId,
                                                    @Field("formMap.COURSE_ID") String courseId,
                                                    @Field("formMap.TASK_ID") String taskId,
                                                    @Field("formMap.ACT_ID") String actId,
                                                    @Field("formMap.WORK_USER_ID") String workUserId,
                                                    @Field("formMap.QUALIFIED") String qualified,
                                                    @Field("formMap.TO_ZIPING") String toZiping,
                                                    @Field("formMap.WORK_POINT") String workPoint,
                                                    @FieldMap Map<String, String> stuAnswerObj,
                                                    @Field("formMap.FROM_DYNA") String fromDyna,
                                                    @Field("formMap.WORK_RESULT_IDS") String workResultIds);

    /**
     * 提交问卷调查
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, VOTE_ID, 答案Map, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/vote/student/submitVote.do")
    Observable<String> submitQuestionnaire(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                           @Field("formMap.CLASS_ID") String classId,
                           @Field("formMap.USER_ID") String userId,
                           @Field("formMap.COURSE_ID") String courseId,
                           @Field("formMap.ACT_ID") String actId,
                           @Field("formMap.TASK_ID") String taskId,
                           @Field("formMap.VOTE_ID") String voteId,
                           @FieldMap Map<String, String> stuAnswerObj,
                           @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 上传文件
     * 参数：FILE_TYPE, filecwd, ACCESS_KEY_ID, ACCESS_KEY_SECRET
     */
    @Multipart
    @POST("http://files.example/ossupload/uploadInterface.do")
    Observable<StudyFileUploadGsonBean> uploadFiles(@Part List<MultipartBody.Part> files,
                                            @Part("formMap.FILE_TYPE") String fileType,
                                            @Part("formMap.filecwd") String fileCwd,
                                            @Part("formMap.ACCESS_KEY_ID") String accessKeyId,
                                            @Part("formMap.ACCESS_KEY_SECRET") String accessKeySecret);

    /**
     * 上传文件
     * 参数：FILE_TYPE, filecwd, ACCESS_KEY_ID, ACCESS_KEY_SECRET
     */
    @Multipart
    @POST("http://files.example/ossupload/uploadInterface.do")
    Observable<StudyFileUploadGsonBean> uploadFiles(@Part MultipartBody.Part file,
                                            @Part("formMap.FILE_TYPE") String fileType,
                                            @Part("formMap.filecwd") String fileCwd,
                                            @Part("formMap.ACCESS_KEY_ID") String accessKeyId,
                                            @Part("formMap.ACCESS_KEY_SECRET") String accessKeySecret);

    /**
     * 查看所有回复
     * 参数：SUBJECT_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/questions/getReplayApp.do")
    Observable<String> getQuestionReply(@Field("formMap.SUBJECT_ID") String subjectId);

    /**
     * 回复问题
     * 参数：SUBJECT_ID, REPLY_CONTENT, PARENT_ID, USER_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/questions/replyQuestion.do")
    Observable<List<StudyQuestionCommentBean>> replyQuestion(@Field("formMap.SUBJECT_ID") String subjectId,
                                                             @Field("formMap.REPLY_CONTENT") String replyContent,
                                                             @Field("formMap.PARENT_ID") String parentId,
                                                             @Field("formMap.USER_ID") String userId);

    /**
     * 学习进度概览
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/course/studyKnowledgeSchedule.do")
    Observable<String> getStudySituation(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                     @Field("formMap.CLASS_ID") String classId,
                                     @Field("formMap.USER_ID") String userId);

    /**
     * 设置公告已读
     * 参数：TERMCOURSE_ID， CLASS_ID， USER_ID， BULLETIN_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/updBulletinOpen.do")
    Observable<String> checkNoticeFinished(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                   @Field("formMap.CLASS_ID") String classId,
                                   @Field("formMap.USER_ID") String userId,
                                   @Field("formMap.BULLETIN_ID") String bulletinId);


    /**
     * 获取课程学习内容列表
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, TASK_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/stutask/getCourseTaskAct.do")
    Observable<List<StudySectionBean>> getSectionList(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                  @Field("formMap.CLASS_ID") String classId,
                                                  @Field("formMap.USER_ID") String userId,
                                                  @Field("formMap.TASK_ID") String taskId,
                                                  @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取任务动态活动进度
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, TASK_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/taskdany/getTaskDynaActStuApp.do")
    Observable<List<StudyProgressBean>> getSectionProgress(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                           @Field("formMap.CLASS_ID") String classId,
                                                           @Field("formMap.USER_ID") String userId,
                                                           @Field("formMap.TASK_ID") String taskId,
                                                           @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取共享资源列表
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, RES_NAME
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/getResoureList.do")
    Observable<StudyShareResoureGsonBean> getShareResources(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                   @Field("formMap.CLASS_ID") String classId,
                                                   @Field("formMap.USER_ID") String userId,
                                                   @Field("formMap.RES_NAME") String resName);
    /**
     * 获取课程学期具体阶段
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/stuindex/getCoursePeriod.do")
    Observable<StudyCoursePeriodGsonBean> getCoursePeriodList(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                       @Field("formMap.CLASS_ID") String classId,
                                                       @Field("formMap.USER_ID") String userId);
    /**
     * 获取课程具体学期任务
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, PERIOD_ID, PERIOD_FLG
     */
    @FormUrlEncoded
    @POST("http://course.example/app/stuindex/getCourseTask.do")
    Observable<StudyCourseTaskGsonBean> getCourseTasks(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                 @Field("formMap.CLASS_ID") String classId,
                                                 @Field("formMap.USER_ID") String userId,
                                                 @Field("formMap.PERIOD_ID") String periodId,
                                                 @Field("formMap.PERIOD_FLG") String periodFlg);

    /**
     * 获取课程评论
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, TASK_ID, FROM_DYNA, CURRENTPAGE
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/taskdany/getTaskCommentStuApp.do")
    Observable<StudyCourseCommentBean> getCourseCommentList(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                @Field("formMap.CLASS_ID") String classId,
                                                @Field("formMap.USER_ID") String userId,
                                                @Field("formMap.TASK_ID") String taskId,
                                                @Field("formMap.FROM_DYNA") String fromDyna,
                                                @Field("formMap.CURRENTPAGE") String currentPage);

    /**
     * 获取电子讲义结果
     * 参数: TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/eeboard/getBoardResult.do")
    Observable<StudyEboardResultBean> getEboardResult(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                               @Field("formMap.CLASS_ID") String classId,
                                               @Field("formMap.USER_ID") String userId,
                                               @Field("formMap.COURSE_ID") String classItemId,
                                               @Field("formMap.ACT_ID") String sectionItemId,
                                               @Field("formMap.ACT_TYPE_ID") String actId,
                                               @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 阅读文本
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, ACT_TYPE, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/readlearn/student/goReadLearn.do")
    Observable<List<StudyReadBean>> getReadInfo(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                          @Field("formMap.CLASS_ID") String classId,
                                          @Field("formMap.USER_ID") String userId,
                                          @Field("formMap.COURSE_ID") String classItemId,
                                          @Field("formMap.ACT_ID") String sectionItemId,
                                          @Field("formMap.TASK_ID") String taskId,
                                          @Field("formMap.ACT_TYPE") String actId,
                                          @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 更新阅读文本进度
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, ACT_TYPE, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/readlearn/student/updateReadLearnProgress.do")
    Observable<String> checkReadStatus(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                        @Field("formMap.CLASS_ID") String classId,
                                        @Field("formMap.USER_ID") String userId,
                                        @Field("formMap.COURSE_ID") String classItemId,
                                        @Field("formMap.ACT_ID") String sectionItemId,
                                        @Field("formMap.TASK_ID") String taskId,
                                        @Field("formMap.ACT_TYPE") String actId,
                                        @Field("formMap.FROM_DYNA") String fromDyna);
    /**
     * 获取问卷信息
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, VOTE_ID, ACT_TYPE, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/vote/student/goVoteInfo.do")
    Observable<List<StudyQuestionNairesBean>> getQuestionnaire(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                               @Field("formMap.CLASS_ID") String classId,
                                               @Field("formMap.USER_ID") String userId,
                                               @Field("formMap.COURSE_ID") String classItemId,
                                               @Field("formMap.ACT_ID") String sectionItemId,
                                               @Field("formMap.TASK_ID") String taskId,
                                               @Field("formMap.VOTE_ID") String voteId,
                                               @Field("formMap.ACT_TYPE") String actId,
                                               @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取活动简介
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, ACT_TYPE, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/getActMainIntroductionApp.do")
    Observable<List<StudyIntroductionBean>> getIntroduction(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                               @Field("formMap.CLASS_ID") String classId,
                                                               @Field("formMap.USER_ID") String userId,
                                                               @Field("formMap.COURSE_ID") String courseId,
                                                               @Field("formMap.ACT_ID") String actId,
                                                               @Field("formMap.TASK_ID") String taskId,
                                                               @Field("formMap.ACT_TYPE") String actType,
                                                               @Field("formMap.FROM_DYNA") String fromDyna);
    /**
     * 获取案例分析首页
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/caseAnalysis/student/index.do")
    Observable<StudyCaseAnalyseBean> getCaseAnalyse(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                  @Field("formMap.CLASS_ID") String classId,
                                                  @Field("formMap.USER_ID") String userId,
                                                  @Field("formMap.COURSE_ID") String classItemId,
                                                  @Field("formMap.TASK_ID") String taskId,
                                                  @Field("formMap.ACT_ID") String actId,
                                                  @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                                  @Field("formMap.FROM_DYNA") String fromDyna);
    /**
     * 获取学生案例列表
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, CASE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/caseAnalysis/student/studAnalysis.do")
    Observable<StudyCaseStudentListBean> getCaseStudentList(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                         @Field("formMap.CLASS_ID") String classId,
                                                         @Field("formMap.USER_ID") String userId,
                                                         @Field("formMap.COURSE_ID") String classItemId,
                                                         @Field("formMap.TASK_ID") String taskId,
                                                         @Field("formMap.ACT_ID") String actId,
                                                         @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                                         @Field("formMap.CASE_ID") String caseId,
                                                         @Field("formMap.FROM_DYNA") String fromDyna);
    /**
     * 添加课程评论回复
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, TASK_ID, FROM_DYNA, INTERFLOW_CONTENT
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/taskdany/addTaskCommentReplyStuApp.do")
    Observable<StudyCourseCommentSubBean> addCourseComment(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                       @Field("formMap.CLASS_ID") String classId,
                                                       @Field("formMap.USER_ID") String userId,
                                                       @Field("formMap.TASK_ID") String taskId,
                                                       @Field("formMap.FROM_DYNA") String fromDyna,
                                                       @Field("formMap.INTERFLOW_CONTENT") String content);
    /**
     * 获取问题列表
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,READLY,SHOWMY,CURRENTPAGE,NOMALCOUNT
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/questions/getQuestionsListApp.do")
    Observable<String> getQuestionsList(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                              @Field("formMap.CLASS_ID") String classId,
                                              @Field("formMap.USER_ID") String userId,
                                              @Field("formMap.READLY") String ready,
                                              @Field("formMap.SHOWMY") String showMy,
                                              @Field("formMap.CURRENTPAGE") String currentPage,
                                              @Field("formMap.NOMALCOUNT") String nomalCount);

    /**
     * 提问
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,SUBJECT_TITLE,SUBJECT_CONTENT,IMG_URL
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/questions/addQuestion.do")
    Observable<String> getQuestionMap(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                   @Field("formMap.CLASS_ID") String classId,
                                   @Field("formMap.USER_ID") String userId,
                                   @Field("formMap.SUBJECT_TITLE") String subjectTitle,
                                   @Field("formMap.SUBJECT_CONTENT") String subjectContent,
                                   @Field("formMap.IMG_URL") String imgUrl);

    /**
     * 获取笔记列表
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,IS_MY_FLG,CLSMT_SHARE
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/note/getNotesListApp.do")
    Observable<String> getNotes(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                    @Field("formMap.CLASS_ID") String classId,
                                    @Field("formMap.USER_ID") String userId,
                                    @Field("formMap.IS_MY_FLG") String isMyFlag,
                                    @Field("formMap.CLSMT_SHARE") String classmateShare);

    /**
     * 添加笔记
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,addNoteTitle,addNoteContent,IS_COMMUNION
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/note/addNote.do")
    Observable<String> addNote(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                               @Field("formMap.CLASS_ID") String classId,
                               @Field("formMap.USER_ID") String userId,
                               @Field("formMap.addNoteTitle") String noteTitle,
                               @Field("formMap.addNoteContent") String noteContent,
                               @Field("formMap.IS_COMMUNION") String isCommunion);

    /**
     * 编辑笔记
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID,NOTE_ID,NOTE_TITLE,NOTE_CONTENT,IS_COMMUNION
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/note/updateNote.do")
    Observable<String> updateNote(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                  @Field("formMap.CLASS_ID") String classId,
                                  @Field("formMap.USER_ID") String userId,
                                  @Field("formMap.NOTE_ID") String noteId,
                                  @Field("formMap.NOTE_TITLE") String noteTitle,
                                  @Field("formMap.NOTE_CONTENT") String noteContent,
                                  @Field("formMap.IS_COMMUNION") String isCommunion);
    /**
     * 获取讨论区
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/forum/student/index.do")
    Observable<StudyDiscussionBean> getDiscussion(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                           @Field("formMap.CLASS_ID") String classId,
                                           @Field("formMap.USER_ID") String userId,
                                           @Field("formMap.COURSE_ID") String classItemId,
                                           @Field("formMap.TASK_ID") String taskId,
                                           @Field("formMap.ACT_ID") String actId,
                                           @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                           @Field("formMap.FROM_DYNA") String fromDyna);
    /**
     * 获取讨论区列表
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/forum/student/ajaxForumMain.do")
    Observable<String> addReply(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                   @Field("formMap.CLASS_ID") String classId,
                                   @Field("formMap.USER_ID") String userId,
                                   @Field("formMap.COURSE_ID") String classItemId,
                                   @Field("formMap.TASK_ID") String taskId,
                                   @Field("formMap.ACT_ID") String actId,
                                   @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                   @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取我的讨论回复
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/forum/student/ajaxMyForumReply.do")
    Observable<String> getMyComment(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                @Field("formMap.CLASS_ID") String classId,
                                @Field("formMap.USER_ID") String userId,
                                @Field("formMap.COURSE_ID") String classItemId,
                                @Field("formMap.TASK_ID") String taskId,
                                @Field("formMap.ACT_ID") String actId,
                                @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取案例分析精华回复
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, CASE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/caseAnalysis/student/goodReplyAndReference.do")
    Observable<StudyCaseEssenceGsonBean> getCaseEssence(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                             @Field("formMap.CLASS_ID") String classId,
                                                             @Field("formMap.USER_ID") String userId,
                                                             @Field("formMap.COURSE_ID") String classItemId,
                                                             @Field("formMap.TASK_ID") String taskId,
                                                             @Field("formMap.ACT_ID") String actId,
                                                             @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                                             @Field("formMap.CASE_ID") String caseId,
                                                             @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 提交知识测试
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, testUserId, FROM_DYNA, QASTORE_IDS, STUANSWEROBJ, TEST_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/test/submitTestCustomizeApp.do")
    Observable<StudyExamSubmitAnsResultBean> submitExamAnswer(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                 @Field("formMap.CLASS_ID") String classId,
                                                 @Field("formMap.USER_ID") String userId,
                                                 @Field("formMap.COURSE_ID") String classItemId,
                                                 @Field("formMap.TASK_ID") String taskId,
                                                 @Field("formMap.testUserId") String testUserId,
                                                 @Field("formMap.FROM_DYNA") String fromDyna,
                                                 @Field("formMap.QASTORE_IDS") String qastoreIds,
                                                 @Field("formMap.STUANSWEROBJ") String stuAnswerObj,
                                                 @Field("formMap.TEST_ID") String testId);
    /**
     * 提交课后作业
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, TASK_ID, DO_AGAIN, FROM_DYNA, WORK_USER_ID, qaIdsStr,
     * QUALIFIED, IS_SON, WORK_TYPE, DO_AGAIN_WORK_USER_ID, WORK_POINT, ALL_WORK_POINT, STUANSWEROBJ, WORK_ID
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/work/submitWorkCustomizeApp.do")
    Observable<List<StudyExamSubmitAnsResultBean>> submitExam(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                                     @Field("formMap.CLASS_ID") String classId,
                                                                     @Field("formMap.USER_ID") String userId,
                                                                     @Field("formMap.COURSE_ID") String classItemId,
                                                                     @Field("formMap.TASK_ID") String taskId,
                                                                     @Field("formMap.DO_AGAIN") String doAgain,
                                                                     @Field("formMap.FROM_DYNA") String fromDyna,
                                                                     @Field("formMap.WORK_USER_ID") String workUserId,
                                                                     @Field("formMap.qaIdsStr") String qaIdsStr,
                                                                     @Field("formMap.QUALIFIED") String qualified,
                                                                     @Field("formMap.IS_SON") String isSon,
                                                                     @Field("formMap.WORK_TYPE") String workType,
                                                                     @Field("formMap.DO_AGAIN_WORK_USER_ID") String doAgainWorkUserId,
                                                                     @Field("formMap.WORK_POINT") String workPoint,
                                                                     @Field("formMap.ALL_WORK_POINT") String allWorkPoint,
                                                                     @Field("formMap.STUANSWEROBJ") String stuAnswerObj,
                                                                     @Field("formMap.WORK_ID") String workId);

    /**
     * 获取视频学习结果
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/video/student/getVideoResult.do")
    Observable<StudyVideoResultBean> getVideoResult(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                             @Field("formMap.CLASS_ID") String classId,
                                             @Field("formMap.USER_ID") String userId,
                                             @Field("formMap.COURSE_ID") String classItemId,
                                             @Field("formMap.ACT_ID") String actId,
                                             @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                             @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取视频问答列表
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, ACT_TYPE, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/video/student/getVideoQaApp.do")
    Observable<StudyVideoParentBean> getVideoTopics(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                         @Field("formMap.CLASS_ID") String classId,
                                         @Field("formMap.USER_ID") String userId,
                                         @Field("formMap.COURSE_ID") String classItemId,
                                         @Field("formMap.ACT_ID") String actId,
                                         @Field("formMap.TASK_ID") String taskId,
                                         @Field("formMap.ACT_TYPE") String actType,
                                         @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 知识学习获取视频信息
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/video/student/getVideoInfoApp.do")
    Observable<StudyVideoParentInfoBean> getVideoParentInfo(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                               @Field("formMap.CLASS_ID") String classId,
                                               @Field("formMap.USER_ID") String userId,
                                               @Field("formMap.COURSE_ID") String classItemId,
                                               @Field("formMap.ACT_ID") String actId,
                                               @Field("formMap.TASK_ID") String taskId,
                                               @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                               @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取课程书签
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, FROM_DYNA, current, KEYWORD
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/getBookMarkList.do")
    Observable<StudyMarkerGsonBean> getMarkers(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                      @Field("formMap.CLASS_ID") String classId,
                                                      @Field("formMap.USER_ID") String userId,
                                                      @Field("formMap.FROM_DYNA") String fromDyna,
                                                      @Field("formMap.current") String current,
                                                      @Field("formMap.KEYWORD") String keyword);
    /**
     * 获取电子讲义内容
     * 参数：TERMCOURSE_ID,CLASS_ID,USER_ID, COURSE_ID, ACT_ID, TASK_ID, ACT_TYPE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/eeboard/getEeboardApp.do")
    Observable<StudyEboardBean> getEboard(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                               @Field("formMap.CLASS_ID") String classId,
                                               @Field("formMap.USER_ID") String userId,
                                               @Field("formMap.COURSE_ID") String classItemId,
                                               @Field("formMap.ACT_ID") String actId,
                                               @Field("formMap.TASK_ID") String taskId,
                                               @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                               @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 搜索课程
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, FROM_DYNA, current, KEYWORD
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/seachCourseInfo.do")
    Observable<String> getNotices(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                 @Field("formMap.CLASS_ID") String classId,
                                 @Field("formMap.USER_ID") String userId,
                                 @Field("formMap.FROM_DYNA") String fromDyna,
                                 @Field("formMap.current") String current,
                                 @Field("formMap.KEYWORD") String keyword);

    /**
     * 电子讲义记录阅读时间
     * 参考：TERMCOURSE_ID, CLASS_ID, USER_ID, COURSE_ID, ACT_ID, TASK_ID, BOARD_TIME, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/eeboard/editBoardTime.do")
    Observable<String> checkEboard(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                         @Field("formMap.CLASS_ID") String classId,
                                         @Field("formMap.USER_ID") String userId,
                                         @Field("formMap.COURSE_ID") String courseId,
                                         @Field("formMap.ACT_ID") String actId,
                                         @Field("formMap.TASK_ID") String taskId,
                                         @Field("formMap.BOARD_TIME") String boardTime,
                                         @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 获取题库列表
     * 参考：TERMCOURSE_ID, CLASS_ID, USER_ID, COURSE_ID, ACT_ID, TASK_ID, DO_AGAIN, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/test/getQastoreList.do")
    Observable<String> getExamDetail(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                                  @Field("formMap.CLASS_ID") String classId,
                                                  @Field("formMap.USER_ID") String userId,
                                                  @Field("formMap.COURSE_ID") String courseId,
                                                  @Field("formMap.ACT_ID") String actId,
                                                  @Field("formMap.TASK_ID") String taskId,
                                                  @Field("formMap.DO_AGAIN") String doAgain,
                                                  @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 练习（作业题库）加载
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, COURSE_ID, ACT_ID, TASK_ID, DO_AGAIN, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/work/getQastoreListApp.do")
    Observable<String> getPractice(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                   @Field("formMap.CLASS_ID") String classId,
                                   @Field("formMap.USER_ID") String userId,
                                   @Field("formMap.COURSE_ID") String courseId,
                                   @Field("formMap.ACT_ID") String actId,
                                   @Field("formMap.TASK_ID") String taskId,
                                   @Field("formMap.DO_AGAIN") String doAgain,
                                   @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 作业获取题库列表
     * 参考：TERMCOURSE_ID, CLASS_ID, USER_ID, COURSE_ID, ACT_ID, TASK_ID, DO_AGAIN, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/student/work/getQastoreListApp.do")
    Observable<String> getPracticeDetail(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                     @Field("formMap.CLASS_ID") String classId,
                                     @Field("formMap.USER_ID") String userId,
                                     @Field("formMap.COURSE_ID") String courseId,
                                     @Field("formMap.ACT_ID") String actId,
                                     @Field("formMap.TASK_ID") String taskId,
                                     @Field("formMap.DO_AGAIN") String doAgain,
                                     @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * 评阅回复我的回复
     * 参数：TERMCOURSE_ID, CLASS_ID, USER_ID, COURSE_ID, TASK_ID, ACT_ID, ACT_TYPE_ID, CASE_ID, FROM_DYNA
     */
    @FormUrlEncoded
    @POST("http://course.example/app/caseAnalysis/student/ajaxMyCaseReply.do")
    Observable<StudyMyCaseAnalysisGsonBean> getCaseAnalysis(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                            @Field("formMap.CLASS_ID") String classId,
                                            @Field("formMap.USER_ID") String userId,
                                            @Field("formMap.COURSE_ID") String classItemId,
                                            @Field("formMap.TASK_ID") String taskId,
                                            @Field("formMap.ACT_ID") String actId,
                                            @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                            @Field("formMap.CASE_ID") String caseId,
                                            @Field("formMap.FROM_DYNA") String fromDyna);
    /**
     * 记录用户行为
     * 参考: USER_ID, ACT_TIME, ACT_TYPE, REMARKS_ID, REMARKS_DEC, ACT_NAME, USER_NAME, SESSION_ID, ACT_CODE, APPLY_ID, ORG
     */
    @FormUrlEncoded
    @POST("http://users.example/usercontrol/addUserActByAPP.do")
    Observable<String> saveSectionProgress(@Field("formMap.USER_ID") String userId,
                           @Field("formMap.ACT_TIME") String actTime,
                           @Field("formMap.ACT_TYPE") String actType,
                           @Field("formMap.REMARKS_ID") String remarksId,
                           @Field("formMap.REMARKS_DEC") String remarksDec,
                           @Field("formMap.ACT_NAME") String actName,
                           @Field("formMap.USER_NAME") String userName,
                           @Field("formMap.SESSION_ID") String sessionId,
                           @Field("formMap.ACT_CODE") String actCode,
                           @Field("formMap.APPLY_ID") String applyId,
                           @Field("formMap.ORG") String org);

    /**
     * 编辑评阅回复
     * 参数： TERMCOURSE_ID,CLASS_ID, COURSE_ID,USER_ID, TASK_ID, ACT_ID,CASE_ID,FROM_DYNA，ACT_TYPE_ID，CASE_REPLY_ID, REPLY_TITLE，REPLY_CONTENT
     */
    @FormUrlEncoded
    @POST("http://course.example/app/caseAnalysis/student/updateAnalysis.do")
    Observable<StudyReleaseBean> updateRelease(@Field("formMap.TERMCOURSE_ID") String termCourseId,
                                             @Field("formMap.CLASS_ID") String classId,
                                             @Field("formMap.COURSE_ID") String classItemId,
                                             @Field("formMap.USER_ID") String userId,
                                             @Field("formMap.TASK_ID") String taskId,
                                             @Field("formMap.ACT_ID") String actId,
                                             @Field("formMap.CASE_ID") String caseId,
                                             @Field("formMap.FROM_DYNA") String fromDyna,
                                             @Field("formMap.ACT_TYPE_ID") String actTypeId,
                                             @Field("formMap.CASE_REPLY_ID") String caseReplyId,
                                             @Field("formMap.REPLY_TITLE") String replyTitle,
                                             @Field("formMap.REPLY_CONTENT") String replyContent);
}
