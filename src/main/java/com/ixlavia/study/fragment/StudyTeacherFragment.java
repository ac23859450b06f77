/*
 * Shows a list of teachers fetched once per fragment instance. The first onCreateView inflates and
 * binds the layout, sets up the list and asks TeacherPresenter to load. The presenter answers
 * through the loading, failure and showTeachers callbacks. Later onCreateView calls return the
 * same root view. The back layout posts MonitorLogoutEvent and finishes the host activity.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyTeacherAdapter;
import com.ixlavia.study.bean.StudyTeacherBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.api.teacher.TeacherPresenter;
import com.ixlavia.study.api.teacher.TeacherView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyTeacherFragment extends MvpFragment implements TeacherView {
    private View rootView;
    private WaitDialog loadingDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView; showTeachers replaces its data.
     */
    private StudyTeacherAdapter adapter;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Runs after binding and before loadData, so the adapter exists when showTeachers delivers the
     * result.
     */
    private void initView() {
        title.setText("老师");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyTeacherAdapter(getContext());
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The cast holds because buildPresenter returns a TeacherPresenter.
     */
    private void loadData() {
        ((TeacherPresenter) mvpPresenter).loadTeacher();
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected TeacherPresenter buildPresenter() {
        return new TeacherPresenter(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, 0);
    }

    /**
     * A null or empty list leaves the current rows unchanged instead of clearing them; a non-empty
     * list replaces all rows through setNewData.
     */
    @Override
    public void showTeachers(List<StudyTeacherBean> list) {
        if (list != null && list.size() != 0) {
            adapter.setNewData(list);
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick(){
        EventBus.getDefault().post(new MonitorLogoutEvent());
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reuse the already inflated view, detaching it from its old parent
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // A view can have only one parent, so it is detached before being returned for a
                // new container.
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_teacher,container, false);
            ButterKnife.bind(this, rootView);
            initView();
            loadData();
        }

        return rootView;
    }
}
