/*
 * Callbacks for ExamTicketPresenter. onLocationStart and onLocationFinish bracket the geocoding
 * request, and each show method receives the payload of one request.
 */
package com.ixlavia.learnservice.presenter.examdetail;

import com.ixlavia.androidbase.base.LoadDataView;
import com.ixlavia.androidbase.location.GeocoderResult;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamTicketWrapperBean;

public interface ExamTicketView extends LoadDataView {
    void showLocation(GeocoderResult data);

    void showExam(LearnExamBean exam);

    void showTicket(LearnExamTicketWrapperBean ticket);

    void onLocationStart();

    void onLocationFinish();
}
