/*
 * Loads a receipt list for ReceiptView. The constructor attaches the view, and loadReceipts passes
 * the query map to getReceiptList and subscribes with a NetworkCallback. Results and errors reach
 * the view only while isAttach() is true.
 */
package com.ixlavia.learnservice.receipt;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseBean;
import com.ixlavia.learnservice.bean.LearnReceiptBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.util.List;
import java.util.Map;

public class ReceiptPresenter extends LearnPresenter<ReceiptView> {

    public ReceiptPresenter(ReceiptView view) {
        attachView(view);
    }

    public void loadReceipts(Map<String, Object> map) {
        addSubscription(mApiStores.getReceiptList(map), new NetworkCallback<LearnBaseBean<List<LearnReceiptBean>>>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(LearnBaseBean<List<LearnReceiptBean>> result) {
                // Without this check, a response arriving after the view is detached would still
                // call into mvpView; here it is dropped instead.
                if (isAttach()){
                    // Passes on only the data list; the envelope's other content is not forwarded.
                    mvpView.onLoadSuccess(result.getData());
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()){
                    mvpView.onLoadFailure(error);
                }
            }
        });
    }

}
