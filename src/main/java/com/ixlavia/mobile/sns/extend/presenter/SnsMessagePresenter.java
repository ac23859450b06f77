/*
 * Fetches the unread comment and like counts for posts, stores them in the MessageManager
 * singleton, and then tells an IMessageView it is done. onComplete carries no data, so the view
 * has to read the counts back from MessageManager after it is called.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.mobile.sns.extend.conversation.MessageManager;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelNotification;
import com.ixlavia.mobile.sns.extend.view.IMessageView;
import com.ixlavia.mobile.sns.utils.MathUtils;

public class SnsMessagePresenter extends BaseSnsPresenter<IMessageView> {
    public SnsMessagePresenter(IMessageView mvpView) {
        super(mvpView);
    }

    @Override
    protected String getModel() {
        return "Message";
    }

    //获取未读帖子点赞，评论数
    public void getUnReadMessageCount() {
        addSubscription(apiStores.getUnReadMessageCount("unreadcount", getRequestParams()), new SubscriberCallback<ModelBase<ModelNotification>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                // A failed request still calls onComplete, so the view finishes either way while
                // the stored counts stay as they were.
                mvpView.onComplete();
            }

            @Override
            public void onSuccess(ModelBase<ModelNotification> data) {
                if (!isAttach())
                    return;
                if (data.getData() != null) {
                    // Both counts are converted with MathUtils.parseInt before they are stored;
                    // when getData() is null, neither count is changed.
                    MessageManager.getInstance().setCommentUnReadCount(MathUtils.parseInt(data.getData().getCommentCount()));
                    MessageManager.getInstance().setDiggUnReadCount(MathUtils.parseInt(data.getData().getDiggCount()));
                }
                mvpView.onComplete();
            }
        });
    }
}
