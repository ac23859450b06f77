/*
 * Loads one exam's detail from the study API and turns the raw JSON reply into beans for the view.
 * loadExam sends static OptionLetters values together with the caller's style, exam ID and term
 * ID, and the callback shows loading when the request starts and hides it when it finishes. On
 * success, parseExam reads the first object of the reply and maps it to a StudyExamBean. It then
 * looks up each classification's topic array and each integrated topic's sub-topic array by ID
 * keys in that same object. Ordinary topics replace the exam's topic list, integrated ones are
 * wrapped with their sub-topics, and both go to onExamLoaded.
 */
package com.ixlavia.study.exam.detail;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamClassifiedMapBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamDetailPresenter extends StudyPresenter<ExamDetailView> {
    /**
     * Replaced with a new list for each parsed exam, so each loadExam holds only the entries of
     * that exam.
     */
    private ArrayList<StudyIntegratedBean> integratedBeans;

    /**
     * Attaching the view gives the callbacks below their mvpView target.
     */
    public ExamDetailPresenter(ExamDetailView view) {
        integratedBeans = new ArrayList<>();
        attachView(view);
    }

    public void loadExam(String examStyle, String examId, String termId) {
        // Only examStyle, examId and termId vary per call; the other request values are read from
        // static OptionLetters fields at call time.
        addSubscription(apiService.getExamDetail(OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                examStyle,
                examId,
                termId,
                OptionLetters.platform)
                , new ApiCallback() {

                    @Override
                    public void onStart() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Object model) {
                        // The success model is cast to String, so this callback expects the raw
                        // JSON text of the reply rather than a parsed object.
                        parseExam((String) model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }

                    public void parseExam(String str) {

                        if (!TextUtils.isEmpty(str)) {
                            try {
                                JSONArray jsonArray = new JSONArray(str);
                                // Only element 0 of the reply array is used; an empty array or a
                                // first element that is not an object throws and ends in the
                                // generic failure below.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                Gson gson = new Gson();
                                integratedBeans = new ArrayList<>();
                                // Gson fills the bean from the first object, while the arrays
                                // keyed by ID are fetched separately from jsonObject below.
                                StudyExamBean examBean = gson.fromJson(jsonObject.toString(), StudyExamBean.class);
                                if (examBean != null) {
                                    List<StudyExamClassifiedMapBean> classified = examBean.getCLASSIFIED();
                                    List<StudyTopicInfoMapBean> integratedTopics = new ArrayList<>();
                                    //循环剔除综合题
                                    if (classified != null && classified.size() != 0) {
                                        ArrayList<StudyTopicInfoMapBean> topics = new ArrayList<>();

                                        // Each classification's topics sit in jsonObject under a
                                        // key equal to its CLASSIFIED_ID; a missing key or an
                                        // unparsable array throws inside the inner try, so only
                                        // that classification is skipped.
                                        for (StudyExamClassifiedMapBean beanClassified : classified) {
                                            try {
                                                JSONArray arr = jsonObject.getJSONArray(beanClassified.getMap().getCLASSIFIED_ID());
                                                Type listType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                }.getType();
                                                ArrayList<StudyTopicInfoMapBean> list = new Gson().fromJson(arr.toString(), listType);//解析单个 问题 试题分类 列表
                                                if (list != null && list.size() > 0) {
                                                    for (int i = 0; i < list.size(); i++) {
                                                        // Each topic records the ID of the classification it
                                                        // was listed under, whichever list it ends up in.
                                                        list.get(i).getMap().setWORK_CLASSIFIED_ID(beanClassified.getMap().getCLASSIFIED_ID());
                                                        if (list.get(i).getMap().getQASTORE_TYPE().equals("integrated")) {
                                                            integratedTopics.add(list.get(i));
                                                        } else {
                                                            topics.add(list.get(i));
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        //重新写入 剔除综合题后的 topic list
                                        if (topics.size() > 0) {
                                            examBean.setTopicInfoMapBeanList(topics);
                                        }
                                        //综合题目有存在时 逐个解析填充
                                        if (integratedTopics.size() > 0) {
                                            for (StudyTopicInfoMapBean bean : integratedTopics) {
                                                StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                                integratedBean.setTopicBean(bean);
                                                try {
                                                    // The sub-topics of an integrated topic are stored
                                                    // in jsonObject under a key equal to that topic's
                                                    // QASTORE_ID.
                                                    JSONArray arr = jsonObject.getJSONArray(bean.getMap().getQASTORE_ID());
                                                    Type listType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                    }.getType();
                                                    ArrayList<StudyTopicInfoMapBean> list = new Gson().fromJson(arr.toString(), listType);//解析单个 问题 试题分类 列表
                                                    if (list != null && list.size() > 0) {
                                                        for (int i = 0; i < list.size(); i++) {
                                                            // Sub-topics get the parent topic's CLASSIFIED_ID
                                                            // value as their WORK_CLASSIFIED_ID.
                                                            list.get(i).getMap().setWORK_CLASSIFIED_ID(bean.getMap().getCLASSIFIED_ID());
                                                        }
                                                    }
                                                    integratedBean.setSubTopicList(list);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // On any failure the wrapper gets an empty sub-topic
                                                    // list and is still added, so every integrated topic
                                                    // yields one entry.
                                                    integratedBean.setSubTopicList(new ArrayList<>());
                                                }
                                                integratedBeans.add(integratedBean);
                                            }
                                        }
                                    }
                                }
                                // When Gson yields no bean, the view still receives the null bean
                                // together with the empty list created above.
                                mvpView.onExamLoaded(examBean, integratedBeans);
                            } catch (Exception e) {
                                // Any exception escaping the parse, including a reply that is not
                                // a JSON array, is reported with one fixed message instead of its
                                // details.
                                e.printStackTrace();
                                if (mvpView != null) {
                                    mvpView.getDataFail("未知错误");
                                }
                            }

                        } else {
                            // A null or empty reply string skips parsing and reports the same
                            // fixed message.
                            if (mvpView != null) {
                                mvpView.getDataFail("未知错误");
                            }

                        }
                    }
                });
    }
}
