/*
 * Drives a post detail screen: it loads the post and its comments, toggles the like on the post,
 * follows or unfollows the post's weiba, and sends new comments, reporting each result to an
 * IPostDetailView. Every request is registered through the inherited addSubscription with
 * getRequestParams. Each callback returns early when isAttach() is false. The follow and comment
 * requests also bracket the call with showProgressDialog and hideProgressDialog through onBegin
 * and onEnd, while the like, detail and comment-list requests do not override those hooks.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.model.ModelPostDetail;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IPostDetailView;

import java.util.List;

public class PostDetailPresenter extends BaseWeibaPresenter<IPostDetailView> {
    public PostDetailPresenter(IPostDetailView mvpView) {
        super(mvpView);
    }

    /**
     * Takes the current status string rather than a weiba object; a status that
     * SnsHelper.isFollowWeiba accepts sends unFollowWeiba, anything else sends doFollowWeiba.
     */
    public void changeFollow(final int weibaId, String status) {
        String action;
        if (SnsHelper.isFollowWeiba(status))
            action = "unFollowWeiba";
        else action = "doFollowWeiba";
        // weibaId is final so both result callbacks can tell the view which weiba the outcome
        // belongs to.
        addSubscription(apiStores.changeFollowWeiba(action, getRequestParams(), weibaId), new SubscriberCallback<ModelBase>() {
            @Override
            public void onBegin() {
                if (!isAttach())
                    return;
                mvpView.showProgressDialog();
            }

            @Override
            public void onEnd() {
                if (!isAttach())
                    return;
                mvpView.hideProgressDialog();
            }

            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.changeFollowFailure(weibaId, error);
            }

            @Override
            public void onSuccess(ModelBase data) {
                if (!isAttach())
                    return;
                mvpView.changeFollowSuccess(weibaId);
            }
        });
    }

    /**
     * A null post is ignored; otherwise the like is flipped, removing it with del_post_digg when
     * SnsHelper.isDigg reports it set and adding it with add_post_digg otherwise.
     */
    public void diggPost(final ModelPostDetail post) {
        if (post != null) {
            String action;
            if (SnsHelper.isDigg(post.getIsDigg()))
                action = "del_post_digg";
            else
                action = "add_post_digg";
            // The request carries the post id, the weiba id and the post author's uid, all taken
            // from the same detail object.
            addSubscription(apiStores.diggPost(action, getRequestParams(), post.getPostId(), post.getWeibaId(), post.getPostUid())
                    , new SubscriberCallback<ModelBase>() {
                        @Override
                        public void onFailure(NetworkError error) {
                            if (!isAttach())
                                return;
                            // Both outcomes report position 0 to the view rather than an index
                            // taken from the post.
                            mvpView.changeDiggStatusFailure(0, error);
                        }

                        @Override
                        public void onSuccess(ModelBase data) {
                            if (!isAttach())
                                return;
                            mvpView.changeDiggStatusSuccess(0);
                        }
                    });
        }
    }

    /**
     * Loads one page of comments for a single post; the list is handed to the view as received.
     */
    public void getCommentList(int postId, int page, int count) {
        addSubscription(apiStores.getCommentList("weiba_comments", getRequestParams(page, count), postId), new SubscriberCallback<ModelBase<List<ModelComment>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<List<ModelComment>> data) {
                if (!isAttach())
                    return;
                mvpView.onLoadSuccess(data.getData());
            }
        });
    }

    /**
     * Failure goes to onGetPostDetailFailure rather than onLoadFailure, which keeps detail errors
     * apart from comment-list errors on the same view.
     */
    public void getPostDetailById(int postId) {
        addSubscription(apiStores.getPostDetailById("post_detail", getRequestParams(), postId), new SubscriberCallback<ModelBase<ModelPostDetail>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onGetPostDetailFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<ModelPostDetail> data) {
                if (!isAttach())
                    return;
                mvpView.onGetPostDetailSuccess(data.getData());
            }
        });
    }

    public void sendComment(final int postId, String content) {
        // The source field is the string form of ModelWeibo.From.ANDROID's ordinal, so reordering
        // that enum changes the value sent.
        addSubscription(apiStores.addPostComment("comment_post", getRequestParams(), postId, content, "" + ModelWeibo.From.ANDROID.ordinal()), new SubscriberCallback<ModelBase>() {
            @Override
            public void onBegin() {
                if (!isAttach())
                    return;
                mvpView.showProgressDialog();
            }

            @Override
            public void onEnd() {
                if (!isAttach())
                    return;
                mvpView.hideProgressDialog();
            }

            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onCommentFailure(error);
            }

            @Override
            public void onSuccess(ModelBase data) {
                if (!isAttach())
                    return;
                // onCommentSuccess takes no argument; the new comment is not passed back to the
                // view.
                mvpView.onCommentSuccess();
            }
        });
    }
}
