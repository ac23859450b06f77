/*
 * Loads topics for an ITopicListView in three ways: a combined recommended-plus-latest page, a
 * paged search_topic listing, and a search_topic query by key. Each request is registered with the
 * inherited addSubscription, and its callback returns early when isAttach() is false. Every
 * failure callback calls onLoadFailure. Only the combined load reshapes the response, flattening
 * two lists into one and marking the first item of each group with a header string.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.mobile.sns.extend.model.ModelAllTopic;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.view.ITopicListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicListPresenter extends BaseSnsPresenter<ITopicListView> {
    public TopicListPresenter(ITopicListView mvpView) {
        super(mvpView);
    }

    @Override
    protected String getModel() {
        return "Weibo";
    }

    //推荐话题与最新话题合并为一个列表，各组首项带标题
    public void getTopicList(int page, int count) {
        addSubscription(apiStores.getAllTopicList("all_topic", getRequestParams(page, count)), new SubscriberCallback<ModelBase<ModelAllTopic>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<ModelAllTopic> data) {
                if (!isAttach())
                    return;
                // Recommended topics come first, then latest topics; with two recommended and
                // three latest, the result has five items, with headers on positions 0 and 2. An
                // empty or null group adds nothing and gets no header, and null data yields an
                // empty list rather than null.
                List<ModelTopic> list = new ArrayList<>();
                if (data.getData() != null) {
                    if (data.getData().getCommendTopicList() != null) {
                        for (int i = 0; i < data.getData().getCommendTopicList().size(); i++) {
                            if (i == 0) {
                                // setHeader changes the topic objects held in the response itself,
                                // not copies of them.
                                data.getData().getCommendTopicList().get(0).setHeader("推荐话题");
                            }
                            list.add(data.getData().getCommendTopicList().get(i));
                        }
                    }
                    if (data.getData().getTopicList() != null) {
                        for (int i = 0; i < data.getData().getTopicList().size(); i++) {
                            if (i == 0) {
                                data.getData().getTopicList().get(0).setHeader("最新话题");
                            }
                            list.add(data.getData().getTopicList().get(i));
                        }
                    }
                }
                mvpView.onLoadSuccess(list);
            }
        });
    }

    /**
     * Calls apiStores.getTopicList with search_topic and only page and count, unlike getTopicList
     * above, which uses all_topic.
     */
    public void getAllTopicList(int page, int count) {
        Map<String, Object> params = getRequestParams(page, count);
        addSubscription(apiStores.getTopicList("search_topic", params), new SubscriberCallback<ModelBase<List<ModelTopic>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<List<ModelTopic>> data) {
                if (!isAttach())
                    return;
                mvpView.onLoadSuccess(data.getData());
            }
        });
    }

    /**
     * Adds the key to the default parameters without any paging; key is final so the success
     * callback can hand it back with the results through the two-argument onLoadSuccess.
     */
    public void getTopicListByKey(final String key) {
        Map<String, Object> params = getRequestParams();
        params.put("key", key);
        addSubscription(apiStores.getTopicList("search_topic", params), new SubscriberCallback<ModelBase<List<ModelTopic>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<List<ModelTopic>> data) {
                if (!isAttach())
                    return;
                mvpView.onLoadSuccess(key, data.getData());
            }
        });
    }
}
