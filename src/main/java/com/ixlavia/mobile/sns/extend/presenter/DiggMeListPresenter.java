/*
 * Loads the page of likes addressed to the current user. Each item's embedded weibo is rewritten
 * through SnsHelper.parseWeibo before the list goes to IWeiboView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelDiggWeibo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.List;

import rx.Observable;

public class DiggMeListPresenter extends WeiboPresenter {
    public DiggMeListPresenter(IWeiboView boxView) {
        super(boxView);
    }

    public void getDiggMeList(int maxId, int count) {
        Observable observable = apiStores.getDiggWeiboList("user_diggs_to_me", getRequestParams(maxId, count));
        addSubscription(observable, new ApiCallback<ModelBase<List<ModelDiggWeibo>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelDiggWeibo>> model) {
                if (isAttach()) {
                    List<ModelDiggWeibo> list = model.getData();
                    // Unlike CommentMeListPresenter, a null list is not replaced, so onLoadSuccess
                    // can receive null.
                    if (list != null) {
                        for (ModelDiggWeibo ModelWeibo : list) {
                            ModelWeibo weibo = ModelWeibo.getModelWeibo();
                            // Items with no embedded weibo keep it null; the others are updated in
                            // place, so the delivered list holds the parsed copies.
                            if (weibo != null) {
                                ModelWeibo.setModelWeibo(SnsHelper.parseWeibo(weibo));
                            }
                        }
                    }
                    mvpView.onLoadSuccess(list);
                }
            }
        });
    }
}
