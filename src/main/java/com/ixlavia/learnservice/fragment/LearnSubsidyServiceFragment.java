/*
 * Hosts the subsidy screen. On first view creation it asks SubsidyListPresenter for the user's
 * subsidy list by atid, name and id card, and skips the request when atid is empty. When
 * showSubsidyList gets the result, it puts one of two fragments into the container:
 * LearnSubsidyHasFragment, which receives the whole result as an argument, or
 * LearnSubsidyNosFragment. dialogEnabled lets the wait dialog show only before the first result.
 * The ask-question link opens a question screen tagged as a subsidy question.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.bean.OucCSubsidyListGsonBean;
import com.ixlavia.learnservice.presenter.subsidy.SubsidyListPresenter;
import com.ixlavia.learnservice.presenter.subsidy.SubsidyListView;

public class LearnSubsidyServiceFragment extends MvpFragment implements SubsidyListView {

    private View rootView;
    private WaitDialog waitDialog;
    private boolean dialogEnabled = true;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_ask_question)
    TextView tvQuestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_subsidy, container, false);
            ButterKnife.bind(this, rootView);
            //请求
            loadSubsidy();
        }
        return rootView;
    }

    private void loadSubsidy() {

        // With no atid nothing is requested, so the container stays empty.
        if (!TextUtils.isEmpty(LearnConstants.atid)) {

            ((SubsidyListPresenter) mvpPresenter).loadSubsidyList(LearnConstants.atid, LearnConstants.userName, LearnConstants.idCard);
        }

    }


    //展示数据
    private void showSubsidyFragment(OucCSubsidyListGsonBean data) {
        FragmentTransaction fragmentManager = getFragmentManager().beginTransaction();
        // Status 1 selects the list fragment, and any other status value selects the apply
        // fragment.
        if (data.getStatus() == 1) {
            //有补贴，显示补贴列表
            LearnSubsidyHasFragment fragment = new LearnSubsidyHasFragment();
            Bundle args = new Bundle();
            // LearnSubsidyHasFragment.setupViews reads the parcel back under this same key, so
            // both sides must keep it identical.
            args.putParcelable("OucCSubsidyListGsonBean", data);
            fragment.setArguments(args);
            fragmentManager.replace(R.id.container, fragment);
        } else {
            //无补贴
            LearnSubsidyNosFragment fragment = new LearnSubsidyNosFragment();
            fragmentManager.replace(R.id.container, fragment);
        }
        // commitAllowingStateLoss lets the swap go ahead even if the result arrives after the
        // state was saved. The cost is that this change can be lost if that state is later
        // restored.
        fragmentManager.commitAllowingStateLoss();
    }


    protected SubsidyListPresenter buildPresenter() {
        return new SubsidyListPresenter(this);
    }

    @Override
    public void showSubsidyList(OucCSubsidyListGsonBean subsidyListBean) {
        // Cleared before the swap so that later showLoading calls no longer show the dialog.
        dialogEnabled = false;
        //显示规定的界面
        showSubsidyFragment(subsidyListBean);

    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        // The dialog may be built on any call but is shown only until the first result.
        if (dialogEnabled)
            waitDialog.show();

    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_ask_question)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ask_question) {
            Intent intent = new Intent(getContext(),LearnAskQuestionActivity.class);
            intent.putExtra("studentId",LearnConstants.studentId);
            // Passes the student id, not atid, together with a type string marking the question as
            // about subsidies.
            intent.putExtra("type","补贴");
            startActivity(intent);
        }
    }
}
