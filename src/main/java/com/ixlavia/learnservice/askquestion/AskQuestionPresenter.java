/*
 * Fetches question categories and paged question lists for an AskQuestionView. Each request builds
 * a parameter map in which c and m name the action, then adds an appid. It passes the map to
 * SignUtils.getRequestMap and sends the map that comes back. Results must carry a numeric status
 * of 200 to reach the view's result callbacks.
 */
package com.ixlavia.learnservice.askquestion;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnAskQuestionGsonBean;
import com.ixlavia.learnservice.bean.LearnAskQuestionListBean;
import com.ixlavia.learnservice.bean.LearnBaseBean;
import com.ixlavia.learnservice.bean.LearnBasePageBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;
import com.ixlavia.learnservice.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要提问相关的接口
 */

public class AskQuestionPresenter extends LearnPresenter<AskQuestionView> {


    public AskQuestionPresenter(AskQuestionView view) {
        attachView(view);
    }


    public void loadCategories() {
        Map<String, Object> map = new HashMap<>();
        map.put("c", "question");
        map.put("m", "category");
        map.put("appid", "YOUR_APP_ID");
        // The map is reassigned to the signed result, so anything put into the map after this line
        // would not be in the request.
        map = SignUtils.getRequestMap(map);
        addSubscription(apiService.getQuestionCategories(map), new ApiCallback<LearnAskQuestionGsonBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(LearnAskQuestionGsonBean model) {
                // There are three outcomes. Status 200 shows the categories, any other status
                // reports the server's msg, and a null body reports a fixed busy message. This
                // request never shows a loading indicator.
                if (null != model) {
                    if(model.getStatus()==200){
                        mvpView.showCategories(model);
                    }else{
                        mvpView.getDataFail(model.getMsg());
                    }

                } else {
                    mvpView.getDataFail("系统繁忙，请稍后重试...");
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * typeId is sent as catid, and page and perpage go through unchanged as strings.
     */
    public void loadQuestions(String typeId, String page, String perpage) {
        Map<String, Object> map = new HashMap<>();
        map.put("c", "question");
        map.put("m", "lists");
        map.put("catid", typeId);
        map.put("page", page);
        map.put("perpage", perpage);
        map.put("appid", "YOUR_APP_ID");
        map = SignUtils.getRequestMap(map);
        addSubscription(apiService.getQuestionList(map), new ApiCallback<LearnBaseBean<LearnBasePageBean<LearnAskQuestionListBean>>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseBean<LearnBasePageBean<LearnAskQuestionListBean>> model) {
                if (null == model) return;
                // Only status 200 passes the inner page object to showQuestions. Any other status
                // gets no view callback apart from hideLoading.
                if (model.getStatus() == 200 ) {
                    mvpView.showQuestions(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
