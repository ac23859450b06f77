/*
 * Weibo presenter bound to an IWeiboView; the collect-list and topic presenters extend it.
 * getWeiboList loads the public timeline, while changeFollow, diggWeibo, collectWeibo and report
 * send single actions. Each toggle reads the current state through SnsHelper to choose between two
 * action names. Every request goes through apiStores and addSubscription, with callbacks that act
 * only while isAttach() returns true.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.List;
import java.util.Map;

/**
 * 微博相关
 */
public class WeiboPresenter extends BaseSnsPresenter<IWeiboView> {

    public WeiboPresenter(IWeiboView mvpView) {
        super(mvpView);
    }

    public void changeFollow(String fromModel, final int uid) {
        // When SnsHelper.isFollow(fromModel, uid) is true the type is "unfollow", otherwise
        // "follow". Parameters use the "User" module, and success returns the uid to the view.
        String type = SnsHelper.isFollow(fromModel, uid) ? "unfollow" : "follow";
        addSubscription(apiStores.changeFollow(type, getRequestParams("User"), uid),
                new ApiCallback<ModelBase>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.changeFollowStatusFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase result) {
                        if (isAttach()) {
                            mvpView.changeFollowStatusSuccess(uid);
                        }
                    }
                });
    }

    /**
     * 模块名
     */
    @Override
    protected String getModel() {
        return "Weibo";
    }

    public void getWeiboList(int page, int limit) {
        String url = "public_timeline";
        Map<String, Object> params = getRequestParams(page, limit);
        addSubscription(apiStores.getAllWeiboList(url, params),
                new ApiCallback<ModelBase<ModelDynamicWrapper>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<ModelDynamicWrapper> result) {
                        // A null data section skips the view entirely. Otherwise the wrapper and
                        // its weibo list, parsed with SnsHelper.parseWeibo, go to the view in one
                        // call.
                        if (isAttach() && result.getData() != null) {
                            List<ModelWeibo> weibos = SnsHelper.parseWeibo(result.getData().getWeiboList());
                            mvpView.onLoadSuccess(result.getData(), weibos);
                        }
                    }
                });
    }

    public void diggWeibo(final ModelWeibo weibo) {
        // A null weibo sends nothing. SnsHelper.isDigg on the weibo's digg flag picks
        // "undigg_weibo" or "digg_weibo", and both outcomes report the feed id to the view.
        if (weibo != null) {
            String type = SnsHelper.isDigg(weibo.getIsDigg()) ? "undigg_weibo" : "digg_weibo";
            addSubscription(apiStores.diggWeibo(type, getRequestParams(), weibo.getFeedId()),
                    new ApiCallback<ModelBase>() {
                        @Override
                        public void onFailure(NetworkError error) {
                            if (isAttach()) {
                                mvpView.changeDiggStatusFailure(weibo.getFeedId(), error);
                            }
                        }

                        @Override
                        public void onSuccess(ModelBase result) {
                            if (isAttach()) {
                                mvpView.changeDiggStatusSuccess(weibo.getFeedId());
                            }
                        }
                    });
        }
    }

    public void collectWeibo(final ModelWeibo weibo) {
        if (weibo != null) {
            // SnsHelper.isCollect reads the whole weibo rather than a single flag. It chooses
            // "unfavorite_weibo" when true and "favorite_weibo" otherwise.
            String type = SnsHelper.isCollect(weibo) ? "unfavorite_weibo" : "favorite_weibo";
            addSubscription(apiStores.favWeibo(type, getRequestParams(), weibo.getFeedId()),
                    new ApiCallback<ModelBase>() {
                        @Override
                        public void onFailure(NetworkError error) {
                            if (isAttach()) {

                            }
                        }

                        @Override
                        public void onSuccess(ModelBase result) {
                            if (isAttach()) {

                            }
                        }
                    });
        }
    }

    public void report(int feedId, final String reason) {
        // The reason text goes with the feed id to the "denounce_weibo" action.
        addSubscription(apiStores.reportWeibo("denounce_weibo", getRequestParams(), feedId, reason),
                new ApiCallback<ModelBase>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {

                        }
                    }

                    @Override
                    public void onSuccess(ModelBase result) {
                        if (isAttach()) {

                        }
                    }
                });
    }
}
