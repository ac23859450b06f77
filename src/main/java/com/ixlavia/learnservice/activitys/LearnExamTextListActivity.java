/*
 * Shows the exam points of one exam batch through BaseListActivity, with paging turned off. Each
 * loadNext asks ExamNowPresenter for the whole list. The edit_submit button on a row opens
 * LearnExamTextItemsActivity with the batch code, that row's exam type and the exam name. The
 * activity registers with EventBus in initContentView and unregisters in onDestroy, and a
 * LearnExamAddressEvent posted after a save makes it reload.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.ExamAddressAdapter;
import com.ixlavia.learnservice.event.LearnExamAddressEvent;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.presenter.examnow.ExamNowPresenter;
import com.ixlavia.learnservice.presenter.examnow.ExamNowView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 考点预约
 */

public class LearnExamTextListActivity extends BaseListActivity implements ExamNowView {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    private String examName;
    private String examBatchCode;

    /**
     * Puts the extras "name" and "code", which initArguments reads back.
     */
    public static void start(Context context, String name, String code) {
        Intent intent = new Intent(context, LearnExamTextListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }


    protected ExamNowPresenter newPresenter() {
        return new ExamNowPresenter(this);
    }


    private ExamAddressAdapter examAdapter;

    /**
     * The adapter is created once, lazily, with examName, so initArguments must have run before
     * the first call.
     */
    public ExamAddressAdapter getExamAdapter() {
        if (examAdapter == null) {
            examAdapter = new ExamAddressAdapter(examName);
            examAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    if (view.getId() == R.id.edit_submit) {
                        Intent intent = new Intent(getContext(), LearnExamTextItemsActivity.class);
                        intent.putExtra("EXAM_BATCH_CODE", examBatchCode);
                        // The row's exam type becomes EXAM_TYPE, which the items screen uses for
                        // its label and its point search.
                        intent.putExtra("EXAM_TYPE", ((com.ixlavia.learnservice.bean.LearnExamPOINTLISTBean) examAdapter.getItem(i)).getEXAM_TYPE());
                        intent.putExtra("EXAM_NAME", examName);
                        startActivity(intent);

                    }
                }
            });
        }
        return examAdapter;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return getExamAdapter();
    }


    @Override
    public void onLoadSuccess(List data) {
        // Passes the current index page so that the base class places the data.
        onLoadSuccess(getIndexPage(), data);
    }

    @Override
    public void loadNext(int page) {
        ((ExamNowPresenter) mvpPresenter).loadExamNow(LearnConstants.token, examBatchCode, "androidPhone");
    }

    @Override
    protected int getContentView() {
        return R.layout.learn_activity_exam_order;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        examName = getIntent().getStringExtra("name");
        examBatchCode = getIntent().getStringExtra("code");
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Paired with the unregister in onDestroy so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mTitleBar.setTitle("预约考点");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 已选上地址后，刷新列表
     */
    @Subscribe
    public void onEvent(LearnExamAddressEvent event) {
        // Reloads after LearnExamTextItemsActivity posts LearnExamAddressEvent on a successful
        // save.
        load();
    }


}
