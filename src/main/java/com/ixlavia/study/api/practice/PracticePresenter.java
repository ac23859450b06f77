/*
 * Loads practice data for a student and course, then pairs each integrated topic with the
 * sub-topics stored under that topic's key in the same response. parsePractice reads element 0 of
 * the JSON array response and maps it to StudyPracticeBean with Gson. It then rebuilds the shared
 * integratedItems list and passes both to the view. A parse failure or an empty response becomes
 * getDataFail with a fixed message, all between showLoading and hideLoading.
 */
package com.ixlavia.study.api.practice;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PracticePresenter extends StudyPresenter<PracticeView> {

    /**
     * Reused across loads. The list is passed to the view by reference, so the view holds the same
     * list that the next parse clears and refills.
     */
    private ArrayList<StudyIntegratedBean> integratedItems = new ArrayList<>();

    public PracticePresenter(PracticeView practiceView) {
        attachView(practiceView);
    }

    public void loadPractice(String schoolId, String studentId, String courseId) {
        addSubscription(this.apiStore.getPractice(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId, schoolId, studentId, courseId, OptionLetters.PLATFORM), new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null) mvpView.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                parsePractice((String) o);
            }

            @Override
            public void onFailure(String e) {
                if (mvpView != null) mvpView.getDataFail(e);
            }

            @Override
            public void onFinish() {
                if (mvpView != null) mvpView.hideLoading();
            }

            public void parsePractice(String responseString) {
                // With no view attached the response is not parsed, so integratedItems keeps its
                // previous content.
                if (mvpView != null) {
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            JSONArray responseArray = new JSONArray(responseString);
                            JSONObject responseObject = responseArray.getJSONObject(0);
                            Gson gson = new Gson();
                            StudyPracticeBean practiceBean = gson.fromJson(responseObject.toString(), StudyPracticeBean.class);
                            // Cleared before practiceBean is checked, so a null bean or an empty
                            // integrated list still reaches showPractice as an empty list.
                            integratedItems.clear();
                            if (practiceBean != null) {
                                List<StudyTopicInfoMapBean> topicList = practiceBean.getIntegratedList();
                                if (topicList != null && topicList.size() != 0) {
                                    for (StudyTopicInfoMapBean topicInfoMapBean : topicList) {
                                        StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                        integratedBean.setTopicBean(topicInfoMapBean);
                                        // A topic whose key is missing from the response, or whose
                                        // map is null, gets an empty sub-topic list instead of
                                        // aborting the whole parse.
                                        try {
                                            // Sub-topics are stored in the response under the topic's store id
                                            JSONArray jsonArray = responseObject.getJSONArray(topicInfoMapBean.getMap().getQASTORE_ID());
                                            // TypeToken keeps the generic ArrayList type, so Gson
                                            // builds StudyTopicInfoMapBean elements.
                                            Type type = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                            }.getType();
                                            ArrayList<StudyTopicInfoMapBean> subTopicList = gson.fromJson(jsonArray.toString(), type);
                                            integratedBean.setSubTopicList(subTopicList);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            integratedBean.setSubTopicList(new ArrayList<StudyTopicInfoMapBean>());
                                        }
                                        integratedItems.add(integratedBean);
                                    }
                                }
                            }
                            // Example: two topics where only the first key exists give two
                            // integrated items, the second with an empty sub-topic list.
                            mvpView.showPractice(practiceBean, integratedItems);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Covers an invalid array, an empty array at getJSONObject(0) and Gson
                            // errors. The same fixed message is used for an empty response.
                            mvpView.getDataFail("未知错误");
                        }
                    } else {
                        mvpView.getDataFail("未知错误");
                    }
                }
            }
        });
    }
}
