/*
 * Loads a unit's section and a section's progress, and saves study progress, each as its own
 * request registered with addSubscription. Both load methods send the shared OptionLetters
 * identifiers with a fixed client string. They pass only the first list element to the matching
 * SectionProgressView method and send load failures to getDataFail. saveProgress sends its
 * arguments with the user and term identifiers and does not report back to the view.
 */
package com.ixlavia.study.api.section;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudySectionBean;

import java.util.List;

public class SectionProgressPresenter extends StudyPresenter<SectionProgressView> {

    public SectionProgressPresenter(SectionProgressView view) {
        attachView(view);
    }

    /**
     * Sends the literal "IOSPHONE" as the client value rather than OptionLetters.clientType.
     */
    public void loadSections(String unitID) {
        addSubscription(apiStore.getSectionList(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                unitID,
                "IOSPHONE"
        ), new ApiCallback<List<StudySectionBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<StudySectionBean> objs) {
                // A null or empty list leaves the view untouched; for a list of three sections
                // only objs.get(0) is shown and the other two are dropped.
                if (objs != null && objs.size() != 0) {
                    if (mvpView != null)
                        mvpView.showSection(objs.get(0));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The six arguments are sent as strings in the given order, placed between fixed literal
     * values, so their order must match the apiStore.saveSectionProgress parameter list.
     */
    public void saveProgress(String sectionID, String action, String progress, String studyMode,
                             String picTime, String time) {
        addSubscription(apiStore.saveSectionProgress(
                OptionLetters.userId,
                "0",
                "1",
                sectionID,
                action,
                progress,
                OptionLetters.termId,
                studyMode,
                picTime,
                "APP038",
                time
        ), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object obj) {
                // The untyped callback casts the response to String, so a response of any other
                // type throws ClassCastException here.
                handleSaveResult((String) obj);
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }

            // The save result is not shown to the view
            public void handleSaveResult(String result) {
            }
        });
    }

    /**
     * Built like loadSections: a fixed client literal, and only the first progress record is
     * passed to showProgress.
     */
    public void loadProgress(String sectionID) {
        addSubscription(apiStore.getSectionProgress(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                sectionID,
                "IOSPHONE"
        ), new ApiCallback<List<StudyProgressBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<StudyProgressBean> list) {
                if (list != null && list.size() != 0) {
                    if (mvpView != null)
                        mvpView.showProgress(list.get(0));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
