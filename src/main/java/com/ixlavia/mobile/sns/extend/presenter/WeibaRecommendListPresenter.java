/*
 * Loads the recommended post list for an IWeibaPostListView. getRecommendList sends a paged
 * request to the "recommend_topic" endpoint through apiStores and registers its callback with
 * addSubscription. On success, the recommended list and the follow list from the response are
 * merged into one post list for the view. On failure the error is passed on. Both callbacks reach
 * the view only while isAttach() returns true.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.base.IWeibaPostListView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaRecommend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 精选帖子列表
 */
public class WeibaRecommendListPresenter extends BaseWeibaPresenter<IWeibaPostListView> {

    public WeibaRecommendListPresenter(IWeibaPostListView mvpView) {
        super(mvpView);
    }

    public void getRecommendList(int page, int limit) {
        String url = "recommend_topic";
        // page and limit go into the request map built by getRequestParams; the endpoint name
        // travels separately as url.
        Map<String, Object> params = getRequestParams(page, limit);
        addSubscription(apiStores.getWeibaRecommendList(url, params),
                new ApiCallback<ModelBase<ModelWeibaRecommend>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<ModelWeibaRecommend> result) {
                        if (isAttach()) {
                            // If the response or its data section is null, the view gets no
                            // callback for this load.
                            if (result != null && result.getData() != null) {
                                // Builds one flat list: every non-null entry of the commend list
                                // first, in order, then every non-null entry of the follow list.
                                // For example, commend [A, null] and follow [B] give [A, B]. A
                                // missing list adds nothing, so if both are missing an empty list
                                // is still passed to the view.
                                List<ModelWeibaPost> posts = new ArrayList<>();
                                if (result.getData().getCommendList() != null) {
                                    for (ModelWeibaPost post : result.getData().getCommendList()) {
                                        if (post != null) {
                                            posts.add(post);
                                        }
                                    }
                                }
                                if (result.getData().getFollowList() != null) {
                                    for (ModelWeibaPost post : result.getData().getFollowList()) {
                                        if (post != null) {
                                            posts.add(post);
                                        }
                                    }
                                }
                                mvpView.onLoadSuccess(posts);
                            }
                        }
                    }
                });
    }
}
