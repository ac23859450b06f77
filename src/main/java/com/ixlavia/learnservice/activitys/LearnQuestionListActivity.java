/*
 * Shows the student's counsellor questions and lets the student open an answer or ask a new
 * question. `onCreate` builds the views, registers with EventBus and makes the first request. The
 * presenter replies through `showQuestionAnswer`, which replaces the adapter's items. A
 * `LearnMessageNewQuestionEvent` posted elsewhere runs the same request again, so the list
 * refreshes after a question is sent. `onDestroy` undoes the registration.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.QuestionListAdapter;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerContentBean;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerDataBean;
import com.ixlavia.learnservice.event.LearnMessageNewQuestionEvent;
import com.ixlavia.learnservice.questionanswer.QuestionAnswerPresenter;
import com.ixlavia.learnservice.questionanswer.QuestionAnswerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的提问: the questions the student has asked the counsellor; a tap opens the answer, and
 * "我要提问" opens the new-question form, after which the list reloads.
 */
public class LearnQuestionListActivity extends MvpActivity<QuestionAnswerPresenter> implements QuestionAnswerView {

    /**
     * Also read from the item-click listener to find the tapped bean.
     */
    private QuestionListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_question_list);
        ((TextView) findViewById(R.id.title)).setText("我的提问");
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionListAdapter();
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast holds because `showQuestionAnswer` fills the adapter only with
                // `LearnQuestionAnswerContentBean` items from the page content.
                LearnQuestionAnswerContentBean bean = (LearnQuestionAnswerContentBean) adapter.getItem(position);
                LearnAnswerDetailActivity.start(LearnQuestionListActivity.this, bean, "question");
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LearnQuestionListActivity.this, LearnMessageNewQuestionActivity.class));
            }
        });
        // Registering here is paired with unregistering in `onDestroy`; without that, the bus
        // would keep a reference to the finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        loadQuestions();
    }

    /**
     * Always asks for page "1" with a page size of "50" and empty title and deal-result values, so
     * at most the first fifty questions appear.
     */
    private void loadQuestions() {
        // studentId, title, dealResult, source, pageNumber, pageSize
        mvpPresenter.loadQuestionAnswer(LearnConstants.studentId, "", "", "androidPhone", "1", "50");
    }

    @Subscribe
    public void onEvent(LearnMessageNewQuestionEvent event) {
        // Reloads the first page from the server rather than inserting the new question locally,
        // so the list matches the server's order and contents.
        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected QuestionAnswerPresenter createPresenter() {
        return new QuestionAnswerPresenter(this);
    }

    @Override
    public void showQuestionAnswer(LearnQuestionAnswerDataBean dataBean, String currentVersion) {
        // Each level of the reply is checked in turn; if the bean, its page info or its content is
        // null, the current items stay as they are instead of the list being cleared.
        if (dataBean != null && dataBean.getPageInfo() != null && dataBean.getPageInfo().getContent() != null) {
            adapter.setNewData(dataBean.getPageInfo().getContent());
        }
    }

    /**
     * Left empty, so no progress indicator is shown while questions load.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getDataFail(String msg) {
        // 0 is the same value as `Toast.LENGTH_SHORT`, matching the duration other screens pass to
        // this helper.
        ToastTool.showToast(msg, 0);
    }
}
