/*
 * Drives an exam-ticket screen with three independent requests: a geocoding lookup, the ticket
 * itself and the exam details. Each request registers through addSubscription on the shared
 * apiStore, and its callback reports to ExamTicketView only while isAttach() is true. The location
 * request uses ApiCallback, so the view is told when it starts and finishes. The ticket and exam
 * requests use NetworkCallback and report errors through onLoadFailure.
 */
package com.ixlavia.learnservice.presenter.examdetail;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.location.GeocoderResult;
import com.ixlavia.androidbase.location.LocationUtils;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamTicketWrapperBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ExamTicketPresenter extends LearnPresenter<ExamTicketView> {
    public ExamTicketPresenter(ExamTicketView mvpView) {
        attachView(mvpView);
    }

    /**
     * Builds the geocoder request URL from the query string that LocationUtils.buildQuery derives
     * from fileContent, then sends it through apiStore.getLocation. onLocationStart and
     * onLocationFinish bracket the request so the view can show progress.
     */
    public void loadLocation(String fileContent) {
        String url = "http://api.map.baidu.com/geocoder/v2/?" + LocationUtils.buildQuery(fileContent);

        addSubscription(apiStore.getLocation(url), new ApiCallback<GeocoderResult>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.onLocationStart();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onSuccess(GeocoderResult data) {
                // A null result, or one whose isSuccess() is false, is ignored, so the view gets
                // only the start and finish notifications.
                if (isAttach() && data != null && data.isSuccess()) {
                    mvpView.showLocation(data);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.onLocationFinish();
                }
            }
        });
    }

    /**
     * Requests the ticket for examId, id and examDate with the fixed client tag; the view receives
     * the unwrapped LearnExamTicketWrapperBean.
     */
    public void loadTicket(String examId, String id, String examDate) {
        addSubscription(apiStore.getExamTicket(examId, id, examDate, "androidPhone"), new NetworkCallback<LearnBaseDataBean<LearnExamTicketWrapperBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamTicketWrapperBean> data) {
                if (isAttach()) {
                    mvpView.showTicket(data.getData());
                }
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.onLoadFailure(networkError);
                }
            }
        });
    }

    /**
     * Same flow as ExamDetailPresenter.loadExam, but it reports to ExamTicketView, where failures
     * share onLoadFailure with loadTicket.
     */
    public void loadExam(String id) {
        addSubscription(apiStore.getExam(id,"androidPhone"), new NetworkCallback<LearnBaseDataBean<LearnExamBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamBean> data) {
                if (isAttach()) {
                    mvpView.showExam(data.getData());
                }
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.onLoadFailure(networkError);
                }
            }
        });
    }
}
