/*
 * Fetches marker data for a course and user and hands its pages value and data list to a
 * MarkerView. Only success and failure are handled, so no loading indicator is shown.
 */
package com.ixlavia.study.api.marker;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyMarkerGsonBean;

public class MarkerPresenter extends StudyPresenter<MarkerView> {

    public MarkerPresenter(MarkerView markerView) {
        attachView(markerView);
    }

    public void loadMarkers(String courseId, String userId) {
        // The fixed literal "IOSPHONE" and the method's userId argument are sent alongside the
        // shared OptionLetters.userId value.
        addSubscription(this.apiStore.getMarkers(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, "IOSPHONE", userId, courseId), new ApiCallback<StudyMarkerGsonBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StudyMarkerGsonBean studyMarkerBeans) {
                // getPages and getData are passed on as returned, without null checks on either.
                if (studyMarkerBeans != null)
                    if (mvpView != null)
                        mvpView.showMarkers(studyMarkerBeans.getPages(), studyMarkerBeans.getData());
            }

            @Override
            public void onFailure(String s) {
                if (mvpView != null) mvpView.getDataFail(s);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
