/*
 * Queries shipping progress for a student's order by express code and passes it to a
 * LogisticsView, with loading shown in onStart and hidden in onComplete.
 */
package com.ixlavia.learnservice.presenter.logistics;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class LogisticsPresenter extends LearnPresenter<LogisticsView> {
    public LogisticsPresenter(LogisticsView mvpView) {
        attachView(mvpView);
    }

    public void loadLogistics(String stuCode, String expressCode) {
        addSubscription(apiService.getOrderLogistics(stuCode, expressCode),
                new ApiCallback<LearnBaseDataBean<LearnOrderLogisticsDataBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnOrderLogisticsDataBean> learnOrderLogisticsGsonBean) {
                        // There are three outcomes: code 200 sends the data to showLogistics, any
                        // other code sends the server's message to getDataFail, and a null body
                        // sends a fixed busy-system message. For example, a reply with code 500
                        // shows its message, not its data.
                        if (learnOrderLogisticsGsonBean != null) {
                            if(learnOrderLogisticsGsonBean.getMsgCode()==200) {
                                mvpView.showLogistics(learnOrderLogisticsGsonBean.getData());
                            }else{
                                mvpView.getDataFail(learnOrderLogisticsGsonBean.getMessage());
                            }
                        } else {
                            mvpView.getDataFail("系统繁忙，请稍后重试...");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mvpView.getDataFail(message);
                    }

                    @Override
                    public void onComplete() {//请求结束

                        mvpView.hideLoading();
                    }
                });
    }
}
