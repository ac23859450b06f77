/*
 * Drives a single weibo detail screen through an IWeiboDetailView: loading the weibo, paging its
 * comments, posting and deleting comments, toggling digg and follow state, and reporting a share
 * for gold. Each action builds request parameters with getRequestParams, calls apiStores and
 * registers an ApiCallback with addSubscription. Callbacks touch the view only while isAttach()
 * returns true. Posting and deleting a comment also show a progress dialog from onBegin until
 * onEnd. getModel returns "Weibo" as the module name.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import android.util.Log;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.model.ModelCommentResult;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboDetailView;
import com.ixlavia.mobile.sns.utils.MathUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微博相关Presenter
 */
public class WeiboDetailPresenter extends BaseSnsPresenter<IWeiboDetailView> {

    public WeiboDetailPresenter(IWeiboDetailView mvpView) {
        super(mvpView);
    }

    /**
     * 分享成功增加金币
     */
    public void addGoldByShare() {
        String url="addGold";
        Map<String,Object> params=getRequestParams("Gold");
        // Uses the "Gold" module parameters and the "gold_share" action. Neither callback checks
        // isAttach() or touches the view; both only write to the log, and success logs the whole
        // response serialized to JSON with Gson.
        addSubscription(apiStores.addGold(url,params,"gold_share"),
                new ApiCallback<ModelBase>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        Log.e("addGold","error");
                    }

                    @Override
                    public void onSuccess(ModelBase result) {
                        Log.e("addGold",new Gson().toJson(result));
                    }
                });
    }

    public void getWeiboDetail(int feedId) {
        String url = "weibo_detail";
        Map<String, Object> params = getRequestParams();
        addSubscription(apiStores.getWeiboDetails(url, params, feedId),
                new ApiCallback<ModelBase<ModelWeibo>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<ModelWeibo> result) {
                        if (isAttach()) {
                            // The single weibo in the response goes through SnsHelper.parseWeibo
                            // before the view gets it.
                            ModelWeibo weibo = SnsHelper.parseWeibo(result.getData());
                            mvpView.getWeiboDetailSuccess(weibo);
                        }
                    }
                });
    }

    public void changeFollow(String fromModel, final int uid) {
        // Same toggle as in the other presenters: SnsHelper.isFollow picks "unfollow" when true
        // and "follow" otherwise. Parameters are built for the "User" module, and success hands
        // the uid back to the view.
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

    public void diggWeibo(final ModelWeibo weibo) {
        // A null weibo sends nothing. When SnsHelper.isDigg(weibo.getIsDigg()) is true the action
        // is "undigg_weibo", otherwise "digg_weibo". The weibo's own flag is not changed here;
        // both outcomes report the feed id to the view.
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

    public void getCommentList(int feedId, int page, int limit) {
        String url = "weibo_comments";
        Map<String, Object> params = getRequestParams(page, limit);
        // Paged comment fetch for one feed. The comment list in the response data goes to the view
        // as is.
        addSubscription(apiStores.getCommentList(url, params, feedId),
                new ApiCallback<ModelBase<List<ModelComment>>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<List<ModelComment>> modelCommentResult) {
                        if (isAttach()) {
                            mvpView.onLoadSuccess(modelCommentResult.getData());
                        }
                    }
                });
    }

    public void sendComment(final String comment, int feedId, int toCommentId) {
        // The comment fields travel in their own map, separate from the common request parameters
        // passed next to it.
        Map<String, Object> params = new HashMap<>();
        params.put("feed_id", feedId);
        params.put("content", comment);
        // "from" is the ordinal of ModelWeibo.From.ANDROID sent as a string, so reordering that
        // enum changes the value sent.
        params.put("from", "" + ModelWeibo.From.ANDROID.ordinal());
        // A toCommentId of 0 leaves the to_comment_id key out entirely. Any other value, including
        // a negative one, is sent.
        if (toCommentId != 0) {
            params.put("to_comment_id", toCommentId);
        }
        addSubscription(apiStores.addWeiboComment("comment_weibo", getRequestParams(), params),
                new ApiCallback<ModelBase<ModelCommentResult>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onCommentFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<ModelCommentResult> result) {
                        if (isAttach() && result != null) {
                            mvpView.onCommentSuccess();
                            // After notifying the view, builds a local ModelComment from data the
                            // client already holds. It uses the typed text and the current time in
                            // whole seconds (12345678 ms becomes "12345"). It also uses the
                            // signed-in user from SnsOauthManager and the server's comment id,
                            // parsed with MathUtils.parseInt.
                            ModelComment newComment = new ModelComment();
                            newComment.setContent(comment);
                            newComment.setPublishTime("" + System.currentTimeMillis() / 1000l);
                            newComment.setUserInfo(SnsOauthManager.getInstance().getUserInfo());
                            newComment.setCommentId(MathUtils.parseInt(result.getData().getCommentId()));
                            mvpView.addComment(newComment);
                        }
                    }

                    @Override
                    public void onBegin() {
                        if (isAttach()) {
                            mvpView.showProgressDialog();
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (isAttach()) {
                            mvpView.hideProgressDialog();
                        }
                    }
                });

    }

    public void deleteComment(final int commentId) {
        // commentId is final so the success callback can return that same id to the view.
        addSubscription(apiStores.deleteComment("delComment", getRequestParams(), commentId),
                new ApiCallback<ModelBase>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onDeleteCommentFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase result) {
                        if (isAttach()) {
                            mvpView.onDeleteCommentSuccess(commentId);
                        }
                    }

                    @Override
                    public void onBegin() {
                        if (isAttach()) {
                            mvpView.showProgressDialog();
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (isAttach()) {
                            mvpView.hideProgressDialog();
                        }
                    }
                });
    }
}
