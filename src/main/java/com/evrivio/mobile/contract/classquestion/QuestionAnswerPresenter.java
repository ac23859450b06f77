/*
 * Submits a question answer with feedback and relays the outcome to the attached
 * QuestionAnswerView. The constructor attaches the view. submitAnswer registers one request
 * through addSubscription. Its callback shows loading on start and hides it on finish, and in
 * between routes either the answer data or an error message to the view.
 */
package com.evrivio.mobile.contract.classquestion;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucQuestionAnswerDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class QuestionAnswerPresenter extends BasePresenter<QuestionAnswerView> {
    public QuestionAnswerPresenter(QuestionAnswerView mvpView) {
        attachView(mvpView);
    }

    /**
     * The six strings go unchanged, in this order, into the submitQuestionAnswer request.
     */
    public void submitAnswer(String token, String secret, String hdxId, String answerId, String answer, String feedBackContent) {
        addSubscription(apiStore.submitQuestionAnswer(token, secret, hdxId, answerId, answer, feedBackContent),
                new ApiCallback<OucBaseMessageBean<OucQuestionAnswerDataBean>>() {
                    @Override
                    public void onStart() {
                        QuestionAnswerPresenter.this.mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseMessageBean<OucQuestionAnswerDataBean> result) {
                        if (null != result) {
                            // Only msgCode 200 counts as success, and any other code passes the
                            // server message to getDataFail. A null result reaches neither
                            // showAnswer nor getDataFail, so only hideLoading follows.
                            if (result.getMsgCode() == 200) {
                                QuestionAnswerPresenter.this.mvpView.showAnswer(result.getData());

                            } else {
                                QuestionAnswerPresenter.this.mvpView.getDataFail(result.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        QuestionAnswerPresenter.this.mvpView.getDataFail(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        QuestionAnswerPresenter.this.mvpView.hideLoading();
                    }


                });
    }
}
