/*
 * Fetches one page of questions for the termCourseId, classId and userId held in OptionLetters,
 * and turns the list type into three request flags. The reply string is a JSON array whose first
 * element is decoded with Gson. Each RESULT_LIST entry is unwrapped to its map bean before the
 * view gets the page count and the list. Network failures and bodies that are not a JSON array
 * both end in getDataFail.
 */
package com.ixlavia.study.presenter.question;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyQuestionGsonBean;
import com.ixlavia.study.bean.StudyQuestionListBean;
import com.ixlavia.study.bean.StudyQuestionMapBean;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a page of the teacher Q&A list. fType: 1 answered, 2 unanswered, 3 mine, 4 common.
 */
public class QuestionListPresenter extends StudyPresenter<QuestionListView> {

    public QuestionListPresenter(QuestionListView view) {
        attachView(view);
    }

    public void loadQuestions(int fType, String page) {
        // Example: fType 1 sends readly "1", showMy "0", normal "0"; fType 3 sends readly "",
        // showMy "1", normal "0"; any value outside 1 to 4 sends "", "0", "0".
        String readly = fType == 1 ? "1" : fType == 2 ? "0" : "";
        String showMy = fType == 3 ? "1" : "0";
        String normal = fType == 4 ? "1" : "0";
        addSubscription(apiStore.getQuestionsList(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                readly, showMy, page, normal), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object o) {
                String json = (String) o;
                // An empty body, or a view that is already gone, ends the call silently, so
                // nothing reaches the view.
                if (TextUtils.isEmpty(json) || mvpView == null) {
                    return;
                }
                try {
                    JSONArray array = new JSONArray(json);
                    StudyQuestionGsonBean bean = new Gson().fromJson(array.getString(0), StudyQuestionGsonBean.class);
                    List<StudyQuestionMapBean> list = new ArrayList<>();
                    // A null RESULT_LIST still delivers the page count, with an empty list.
                    if (bean.getRESULT_LIST() != null) {
                        for (StudyQuestionListBean item : bean.getRESULT_LIST()) {
                            list.add(item.getMap());
                        }
                    }
                    mvpView.showQuestions(bean.getPages(), list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.getDataFail("未知错误");
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
