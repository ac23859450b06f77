/*
 * Loads a question-and-answer list for the given app, organization, version and user, and hands it
 * to a QuestionAnswerView.
 */
package com.ixlavia.learnservice.questionanswer;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class QuestionAnswerPresenter extends LearnPresenter<QuestionAnswerView> {

    public QuestionAnswerPresenter(QuestionAnswerView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取问答列表
     * @param app_id app id
     * @param organization_code 组织code
     * @param version_code 当前版本code
     * @param xxdm XXDM
     * @param login_code 学号
     * @param xkkh 用户Id
     */
    public void loadQuestionAnswer(String app_id, String organization_code, String version_code
            , String xxdm, String login_code, String xkkh) {
        // Runs one request through addSubscription; the callback shows loading at start and hides
        // it at finish.
        addSubscription(apiStore.getQuestionAnswer(app_id, organization_code, version_code, xxdm, login_code, xkkh)
                , new ApiCallback<LearnBaseDataBean<LearnQuestionAnswerDataBean>>() {
                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnQuestionAnswerDataBean> dataBean) {
                        if (dataBean != null) {
                            // A 200 code passes the data together with the caller's own
                            // version_code to the view; any other code sends the server's message
                            // to getDataFail. A null bean produces no call at all.
                            if (dataBean.getMsgCode() == 200){
                                mvpView.showQuestionAnswer(dataBean.getData(),version_code);
                            }else {
                                mvpView.getDataFail(dataBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Transport or callback-level failures pass their message straight through
                        // to the view.
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }
}
