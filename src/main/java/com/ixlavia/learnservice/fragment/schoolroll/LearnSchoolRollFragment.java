/*
 * Fetches the roll information once, when the fragment's view is first built. On success, it
 * replaces four child containers with section fragments, and each gets the same data bean in its
 * arguments. The presenter drives `showLoading`, `hideLoading`, and then `showLearnInfo` or
 * `getDataFail`. The wait dialog is created on first use and reused afterwards.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.presenter.learninfo.LearnInfoSimplePresenter;
import com.ixlavia.learnservice.presenter.learninfo.LearnInfoView;

/**
 * 学籍信息: loads the student's roll information and shows it in four sections (base info,
 * contact, former education, application), each a fragment that reads it as "infodata".
 */
public class LearnSchoolRollFragment extends MvpFragment implements LearnInfoView {

    private WaitDialog loadingDialog;
    /**
     * Kept across view recreation, so the layout is inflated and the request is sent only once per
     * fragment instance.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.learn_fragment_schoolroll_info, container, false);
            rootView.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // With no student id, no request is made, and the four section containers stay empty.
            if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                ((LearnInfoSimplePresenter) mvpPresenter).loadLearnInfo(LearnConstants.studentId);
            }
        }
        return rootView;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new LearnInfoSimplePresenter(this);
    }

    @Override
    public void showLearnInfo(LearnInfoDataBean data) {
        // A reply arriving after the fragment has been detached is dropped, because the child
        // fragment manager can only be used while the fragment is attached.
        if (data == null || !isAdded()) {
            return;
        }
        // One transaction swaps all four sections at once. `commitAllowingStateLoss` lets it run
        // even if the reply arrives after the host has saved its state, at the cost of this change
        // being lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_baseinfo, withInfo(new LearnBaseInfoFragment(), data))
                .replace(R.id.layout_communication, withInfo(new LearnCommunicationFragment(), data))
                .replace(R.id.layout_origcollege, withInfo(new LearnOrigCollegeFragment(), data))
                .replace(R.id.layout_applyinfo, withInfo(new LearnApplyInfoFragment(), data))
                .commitAllowingStateLoss();
    }

    private Fragment withInfo(Fragment fragment, LearnInfoDataBean data) {
        // Each fragment gets its own Bundle, so the four argument sets stay separate;
        // `putParcelable` requires `LearnInfoDataBean` to be Parcelable.
        Bundle args = new Bundle();
        args.putParcelable("infodata", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            // A touch outside the dialog does not close it while data is loading.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a finish before any `showLoading`
        // is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }
}
