/*
 * Sends a note to the server, either as a new note or as an update of a given note id. Both paths
 * go through save, which subscribes the request and shows and hides the view's loading state
 * around it. An update's title and content are URL-encoded as UTF-8 first; a new note's are sent
 * as given. On success the reply body is parsed into a StudyNoteMapBean for showNoteMap, and
 * failures go to getDataFail.
 */
package com.ixlavia.study.presenter.notemap;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyNoteMapBean;

import org.json.JSONArray;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Observable;

/**
 * Saves a new note (queryNoteMap) or updates an existing one with URL-encoded title and content
 * (queryNoteMapEncoded). The view gets the saved note, or null on failure.
 */
public class NoteMapPresenter extends StudyPresenter<NoteMapView> {

    public NoteMapPresenter(NoteMapView view) {
        attachView(view);
    }

    /** 新增笔记 */
    public void queryNoteMap(String title, String content, String communion) {
        // A new note has no id yet, so save receives null; if the reply holds no parsable note,
        // the view then gets null.
        save(apiStore.addNote(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                title, content, communion), null);
    }

    /** 修改笔记 */
    public void queryNoteMapEncoded(String noteId, String title, String content, String communion) {
        save(apiStore.updateNote(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                noteId, encode(title), encode(content), communion), noteId);
    }

    private String encode(String text) {
        try {
            // UTF-8 is always supported on the platform, so the catch branch is not expected to
            // run. For example, "A&B" is sent as "A%26B", and spaces become "+".
            return URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return text;
        }
    }

    /**
     * The body is a JSON array whose first element is the saved note. An update that answers
     * without it still counts as saved and yields a note with the given id.
     */
    private void save(Observable<String> request, final String noteId) {
        addSubscription(request, new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (mvpView == null) {
                    return;
                }
                // The cast holds because save only accepts an Observable<String>.
                String json = (String) o;
                StudyNoteMapBean bean = null;
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // Only the first array element is read, as a string, and Gson parses it;
                        // any further elements are ignored. An empty array or a body that is not a
                        // JSON array throws into the catch.
                        bean = new Gson().fromJson(new JSONArray(json).getString(0), StudyNoteMapBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (noteId != null) {
                            bean = new StudyNoteMapBean();
                            bean.setNOTE_ID(noteId);
                        }
                    }
                }
                // Also covers an empty body and a first element that Gson turns into null. As a
                // result, a successful update always hands the view a non-null bean carrying the
                // given id.
                if (bean == null && noteId != null) {
                    bean = new StudyNoteMapBean();
                    bean.setNOTE_ID(noteId);
                }
                mvpView.showNoteMap(bean);
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                // Hides the loading indicator that onStart showed.
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
