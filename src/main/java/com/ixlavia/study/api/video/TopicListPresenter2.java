/*
 * Loads the questions attached to a video and pairs each one with its answer options for a
 * TopicListView. The response holds three lists of wrapped topics, a summary list of question
 * entries and an option map keyed by question store ID. onSuccess flattens the three lists and
 * keeps the topics whose ID appears in the summary. It then attaches options by matching key and
 * shows the result only when it is non-empty.
 */
package com.ixlavia.study.api.video;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyVideoMapTopicBean;
import com.ixlavia.study.bean.StudyVideoParentBean;
import com.ixlavia.study.bean.StudyVideoQAInfoBean;
import com.ixlavia.study.bean.StudyVideoTopicBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;

import java.util.ArrayList;
import java.util.List;

public class TopicListPresenter2 extends StudyPresenter<TopicListView> {

    public TopicListPresenter2(TopicListView view) {
        attachView(view);
    }

    public void loadTopicList(String videoId, String fileId, String gateId) {
        addSubscription(apiStore.getVideoTopics(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                videoId,
                fileId,
                gateId,
                OptionLetters.clientType
        ), new ApiCallback<StudyVideoParentBean>() {
            @Override
            public void onStart() {
                if (mvpView != null)
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(StudyVideoParentBean par) {
                if (par != null) {
                    List<StudyVideoQAInfoBean> allList = par.getQaInfoList();//summary info
                    // Topics are collected in a fixed order, whether list first, then radio list,
                    // then check-box list, and this order carries over among topics that match the
                    // same summary entry.
                    List<StudyVideoTopicBean> topicBeanList = new ArrayList<>();
                    List<StudyVideoMapTopicBean> allSingleChoice = par.getWhetherList();
                    if (allSingleChoice != null && allSingleChoice.size() != 0) {
                        for (StudyVideoMapTopicBean bean : allSingleChoice) {
                            topicBeanList.add(bean.getMap());
                        }
                    }
                    List<StudyVideoMapTopicBean> allInputs = par.getRadioList();
                    if (allInputs != null && allInputs.size() != 0) {
                        for (StudyVideoMapTopicBean bean : allInputs) {
                            topicBeanList.add(bean.getMap());
                        }
                    }
                    List<StudyVideoMapTopicBean> allChoice = par.getCheckBoxList();
                    if (allChoice != null && allChoice.size() != 0) {
                        for (StudyVideoMapTopicBean bean : allChoice) {
                            topicBeanList.add(bean.getMap());
                        }
                    }
                    //取交集
                    List<StudyVideoTopicBean> resultTopics = new ArrayList<>();
                    // The outer loop fixes the result order: for summary IDs [B, A] and topics [A,
                    // B] the result is [B, A]. A summary ID matching two topics adds both, and a
                    // summary ID listed twice adds its topic twice.
                    if (allList != null && allList.size() != 0) {
                        for (StudyVideoQAInfoBean all : allList) {
                            for (StudyVideoTopicBean topic : topicBeanList) {
                                if (all.getQASTORE_ID().equals(topic.getQASTORE_ID())) {
                                    resultTopics.add(topic);
                                }
                            }
                        }
                    }
                    //summary topic - option
                    List<StudyVideoTopicOptionBean> videoTopicList = new ArrayList<>();
                    if (resultTopics.size() != 0) {
                        for (StudyVideoTopicBean resultTo : resultTopics) {
                            StudyVideoTopicOptionBean videoTopicBean = new StudyVideoTopicOptionBean();
                            videoTopicBean.setTopicBean(resultTo);//summary topic
                            // The option map is scanned key by key instead of looked up directly;
                            // when no key matches, the topic is still added but setOptions is
                            // never called for it.
                            for (String key : par.getOPTION().keySet()) {
                                if (resultTo.getQASTORE_ID().equals(key)) {
                                    // The value is cast to a raw List, so its element type is not
                                    // checked at this point.
                                    videoTopicBean.setOptions((List) par.getOPTION().get(key));//summary topic option
                                }
                            }
                            videoTopicList.add(videoTopicBean);
                        }
                    }
                    //show
                    if (videoTopicList.size() != 0) {
                        if (mvpView != null)
                            mvpView.showTopicList(videoTopicList);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (mvpView != null)
                    mvpView.hideLoading();
            }
        });
    }

}
