/*
 * Shows the student's mail-order textbook list along with three links: orders, delivery address
 * and asking a question. onCreateView inflates and binds the layout once, sets up the list and
 * asks the presenter for data keyed by LearnConstants.studentId. Later onCreateView calls return
 * the cached root view, so that load runs only on the first view creation. The presenter calls
 * back through showLoading, hideLoading, showTeacherBooks and getDataFail. showTeacherBooks counts
 * the textbooks on each entry and how many are signed for, then hands the list to the adapter, and
 * tapping a row opens the detail activity for that entry.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.TeacherBookAdapter;
import com.ixlavia.learnservice.activitys.LearnAddressActivity;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookActivity;
import com.ixlavia.learnservice.activitys.LearnTextbookServiceDetailActivity;
import com.ixlavia.learnservice.bean.LearnTeacherBookCoursesBean;
import com.ixlavia.learnservice.bean.LearnTeacherBookTextBookBean;
import com.ixlavia.learnservice.bean.OucCTeacherBookDataBean;
import com.ixlavia.learnservice.presenter.teacherbook.TeacherBookPresenter;
import com.ixlavia.learnservice.presenter.teacherbook.TeacherBookView;

import java.util.List;

/**
 * 邮购教材的页面
 */

public class LearnTeacherbookServiceFragment extends MvpFragment implements TeacherBookView {

    @BindView(R.id.tv_order)
    TextView tvOrder;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_ask_question)
    TextView tvAuestion;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Inflated without a parent in onCreateView and given to the adapter to show when it has no
     * rows, so it must exist before initRecyclerView runs.
     */
    private View emptyView;

    private TeacherBookAdapter adapter;

    private WaitDialog loadingDialog;

    /**
     * Starts true and is cleared by the first showTeacherBooks call; after data has arrived once,
     * showLoading still creates the dialog but no longer shows it.
     */
    private boolean showLoadingDialog=true;

    /**
     * Cached so that repeated onCreateView calls reuse the same bound views instead of inflating
     * and loading again.
     */
    private View rootView;

    /**
     * Needs ButterKnife binding to have filled recyclerView and emptyView to be inflated, which is
     * why onCreateView calls it after both.
     */
    private void initRecyclerView() {
        adapter = new TeacherBookAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The tapped entry is passed as a Parcelable under the key
                // "OucCTeacherBookDataBean", so the receiving activity has to read that same key.
                OucCTeacherBookDataBean bookDataBean = adapter.getItem(pos);
                Intent intent = new Intent(getContext(), LearnTextbookServiceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("OucCTeacherBookDataBean", bookDataBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void loadTeacherBooks() {
        // With no student id the presenter is never called, and the list keeps showing the empty
        // view.
        if (!TextUtils.isEmpty(LearnConstants.studentId))
            ((TeacherBookPresenter) mvpPresenter).loadTeacherBooks(LearnConstants.studentId);
    }

    /**
     * Returns the concrete type that the casts on mvpPresenter elsewhere in this class rely on.
     */
    protected TeacherBookPresenter newPresenter() {
        return new TeacherBookPresenter(this);
    }

    @Override
    public void showTeacherBooks(List<OucCTeacherBookDataBean> data) {
        showLoadingDialog=false;
        // Null or empty data leaves the adapter untouched, so rows already shown stay on screen.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Example: an entry with two courses holding 3 and 2 textbooks, 4 of them with
                // status "已签收", gets allTextBook "5" and getTextBook "4". Entries without courses
                // keep whatever counts they already had.
                if (data.get(i).getCourses() != null && data.get(i).getCourses().size() > 0) {
                    List<LearnTeacherBookCoursesBean> courses = data.get(i).getCourses();
                    int numberAll = 0;
                    int numberTrue = 0;
                    for (int j = 0; j < courses.size(); j++) {
                        if (courses.get(j).getTextbooks() != null && courses.get(j).getTextbooks().size() > 0) {
                            int BookCount = courses.get(j).getTextbooks().size();
                            numberAll = numberAll + BookCount;
                            for (int k = 0; k < BookCount; k++) {
                                LearnTeacherBookTextBookBean itemBookBean = courses.get(j).getTextbooks().get(k);
                                // The isEmpty check comes first so that a null status is skipped
                                // instead of calling equals on null.
                                if (!TextUtils.isEmpty(itemBookBean.getStatusDesc()) && itemBookBean.getStatusDesc().equals("已签收")) {
                                    numberTrue++;
                                }
                            }
                        }
                    }
                    // The counts are written as strings onto the beans in the presenter's list
                    // itself, before that same list is handed to the adapter.
                    data.get(i).setAllTextBook(numberAll + "");
                    data.get(i).setGetTextBook(numberTrue + "");
                }
            }
            adapter.setNewData(data);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_order, R.id.tv_address, R.id.tv_ask_question})
    public void onClick(View v) {
        // Dispatches by view id; any other id falls through and does nothing.
        int i = v.getId();
        if (i == R.id.tv_order) {//邮购订单
            startActivity(LearnTextBookActivity.class);
        } else if (i == R.id.tv_address) {//收获地址
            Intent intent = new Intent(getContext(), LearnAddressActivity.class);
            // The address and question screens get the student id as an extra; it is passed even
            // when it is null or empty.
            intent.putExtra("studentId", LearnConstants.studentId);
            startActivity(intent);
        } else if (i == R.id.tv_ask_question) {//提交问题
            Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
            intent.putExtra("studentId", LearnConstants.studentId);
            intent.putExtra("type", "教材");
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat view creation, the cached view is detached from its old parent before being
        // returned, because a View can have only one parent. Binding and loading are skipped on
        // this path.
        if (rootView != null) {
            ViewGroup parent=(ViewGroup)rootView.getParent();
            if(parent!=null){
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView=inflater.inflate(R.layout.learn_fragment_teacherbook_service, container, false);
        // Inflated with a null parent so it is not attached here; the adapter places it when the
        // list is empty.
        emptyView = inflater.inflate(R.layout.learn_empty_icom_view, null);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        loadTeacherBooks();
        return rootView;
    }

    @Override
    public void showLoading() {
        // Created lazily on the first call and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        if(showLoadingDialog) {
            loadingDialog.show();
        }
    }
}
