/*
 * Loads a student's textbook term list together with an unfinished-order count and passes both to
 * the view in one call. It uses NetworkCallback, so no loading callbacks are made, and failures
 * arrive as a NetworkError for onLoadFailure.
 */
package com.ixlavia.learnservice.presenter.textbook;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnTextbookNewAllBean;
import com.ixlavia.learnservice.bean.LearnTextbookNewTermBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.util.List;

public class TextbookNewTermPresenter extends LearnPresenter<TextbookNewTermView> {

    public TextbookNewTermPresenter(TextbookNewTermView mvpView) {
        attachView(mvpView);
    }

    public void loadTermList(String studentid) {
        addSubscription(apiStore.getTextbookNewTerms(studentid), new NetworkCallback<LearnBaseDataBean<LearnTextbookNewAllBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnTextbookNewAllBean> model) {
                if (isAttach()) {
                    // Both values come from the same data body, which must be non-null on success.
                    // The int count is passed through unchanged.
                    List<LearnTextbookNewTermBean> list = model.getData().getTermList();
                    mvpView.showTermList(list, model.getData().getUnfinishedOrder());
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }
        });
    }
}
