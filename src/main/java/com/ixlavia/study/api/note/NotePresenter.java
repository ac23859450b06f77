/*
 * Fetches a student's notes for a course as raw text, parses them and shows the note list on a
 * NoteView. The untyped ApiCallback delivers an Object, which onSuccess casts to String and hands
 * to parseNotes. parseNotes reads the first element of a JSON array and deserializes it with Gson.
 */
package com.ixlavia.study.api.note;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyNoteGsonBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

public class NotePresenter extends StudyPresenter<NoteView> {

    public NotePresenter(NoteView noteView) {
        attachView(noteView);
    }

    public void loadNotes(String studentId, String courseId) {
        addSubscription(this.apiStore.getNotes(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, studentId, courseId), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object o) {
                // The cast assumes the raw callback delivers a String; any other type throws
                // ClassCastException here.
                parseNotes((String) o);
            }

            @Override
            public void onFailure(String s) {
                if (mvpView != null) mvpView.getDataFail(s);
            }

            @Override
            public void onFinish() {
            }

            public void parseNotes(String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    try {
                        JSONArray responseArray = new JSONArray(responseString);
                        Gson gson = new Gson();
                        // Element 0 of the array is read as text and mapped to StudyNoteGsonBean.
                        // An empty array makes getString throw JSONException, which is caught and
                        // only printed, so the view is never told.
                        StudyNoteGsonBean noteGsonBean = gson.fromJson(responseArray.getString(0), StudyNoteGsonBean.class);
                        if (mvpView != null) {
                            mvpView.showNotes(noteGsonBean.getNOTELIST());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
