/*
 * Loads a practice and splits its integrated topics into groups with their sub topics for the
 * view. loadPractice requests the practice detail using the shared OptionLetters ids and passes
 * the raw response string to parsePractice. parsePractice turns the first JSON object into a
 * practice bean, then for each integrated topic looks up that topic's sub-topic array in the same
 * object. Loading is shown on start and hidden on finish, and a failure or parse error reaches the
 * view through getDataFail.
 */
package com.ixlavia.study.presenter.practice;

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

public class PracticeLoadPresenter extends StudyPresenter<PracticeLoadView> {
    /**
     * One list shared by every load from this presenter; it is cleared at the start of each parse
     * and the same instance is handed to the view, so a later load changes the list a view may
     * still be holding.
     */
    private ArrayList<StudyIntegratedBean> integratedBeans = new ArrayList<>();

    public PracticeLoadPresenter(PracticeLoadView view) {
        attachView(view);
    }

    public void loadPractice(String practiceId, String recordId,String topicId) {
        // The callback is raw, and onSuccess casts the result to String, so this call is expected
        // to deliver the unparsed response body.
        addSubscription(studyApi.getPracticeDetail(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId,practiceId,recordId,topicId, OptionLetters.PLATFORM), new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(Object o) {
                parsePractice((String) o);
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.getDataFail(message);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            // Expects a JSON array. Its first object carries the practice fields plus one array of
            // sub topics for each integrated topic, keyed by that topic's QASTORE_ID. An empty
            // body shows nothing. Any parse error, such as a missing key or an empty array, is
            // printed and reported to the view as a failure.
            public void parsePractice(String json) {
                try {
                    integratedBeans.clear();
                    if (!TextUtils.isEmpty(json)) {
                        JSONArray jsonArray = new JSONArray(json);
                        // Only the first element of the array is read; any further objects in the
                        // response are ignored.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        Gson gson = new Gson();
                        StudyPracticeBean practiceBean = gson.fromJson(jsonObject.toString(),StudyPracticeBean.class);
                        // When the bean is null, the loop is skipped, but the view is still called
                        // below with the null bean and the empty list.
                        if (practiceBean!=null){
                            List<StudyTopicInfoMapBean> integratedList = practiceBean.getIntegratedList();
                            // A null or empty integrated list leaves integratedBeans empty, and
                            // showPractice still runs with that empty list.
                            if (integratedList != null && integratedList.size() != 0) {
                                for (StudyTopicInfoMapBean topicBean : integratedList) {
                                    StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                    integratedBean.setTopicBean(topicBean);
                                    // sub topics are stored under the key of the parent's QASTORE_ID
                                    JSONArray array = jsonObject.getJSONArray(topicBean.getMap().getQASTORE_ID());
                                    // The TypeToken subclass keeps the generic element type at
                                    // runtime, so Gson builds StudyTopicInfoMapBean elements
                                    // instead of untyped maps.
                                    Type infoListType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                    }.getType();
                                    ArrayList<StudyTopicInfoMapBean> subTopics = gson.fromJson(array.toString(), infoListType);
                                    integratedBean.setSubTopicList(subTopics);
                                    integratedBeans.add(integratedBean);
                                }
                            }
                        }

                        // Reached for every non-empty body that parses, so the view receives the
                        // bean and the groups built in this pass in the same call.
                        if (mvpView != null) {
                            mvpView.showPractice(practiceBean,integratedBeans);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.getDataFail("未知错误");
                    }
                }
            }
        });
    }
}
