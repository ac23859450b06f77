/*
 * Lists topics page by page inside SearchTopicActivity when it runs in select mode. Tapping a
 * topic returns its name to the calling screen under "recent_topic" and closes the host activity.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.TopicListAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.presenter.TopicListPresenter;
import com.ixlavia.mobile.sns.extend.view.ITopicListView;

import java.util.List;

public class RecommendTopicListFragment extends SnsListFragment<TopicListPresenter> implements ITopicListView {

    private TopicListAdapter mAdapter;

    @Override
    public void onLoadSuccess(String key, List list) {

    }


    @Override
    protected TopicListPresenter createPresenter() {
        return new TopicListPresenter(this);
    }

    @Override
    public boolean isCanLoad() {
        return true;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getAllTopicList(maxId,getPageSize());
    }

    @Override
    public SnsListAdapter getAdapter() {
        // Built once and reused so the click listener is attached a single time.
        if (mAdapter == null) {
            mAdapter = new TopicListAdapter();
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    setResult(mAdapter.getItem(position));
                }
            });
        }
        return mAdapter;
    }

    /**
     * A null item does nothing; otherwise the result is set on the host activity, which closes.
     */
    private void setResult(ModelTopic item) {
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("recent_topic", item.getTopicName());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }
}
