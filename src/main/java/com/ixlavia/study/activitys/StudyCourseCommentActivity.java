/*
 * Lists paged comments for one course task and lets the user post a new comment. initViews sets up
 * the list, then loadComments asks the CourseCommentPresenter for the current page of the task
 * whose id comes from the TaskId extra. The presenter answers through the CourseCommentView
 * callbacks. showComments appends a page and closes paging once the reported last page is reached,
 * getDataFail rolls back a failed load-more, and showLoading and hideLoading drive a wait dialog.
 * page and loadingMore form the shared paging state; pull-to-refresh and a successful post both
 * reset them to page 1 with an empty list before reloading.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.CommentAdapter2;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.coursecomment.CourseCommentPresenter;
import com.ixlavia.study.coursecomment.CourseCommentView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class StudyCourseCommentActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,CourseCommentView{
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_reply)
    TextView txtReply;
    @BindView(R.id.edt_reply)
    EditText edtReply;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * taskId is read from the TaskId extra on the first load and reused for every later page and
     * for posting.
     */
    private String taskId;
    private CommentAdapter2 adapter;
    /**
     * page is the 1-based page number sent to the presenter. Load-more increases it, a failed
     * load-more steps it back, and a refresh or post resets it.
     */
    private int page=1;
    /**
     * True while a load-more request is pending, so a failure can step the page back.
     */
    private boolean loadingMore;
    /**
     * The end-of-list footer is inflated once and added only when the last page arrives. It is
     * removed on every reset so it can be added again.
     */
    private View loadingFooter;

    /**
     * The wait dialog is created on the first showLoading and reused after that.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_coursecomment);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        initViews();
        loadComments();
    }

    private void initViews() {
        title.setText("课程评论");
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);

        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter2();
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Turns on load-more with a page size of 10. Requests go to the listener registered just
        // above.
        adapter.openLoadMore(10,true);
        View nothingView = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing, (ViewGroup) recyclerView.getParent(), false);
        loadingFooter=LayoutInflater.from(getContext()).inflate(R.layout.study_no_loading, (ViewGroup) recyclerView.getParent(), false);
        // The empty view is inflated without attaching it to the list's parent, so the adapter
        // alone decides where it appears.
        adapter.setEmptyView(false,nothingView);
    }

    private void loadComments() {
        // Caching taskId means later pages and posts skip the Intent lookup.
        if(taskId==null){
            taskId = getIntent().getExtras().getString("TaskId");
        }
        ((CourseCommentPresenter) mvpPresenter).loadComments(taskId,""+ page);
    }

    /**
     * Builds the presenter with this activity as its view, so results come back through the
     * callbacks below.
     */
    protected CourseCommentPresenter newPresenter() {
        return new CourseCommentPresenter(this);
    }


    @Override
    public void showComments(String state,List<StudyCourseCommentSubBean> datas) {
        loadingMore = false;
        // Any response may be answering a pull-to-refresh, so the spinner is stopped every time.
        if (true == refresh.isRefreshing()){
             refresh.setRefreshing(false);
        }

        // New items are appended, not swapped in. Resets clear the adapter first, so page 1 lands
        // in an empty list.
        if(datas!=null&&datas.size()!=0){
            adapter.notifyDataChangedAfterLoadMore(datas,true);
        }

        // on the last page, stop loading more and show the end footer
        if(!TextUtils.isEmpty(state)){
            try{
                // state is read as the last page number. With state "3", pages 1 and 2 leave
                // load-more open and page 3 closes it. A non-numeric state is caught, and paging
                // stays open.
                if(page>=Integer.parseInt(state)){
                    adapter.notifyDataChangedAfterLoadMore(false);
                    // The count check stops the footer from being added twice if another response
                    // arrives on the last page.
                    if(adapter.getFooterLayoutCount()==0){
                        adapter.addFooterView(loadingFooter);
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSubmitSuccess() {
        ToastTool.showToast("评论成功",1);
        edtReply.setText("");
        // After a post, the list restarts from page 1 so the new comment can appear.
        page = 1;
        loadingMore = false;
        adapter.clearData();
        adapter.openLoadMore(10, true);
        adapter.removeFooterView(loadingFooter);
        loadComments();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String errorMsg) {
        ToastTool.showToast(errorMsg,0);
        // Only a load-more has moved page forward, so only then is it stepped back. For example,
        // if page 3 fails, page returns to 2 and the next load-more asks for 3 again.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        if (true == refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if(waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }

    @OnClick({R.id.back_layout, R.id.txt_reply})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            this.finish();
        } else if (view.getId() == R.id.txt_reply) {
            // Input made only of whitespace counts as empty and is rejected with a toast.
            if(TextUtils.isEmpty(edtReply.getText().toString().trim())){
                ToastTool.showToast("评论内容不能为空",2);
                return;
            }
            // The trimmed text is URL-encoded as UTF-8 before it reaches the presenter. Java
            // always supports UTF-8, so the catch only satisfies the checked exception.
            try {
                hideSoftInput();
                ((CourseCommentPresenter) mvpPresenter).submitComment(taskId, URLEncoder.encode(edtReply.getText().toString().trim(),"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This page name matches the one in onResume, so MobclickAgent can pair the start and end
        // events.
        MobclickAgent.onPageEnd("课程评论");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh() {
        // This is the same reset as after posting: page 1, an empty list, load-more reopened and
        // the end footer removed, then a reload.
        page = 1;
        loadingMore = false;
        adapter.clearData();
        adapter.openLoadMore(10, true);
        adapter.removeFooterView(loadingFooter);
        loadComments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程评论");
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily, and touches outside it do not dismiss it while a request
        // runs.
        if(waitDialog==null){
            waitDialog=new WaitDialog(this,R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void onLoadMoreRequested() {
        // page moves forward before the request and loadingMore records that it did, so
        // getDataFail can undo the step.
        page++;
        loadingMore = true;
        loadComments();
    }
}
