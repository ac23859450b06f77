/*
 * Lists common questions for one category, chosen by matching the intent's "type" extra against
 * category names from AskQuestionPresenter. onCreate sets up the list and then requests categories
 * through loadTeacherInfo. showCategories picks the matching id and requests the first page, and
 * showQuestions appends each page and switches load-more on or off. onLoadMoreRequested asks for
 * the next page with the same category id. firstLoad links these steps: the wait dialog appears
 * only until categories have arrived.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.QuestionAnswerAdapter;
import com.ixlavia.learnservice.askquestion.AskQuestionPresenter;
import com.ixlavia.learnservice.askquestion.AskQuestionView;
import com.ixlavia.learnservice.bean.LearnAskQuestionBean;
import com.ixlavia.learnservice.bean.LearnAskQuestionGsonBean;
import com.ixlavia.learnservice.bean.LearnAskQuestionListBean;
import com.ixlavia.learnservice.bean.LearnBasePageBean;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;
import com.jaeger.library.StatusBarUtil;

/**
 * 常见问题列表页
 */
public class LearnAskQuestionActivity extends MvpActivity<AskQuestionPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, AskQuestionView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_ee)
    ImageView ivEe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.civ_head)
    CircleImageView civHead;

    private WaitDialog waitDialog;

    private QuestionAnswerAdapter adapter;
    /**
     * This starts at 0 and is incremented before each request, so the first request asks for page
     * 1. It rises on every request, whatever the result.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private int categoryId;
    /**
     * This stays true until showCategories runs. showLoading shows the dialog only while it is
     * true, so later page loads show no dialog.
     */
    private boolean firstLoad = true;
    private String userEeNo;//用户Id
    private String questionType;

    @OnClick({R.id.back_layout,R.id.iv_phone,R.id.iv_ee,R.id.btn_exchange})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        }

        // This is an implicit action, and the catch keeps a missing handler activity from crashing
        // the screen.
        if(id== R.id.iv_ee){
            try {
                Intent intent = new Intent();
                intent.setAction("com.ixlavia.activity.Question");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if(id==R.id.btn_exchange){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL_BUTTON);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_question);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        initView();
        loadTeacherInfo();
    }

    private void loadPage(int categoryId) {
        // All values are sent as strings. For example, categoryId 7 with pageIndex 0 sends "7",
        // "1" and "20".
        mvpPresenter.loadQuestions(categoryId + "", ++pageIndex + "", pageSize + "");
    }

    private void initView() {
        title.setText("常见问题");

        questionType = getIntent().getStringExtra("type");

        userEeNo = PreferencesUtils.getString(getContext(),"eeNo");

        adapter = new QuestionAnswerAdapter();
        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        View inflate = View.inflate(getContext(), R.layout.learn_empty_icom_view, null);
        // The adapter shows this view while it holds no data, for example when no category
        // matched.
        adapter.setEmptyView(inflate);
        adapter.setOnLoadMoreListener(this);
    }


    /**
     * Starts the category request, then shows a fixed label and hides the phone icon and type
     * text.
     */
    private void loadTeacherInfo(){
        mvpPresenter.loadCategories();
        tvName.setText("辅导员");
        ivPhone.setVisibility(View.GONE);
        tvType.setVisibility(View.GONE);
    }


    @Override
    protected AskQuestionPresenter createPresenter() {
        return new AskQuestionPresenter(this);
    }

    @Override
    public void showCategories(LearnAskQuestionGsonBean data) {
        firstLoad = false;
        if(data.getData()!=null&&data.getData().size()>0){
            for (int i = 0; i <data.getData().size() ; i++) {
                LearnAskQuestionBean bean = data.getData().get(i);
                // With no matching name, no page is requested and categoryId stays 0, so the empty
                // view remains.
                if(questionType.equals(bean.getName())){
                    categoryId = bean.getId();
                    loadPage(categoryId);
                }
            }
        }
    }


    @Override
    public void showQuestions(LearnBasePageBean<LearnAskQuestionListBean> pageBeanBean) {
        // A null or empty page appends nothing and leaves the load-more state unchanged.
        if(pageBeanBean.getData()!=null&&pageBeanBean.getData().size()>0){
            int total = pageBeanBean.getTotal();
            // Load-more turns off once loaded plus new reaches total. Example: total 40 with
            // 20 loaded and 20 new gives 40, which reaches 40, so it turns off.
            if ((adapter.getData().size() + pageBeanBean.getData().size()) >= total) {
                //加载完毕所有数据
                adapter.notifyDataChangedAfterLoadMore(pageBeanBean.getData(), false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(pageBeanBean.getData(), true);
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the category id from showCategories, and loadPage advances to the next page
        // number.
        loadPage(categoryId);
    }


    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (firstLoad) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, and only while getContext() is
        // non-null.
        if (waitDialog != null && waitDialog.isShowing() && getContext() != null) {
            waitDialog.dismiss();
        }
    }

}
