/*
 * Fetches the study situation for the current course, class and user and shows it on a
 * SituationView. The response arrives as a raw JSON string. parseSituation reads it as an array,
 * takes the first object and maps it with Gson onto a StudySituationBean.
 */
package com.ixlavia.study.api.situation;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudySituationBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SituationPresenter extends StudyPresenter<SituationView> {

    public SituationPresenter(SituationView view) {
        attachView(view);
    }

    public void loadSituation() {
        addSubscription(apiStore.getStudySituation(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId
        ), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object obj) {
                // The untyped callback delivers the body as an Object, cast here to String before
                // parsing.
                String json = (String) obj;
                parseSituation(json);
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
            }

            public void parseSituation(String json) {
                // Returning early when there is no view also skips parsing, so nothing is shown or
                // reported.
                if (mvpView == null) {
                    return;
                }
                if (json != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        // On an empty array, get(0) throws JSONException, which the catch below
                        // turns into a failure message.
                        JSONObject jb = (JSONObject) jsonArray.get(0);
                        // A first element of {} means there is no data: the method returns without
                        // showing or reporting anything.
                        if (jb.toString().equals("{}")) {
                            return;
                        }
                        Gson gson = new Gson();
                        StudySituationBean situation = gson.fromJson(jb.toString(), StudySituationBean.class);
                        if (situation != null) {
                            mvpView.showSituation(situation);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse errors are reported with a fixed message rather than the exception
                        // text.
                        mvpView.getDataFail("系统繁忙，请稍后再试");
                    }
                }
            }
        });
    }

}
