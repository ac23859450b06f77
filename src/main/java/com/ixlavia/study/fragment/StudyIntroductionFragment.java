/*
 * Shows the introduction of one activity. The ActId, ActType and TaskId arguments go to
 * IntroductionPresenter, which answers through showIntroduction or getDataFail and opens and
 * closes the wait dialog. The view is inflated and bound once per fragment instance and reused
 * afterwards. showIntroduction fills three text sections (teacher description, main content and
 * study requirement) and hides each section whose text is empty.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.api.introduction.IntroductionPresenter;
import com.ixlavia.study.api.introduction.IntroductionView;
import com.ixlavia.study.bean.StudyIntroductionBean;

public class StudyIntroductionFragment extends MvpFragment implements IntroductionView{
    private WaitDialog loadingDialog;
    private View rootView;//缓存fragment view

    @BindView(R.id.teacherDescribe)
    TextView teacherDescribe;//老师描述
    @BindView(R.id.teacherDescribeLayout)
    LinearLayout teacherDescribeLayout;
    @BindView(R.id.content)
    TextView content;//主要内容
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.requirement)
    TextView requirement;
    @BindView(R.id.requirementLayout)
    LinearLayout requirementLayout;

    /**
     * These are read from the fragment arguments on first view creation and passed unchanged to
     * the presenter on each load.
     */
    private String actId;
    private String actType;
    private String taskId;

    private void loadData() {
        ((IntroductionPresenter) mvpPresenter).loadIntroduction(actId,taskId,actType);
    }


    protected IntroductionPresenter createIntroPresenter() {
        return new IntroductionPresenter(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its previous parent before it is returned, because a view
        // can have only one parent.
        if(rootView!=null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else{
            rootView = inflater.inflate(R.layout.study_fragment_introduction,container,false);

            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            // Binding must come before loadData, because a result delivered to showIntroduction
            // writes to the bound views.
            ButterKnife.bind(this, rootView);
            loadData();
        }
        return rootView;

    }


    @Override
    public void showIntroduction(StudyIntroductionBean introductionBean) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole surrounding
        // layout. Setting GONE explicitly also hides a section that an earlier result had shown.
        if(!TextUtils.isEmpty(introductionBean.getTEACHER_DES())){
            teacherDescribe.setText(introductionBean.getTEACHER_DES());
            teacherDescribeLayout.setVisibility(View.VISIBLE);
        }else {
            teacherDescribeLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(introductionBean.getINTRODUCTION())){
            content.setText(introductionBean.getINTRODUCTION());
            contentLayout.setVisibility(View.VISIBLE);
        }else {
            contentLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(introductionBean.getSTUDY_REQUIRE())){
            requirement.setText(introductionBean.getSTUDY_REQUIRE());
            requirementLayout.setVisibility(View.VISIBLE);
        }else {
            requirementLayout.setVisibility(View.GONE);
        }

    }


    @Override
    protected BasePresenter createPresenter() {
        return createIntroPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Created on first use and then reused; touches outside it do not dismiss it.
        if (loadingDialog == null){
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
}
