/*
 * Loads a questionnaire for a course and submits a student's answers, driving a QuestionnaireView.
 * loadQuestionnaires takes the first questionnaire in the reply and pairs each of its topics with
 * the option entry that shares its VOTE_SUBJECT_ID, then hands the pairs to showQuestionnaires.
 * submitAnswers checks locally that every topic has an answer, builds a form map keyed by topic id
 * and posts it. The reply is read as JSON, and only a RESULT of SUCCESS reaches onSubmitSuccess.
 * Both requests show loading in onStart and hide it in onFinish.
 */
package com.ixlavia.study.presenter.questionnaire;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyQuestionNairesBean;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问卷调查presenter
 */

public class QuestionnairePresenter extends StudyPresenter<QuestionnaireView> {

    public QuestionnairePresenter(QuestionnaireView view) {
        attachView(view);
    }

    /**
     * 根据课程码 调查问卷标识加载问题列表
     * @param stuId 学号
     * @param courseCode 课程码
     * @param quName 调查问卷标识
     */
    public void loadQuestionnaires(final String stuId, final String courseCode, String quName) {
        // stuId is sent twice, in the fifth and seventh argument slots, and the platform argument
        // is the literal "IOSPHONE" rather than OptionLetters.PLATFORM.
        addSubscription(studyApi.getQuestionnaire(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId,
                stuId, courseCode, stuId,quName ,"IOSPHONE"), new ApiCallback<List<StudyQuestionNairesBean>>() {

            @Override
            public void onStart() {
                if(mvpView != null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(List<StudyQuestionNairesBean> data) {
                // A null or empty reply ends here with no view call from onSuccess, so the view
                // keeps whatever it showed before.
                if(data == null || data.size() == 0){
                    return;
                }
               // Only the first questionnaire is used, and any further entries are ignored.
               StudyQuestionNairesBean bean = data.get(0);
              if(bean!=null){
                    List<StudyQuestionNairesTopicBean> topicBeans = bean.getVoteSubList();
                    List<StudyQuestionNairesOptBean> optBeans = bean.getVoteOptList();
                    // A null topic list produces no showQuestionnaires call, while an empty one
                    // still sends an empty list.
                    if(topicBeans != null){
                        List<StudyQuestionNairesTopicOptBean> questionNairesTopicOptBeans = new ArrayList<>();
                        if(topicBeans.size() != 0){
                            for (int i = 0; i < topicBeans.size(); i++) {
                                StudyQuestionNairesTopicOptBean topicOptBean = new StudyQuestionNairesTopicOptBean();
                                topicOptBean.setTopic(topicBeans.get(i));

                                // Every option is scanned for each topic. If several options share
                                // the topic's id the last match wins, and with no match setOpt is
                                // never called. For example, topics with ids 1 and 2 and options
                                // with ids 2 and 3 give topic 1 no option and topic 2 option 2,
                                // and option 3 is unused.
                                if(optBeans != null && optBeans.size() != 0){
                                    for (int j = 0; j < optBeans.size(); j++) {
                                        if(topicBeans.get(i).getMap().getVOTE_SUBJECT_ID().equals(optBeans.get(j).getMap().getVOTE_SUBJECT_ID())){
                                            topicOptBean.setOpt(optBeans.get(j));
                                        }
                                    }
                                }
                                // Each topic is added whether or not it matched, so the output has
                                // one entry per topic, in server order.
                                questionNairesTopicOptBeans.add(topicOptBean);
                            }
                        }
                        if(mvpView != null){
                            mvpView.showQuestionnaires(questionNairesTopicOptBeans);
                        }
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if(mvpView != null){
                    mvpView.getDataFail(errorMsg);
                }
            }

            @Override
            public void onFinish() {
                if(mvpView != null){
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * 提交问卷
     * @param stuId 学号
     * @param courseCode 课程码
     * @param topics 问题及选项
     */
    public void submitAnswers(final String stuId, final String courseCode, List<StudyQuestionNairesCheckedBean> topics) {
        // A null or empty list shows a toast and sends nothing.
        if(topics == null || topics.size() == 0){
            ToastTool.showToast("没有选择任何答案", 2);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The first null topic or blank answer stops the whole submit with a toast, so a partly
        // answered form is never posted.
        for (StudyQuestionNairesCheckedBean topic : topics) {
            if(topic == null || TextUtils.isEmpty(topic.getAnswer())){
                ToastTool.showToast("还有题没答完喔", 2);
                return;
            }
            // Each answer becomes one form field named after its topic id: topic id 12 with answer
            // "A" gives formMap.answer_12 = A. A repeated topic id overwrites the earlier answer.
            params.put("formMap.answer_" + topic.getTopicId(), topic.getAnswer());
        }
        addSubscription(studyApi.submitQuestionnaire(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId,
                stuId, courseCode, stuId, params ,"IOSPHONE"), new ApiCallback() {

            @Override
            public void onStart() {
                if(mvpView != null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(Object response) {
                handleSubmitResult((String) response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if(mvpView != null){
                    mvpView.getDataFail(errorMsg);
                }
            }

            @Override
            public void onFinish() {
                if(mvpView != null){
                    mvpView.hideLoading();
                }
            }

            /**
             * 处理提交问卷的结果
             * @param result 结果
             */
            public void handleSubmitResult(String result) {
                // Success needs a non-empty body that parses as a JSON object whose RESULT is
                // exactly "SUCCESS". optString returns "" when the key is missing, so that case
                // falls to the failure toast instead of throwing. For example {"RESULT":"SUCCESS"}
                // calls onSubmitSuccess, while {"RESULT":"FAIL"} or plain text shows the toast.
                if(!TextUtils.isEmpty(result)){
                    try {
                        JSONObject object = new JSONObject(result);
                        if(object.optString("RESULT").equals("SUCCESS")){
                            if(mvpView != null){
                                mvpView.onSubmitSuccess();
                            }
                        }else{
                            // These failure toasts are shown without checking mvpView.
                            ToastTool.showToast("提交失败，请重试", 0);
                        }
                    } catch (JSONException e) {
                        ToastTool.showToast("提交失败，请重试", 0);
                    }
                }else{
                    ToastTool.showToast("提交失败，请重试", 0);
                }
            }
        });
    }
}
