/*
 * Shows a searchable, paged list of courses, lets the user mark one and posts it in a
 * NoticeCourseEvent on confirm. All loading goes through
 * NoticeCoursePresenter.loadNoticeCourses(maxId, keyword). Each text change restarts from 0 with
 * the new keyword, and paging calls reuse the stored keyword. Refresh clears both keyword and the
 * box, and the searching flag stops that programmatic clear from starting a second load.
 */
package com.evrivio.mobile.activites.active;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.misc.NoticeCourseAdapter;
import com.evrivio.mobile.bean.notice.NoticeCourseBean;
import com.evrivio.mobile.d.noticecourse.NoticeCoursePresenter;
import com.evrivio.mobile.d.noticecourse.NoticeCourseView;
import com.evrivio.mobile.event.NoticeCourseEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OucNoticeCourseActivity extends SnsListActivity<NoticeCoursePresenter> implements NoticeCourseView {

    /**
     * False only while onRefresh empties the box, so the TextWatcher does not treat that change as
     * a user search.
     */
    boolean searching = true;
    private NoticeCourseAdapter adapter;
    private LinearLayout confirmLayout;
    private LinearLayout backLayout;
    private EditText searchEdit;
    private String keyword = "";
    /**
     * Read from the launching intent's weiba_id extra, or -1 when the extra is absent.
     */
    private int weibaId;

    protected NoticeCoursePresenter buildPresenter() {
        return new NoticeCoursePresenter(this);
    }

    /**
     * Creates the adapter on first call and attaches the selection listener only at that point.
     */
    @Override
    public NoticeCourseAdapter getAdapter() {
        if (adapter == null) {
            adapter = new NoticeCourseAdapter(this);
            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: every row is unselected, then the tapped row is selected and
                    // the whole list redraws. Example: with A selected, a tap on C leaves only C
                    // selected.
                    if (view.getId() == R.id.llay_select) {
                        for (NoticeCourseBean bean : (List<NoticeCourseBean>) OucNoticeCourseActivity.this.adapter.getData()) {
                            bean.setSelect(false);
                        }
                        ((NoticeCourseBean) OucNoticeCourseActivity.this.adapter.getData().get(position)).setSelect(true);
                        OucNoticeCourseActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        return adapter;
    }

    @Override
    protected NoticeCoursePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_notice_course;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        confirmLayout = (LinearLayout) findViewById(R.id.team_set);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        searchEdit = (EditText) findViewById(R.id.et_search);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OucNoticeCourseActivity.this.finish();
            }
        });
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every row and keeps the last selected one. With none selected, a toast is
                // shown and nothing is posted.
                NoticeCourseBean selectBean = null;
                for (NoticeCourseBean bean : (List<NoticeCourseBean>) adapter.getData()) {
                    if (bean.isSelect()) {
                        selectBean = bean;
                    }
                }
                if (selectBean == null) {
                    ToastUtils.showFailureToast("请选择课程");
                } else {
                    EventBus.getDefault().post(new NoticeCourseEvent(selectBean));
                    OucNoticeCourseActivity.this.finish();
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change resets the list and requests page 0 with the full current text, so
                // clearing the box requests with an empty keyword.
                if (searching) {
                    keyword = charSequence.toString();
                    reset();
                    mvpPresenter.loadNoticeCourses(0, keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onLoadSuccess(List noticeCourseBeen) {
        super.onLoadSuccess(noticeCourseBeen);
    }

    @Override
    public void loadNextByMaxId(int i) {
        // Paging requests pass the keyword currently typed in the box.
        mvpPresenter.loadNoticeCourses(i, keyword);
    }

    /**
     * Left empty, so progress requests from the presenter show nothing on this screen.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }




    @Override
    public void onRefresh() {
        // keyword is emptied before the base refresh, so any loadNextByMaxId call after this point
        // sends an empty keyword. setText fires onTextChanged, so searching is lowered around it
        // to avoid a second reset and load.
        keyword = "";
        super.onRefresh();
        searching = false;
        searchEdit.setText("");
        searching = true;
    }
}
