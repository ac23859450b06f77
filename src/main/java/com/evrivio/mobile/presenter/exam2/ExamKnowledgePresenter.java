/*
 * Fetches exam notes for an exam and subject code and hands them to an ExamKnowledgeView, showing
 * loading around the request.
 */
package com.evrivio.mobile.presenter.exam2;

import android.widget.Toast;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucExamKnowDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class ExamKnowledgePresenter extends BasePresenter<ExamKnowledgeView> {

  public ExamKnowledgePresenter(ExamKnowledgeView view) {
    attachView(view);
  }

  public void loadKnowledge(String examCode, String subjectCode) {
    addSubscription(apiStore.getExamAttention(examCode, subjectCode), new ApiCallback<OucBaseMessageBean<OucExamKnowDataBean>>() {
      @Override
      public void onStart() {
        mvpView.showLoading();
      }

      @Override
      public void onSuccess(OucBaseMessageBean<OucExamKnowDataBean> oucExamKnowBean) {
        // A message code of 200 delivers the data to the view; any other code shows the server
        // message as a short toast, and a null response does nothing.
        if (oucExamKnowBean != null) {
          if (oucExamKnowBean.getMsgCode() == 200) {
            mvpView.showKnowledge(oucExamKnowBean.getData());
          } else {
            ToastTool.showToast(oucExamKnowBean.getMessage(), Toast.LENGTH_SHORT);
          }
        }
      }

      @Override
      public void onFailure(String s) {
        // Transport failures go to getDataFail with the callback's message, separate from the
        // toast path for non-200 codes.
        mvpView.getDataFail(s);
      }

      @Override
      public void onFinish() {
        mvpView.hideLoading();
      }
    });
  }
}
