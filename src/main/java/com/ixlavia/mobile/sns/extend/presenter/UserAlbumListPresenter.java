/*
 * Loads one page of a user's photo list through the user_photo action and hands it to a plain
 * BaseView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelUserPhoto;

import java.util.List;
import java.util.Map;

/**
 * 相册列表
 *
 */

public class UserAlbumListPresenter extends UserPresenter<BaseView> {

    public UserAlbumListPresenter(BaseView mvpView) {
        super(mvpView);
    }

    //获取相册列表
    public void getPhotoList(int userId, int page, int count) {
        // Paging comes from getRequestParams(page, count); the action and userId go to
        // getUserPhotoList as separate arguments.
        final Map<String, Object> param = getRequestParams(page, count);
        addSubscription(apiStores.getUserPhotoList("user_photo", param, userId),
                new ResultCallback<ModelBase<List<ModelUserPhoto>>>() {
                    @Override
                    public void onSuccess(ModelBase<List<ModelUserPhoto>> model) {
                        if (isAttach()) {
                            // The view receives model.getData() as is, with no conversion.
                            mvpView.onLoadSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            // The NetworkError is passed through unchanged, and neither outcome
                            // reaches the view once isAttach is false.
                            mvpView.onLoadFailure(error);
                        }
                    }
                });
    }
}
