/*
 * Searches topics as the user types and either returns a chosen topic to the caller or opens its
 * topic page. mSelectTopic, read from "is_select_topic" and true when the extra is missing, picks
 * the mode: startActivity here launches browse mode, while a launch without the extra (as from
 * PublishWeiboActivity) selects. The mode sets the title, which child fragment fills the body,
 * what the IME action does and what a tap on a search result does. Search results arrive in
 * onLoadSuccess(key, list) and are shown only if they still match the text in the search box.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.TopicListAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.presenter.TopicListPresenter;
import com.ixlavia.mobile.sns.extend.view.ITopicListView;

import java.util.List;

public class SearchTopicActivity extends SnsListActivity<TopicListPresenter> implements ITopicListView {

    private EditText mSearchEditor;
    private TopicListAdapter mAdapter;
    /**
     * Defaults to select mode; only the "is_select_topic" extra set to false turns on browse mode.
     */
    private boolean mSelectTopic = true;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchTopicActivity.class);
        intent.putExtra("is_select_topic", false);
        context.startActivity(intent);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        mSelectTopic = getIntent()
                .getBooleanExtra("is_select_topic", true);
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.search_list;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_topic;
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        initToolbar();

        mSearchEditor = (EditText) findViewById(R.id.input_search_query);
        mSearchEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = mSearchEditor.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    findViewById(getPullToRefreshLayout()).setVisibility(View.GONE);
                } else {
                    searchByKey(key);
                }
            }
        });
        mSearchEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // In select mode the IME go action returns the typed text as the topic, whether or
                // not it matches a listed topic. Returning false lets the editor's default
                // handling go on.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (mSelectTopic) {
                        setResult(mSearchEditor.getText().toString());
                    }
                }
                return false;
            }
        });
        // Adding only when the container is empty avoids a second fragment after the activity is
        // recreated with restored fragments.
        if (getSupportFragmentManager().findFragmentById(R.id.topic_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.topic_content, mSelectTopic ? new RecommendTopicListFragment() : new AllTopicListFragment())
                    .commit();
        }
    }

    private void setResult(ModelTopic item) {
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("recent_topic", item.getTopicName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void setResult(String key) {
        Intent intent = new Intent();
        intent.putExtra("recent_topic", key);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initToolbar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);  //初始化titleBar
        titleBar.setTitle(mSelectTopic ?"推荐话题":"话题");
    }

    private void searchByKey(String key) {
        mvpPresenter.getTopicListByKey(key);
    }

    /**
     * Results for an earlier query that arrive after the text changed are dropped, so a fast
     * typist sees only the list for the current text. Results with an empty key are ignored as
     * well.
     */
    @Override
    public void onLoadSuccess(String key, List list) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (key.equals(mSearchEditor.getText().toString())) {
            findViewById(getPullToRefreshLayout()).setVisibility(View.VISIBLE);
            onLoadSuccess(list);
        }
    }

    @Override
    public void onLoadSuccess(List list) {
        super.onLoadSuccess(list);
    }

    /**
     * Search results come as one list, so paging does nothing here, matching enableLoadMore
     * returning false.
     */
    @Override
    public void loadNextByMaxId(int maxId) {

    }

    @Override
    protected TopicListPresenter createPresenter() {
        return new TopicListPresenter(this);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public SnsListAdapter getAdapter() {
        // In select mode a tap returns the topic name to the caller; in browse mode it opens
        // WeiboTopicActivity for that topic and this screen stays open.
        if (mAdapter == null) {
            mAdapter = new TopicListAdapter();
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (mSelectTopic) {
                        setResult(mAdapter.getItem(position));
                    } else {
                        WeiboTopicActivity.startActivity(SearchTopicActivity.this,mAdapter.getItem(position).getTopicName());
                    }
                }
            });
        }
        return mAdapter;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    @Override
    public ILoadingView getLoadingView() {
        return null;
    }
}
