/*
 * Loads the comments and the likes addressed to the current user and hands them to IWeiboView.
 * Both methods page with max_id and count. Before delivery, each method replaces every item's
 * embedded weibo with the result of SnsHelper.parseWeibo, so the view receives the same list
 * objects, already converted.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelCommentWeibo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CommentMeListPresenter extends WeiboPresenter {
    public CommentMeListPresenter(IWeiboView boxView) {
        super(boxView);
    }

    public void getCommentMeList(String action, int maxId, int count) {
        // The action argument goes to the API call beside the paged map, and mod comes from the
        // inherited getModel.
        Observable observable = apiStores.getCommentMeWeiboList("user_comments_to_me", getRequestParams(maxId, count), action);
        addSubscription(observable, new ApiCallback<ModelBase<List<ModelCommentWeibo>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelCommentWeibo>> model) {
                if (isAttach()) {
                    // Null data is turned into an empty list, so onLoadSuccess never receives null
                    // from this method.
                    if (model.getData() != null) {
                        for (ModelCommentWeibo ModelWeibo : model.getData()) {
                            // Items without an embedded weibo are left as they are; the others get
                            // it replaced in place by the parsed copy.
                            ModelWeibo weibo = ModelWeibo.getModelWeibo();
                            if (weibo != null) {
                                ModelWeibo.setModelWeibo(SnsHelper.parseWeibo(weibo));
                            }
                        }
                        mvpView.onLoadSuccess(model.getData());
                    } else {
                        mvpView.onLoadSuccess(new ArrayList<ModelCommentWeibo>());
                    }
                }
            }
        });
    }

    public void getDiggMeList(int maxId, int count) {
        // Follows the same flow as getCommentMeList, using the user_diggs_to_me action and no
        // extra action argument.
        Observable observable = apiStores.getDiggWeiboList("user_diggs_to_me", getRequestParams(maxId, count));
        addSubscription(observable, new ApiCallback<ModelBase<List<ModelCommentWeibo>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelCommentWeibo>> model) {
                if (isAttach()) {
                    // As above, null data becomes an empty list before it reaches the view.
                    if (model.getData() != null) {
                        for (ModelCommentWeibo ModelWeibo : model.getData()) {
                            ModelWeibo weibo = ModelWeibo.getModelWeibo();
                            if (weibo != null) {
                                ModelWeibo.setModelWeibo(SnsHelper.parseWeibo(weibo));
                            }
                        }
                        mvpView.onLoadSuccess(model.getData());
                    } else {
                        mvpView.onLoadSuccess(new ArrayList<ModelCommentWeibo>());
                    }
                }
            }
        });
    }
}
