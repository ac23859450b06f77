/*
 * Lists the users who digged a given post for an IUserListView, with follow toggling inherited
 * from UserFollowPresenter.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.view.IUserListView;

import java.util.List;
import java.util.Map;

/**
 * 点赞列表
 *
 */

public class WeibaDiggListPresenter extends UserFollowPresenter<IUserListView> {

    public WeibaDiggListPresenter(IUserListView mvpView) {
        super(mvpView);
    }

    /**
     * Replaces UserPresenter's "User" with "Weibo"; getUserList still passes "Weiba" to
     * getRequestParams explicitly.
     */
    @Override
    protected String getModel() {
        return "Weibo";
    }

    @Override
    public void getUserList(int page, int count, int postId) {
        // The third parameter, named feedId in the abstract declaration, is used here as the post
        // id for digg_lists.
        final Map<String,Object> param = getRequestParams(page,count,"Weiba");
        addSubscription(apiStores.getPostDiggUserList("digg_lists",param,postId),new ResultCallback<ModelBase<List<ModelDiggUser>>>() {
            @Override
            public void onSuccess(ModelBase<List<ModelDiggUser>> model) {
                if(isAttach()){
                    // The ModelDiggUser list goes to the view unchanged; a failure passes on the
                    // NetworkError.
                    mvpView.onLoadSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if(isAttach()){
                    mvpView.onLoadFailure(error);
                }
            }
        });
    }
}
