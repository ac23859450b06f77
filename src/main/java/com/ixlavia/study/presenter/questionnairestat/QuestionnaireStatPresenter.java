/*
 * Loads a questionnaire's results and hands them to a QuestionnaireStatView. It calls the same
 * getQuestionnaire endpoint as the answering screen and takes the first questionnaire in the
 * reply. Each topic is paired with the option entry whose VOTE_SUBJECT_ID matches, and the pairs
 * go to showStatistics along with the getDynaStuCount string. Loading is shown in onStart and
 * hidden in onFinish, and failures go to getDataFail.
 */
package com.ixlavia.study.presenter.questionnairestat;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyQuestionNairesBean;
import com.ixlavia.study.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调查统计presenter
 */

public class QuestionnaireStatPresenter extends StudyPresenter<QuestionnaireStatView> {

    public QuestionnaireStatPresenter(QuestionnaireStatView view) {
        attachView(view);
    }

    /**
     * 根据课程码 调查问卷标识 加载某个问卷的所有项目的统计
     * @param stuId 学号
     * @param courseId 课程码
     * @param quCode 调查问卷标识
     */
    public void loadStatistics(String stuId, final String courseId, String quCode) {
        // quCode fills the slot that loadQuestionnaires fills with quName, and stuId is sent
        // twice.
        addSubscription(studyApi.getQuestionnaire(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId,
                stuId, courseId, stuId, quCode ,"IOSPHONE"), new ApiCallback<List<StudyQuestionNairesBean>>() {

            @Override
            public void onStart() {
                if(mvpView != null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(List<StudyQuestionNairesBean> data) {
                // A null or empty reply returns without any view call from onSuccess.
                if(data == null || data.size() == 0){
                    return;
                }
                StudyQuestionNairesBean bean = data.get(0);
                if(bean!=null){
                    // The count is passed on as the raw string, with no parsing.
                    String num = bean.getDynaStuCount();
                    List<StudyQuestionNairesTopicBean> topicBeans = bean.getVoteSubList();
                    List<StudyQuestionNairesOptBean> optBeans = bean.getVoteOptList();
                    if(topicBeans != null){
                        List<StudyQuestionNairesTopicOptBean> questionNairesTopicOptBeans = new ArrayList<>();
                        if(topicBeans.size() != 0){
                            for (int i = 0; i < topicBeans.size(); i++) {
                                StudyQuestionNairesTopicOptBean topicOptBean = new StudyQuestionNairesTopicOptBean();
                                topicOptBean.setTopic(topicBeans.get(i));

                                if(optBeans != null && optBeans.size() != 0){
                                    for (int j = 0; j < optBeans.size(); j++) {
                                        // The last matching option wins. A topic without a match
                                        // is still added with no setOpt call, so the list keeps
                                        // one entry per topic in server order.
                                        if(topicBeans.get(i).getMap().getVOTE_SUBJECT_ID().equals(optBeans.get(j).getMap().getVOTE_SUBJECT_ID())){
                                            topicOptBean.setOpt(optBeans.get(j));
                                        }
                                    }
                                }
                                questionNairesTopicOptBeans.add(topicOptBean);
                            }
                        }
                        // Reached only when the topic list is non-null; an empty list still calls
                        // showStatistics with no pairs.
                        if(mvpView != null){
                            mvpView.showStatistics(questionNairesTopicOptBeans, num);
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
}
