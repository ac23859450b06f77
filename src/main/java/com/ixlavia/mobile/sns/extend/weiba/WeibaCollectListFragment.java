/*
 * Pages the weiba collect list through getWeibaCollectList. The presenter's result carries a
 * maxId, which is stored on the adapter before the rows go to the common onLoadSuccess.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import com.ixlavia.mobile.sns.extend.adapter.WeibaCollectAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;
import com.ixlavia.mobile.sns.extend.presenter.WeibaCollectListPresenter;
import com.ixlavia.mobile.sns.extend.view.IWeibaCollectListView;

import java.util.List;

public class WeibaCollectListFragment extends WeibaListFragment<WeibaCollectListPresenter> implements IWeibaCollectListView {

    @Override
    protected WeibaCollectListPresenter createPresenter() {
        return new WeibaCollectListPresenter(this);
    }


    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getWeibaCollectList(maxId, getPageSize());
    }

    @Override
    public void onLoadSuccess(int maxId, List<ModelWeibaPost> list) {
        ((WeibaCollectAdapter)getAdapter()).setMaxId(maxId);
        // The adapter already holds the new maxId when this runs; the cast above fails unless
        // getAdapter returns a WeibaCollectAdapter.
        onLoadSuccess(list);
    }
}
