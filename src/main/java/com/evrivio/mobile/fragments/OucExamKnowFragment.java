/*
 * Displays an exam-knowledge item as a plain title plus rich-text content. The first onCreateView
 * inflates the layout, binds the views, reads the user from UserSession and asks the presenter to
 * load data for that student. The presenter answers through showKnowledge, or through getDataFail,
 * whose message is shown as a toast. showLoading and hideLoading manage a wait dialog that is
 * built lazily and reused. The inflated view is kept and returned again on later onCreateView
 * calls.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucExamKnowDataBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.exam2.ExamKnowledgePresenter;
import com.evrivio.mobile.presenter.exam2.ExamKnowledgeView;
import com.zzhoujay.richtext.RichText;

public class OucExamKnowFragment extends MvpFragment<ExamKnowledgePresenter> implements ExamKnowledgeView {
    private OucUserBean user;
    private View rootView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WaitDialog loadingDialog;
    /**
     * Starts true and is cleared by the first successful showKnowledge; after that, showLoading
     * still creates the dialog but no longer shows it.
     */
    private boolean loadingEnabled = true;


    private void loadUser() {
        user = UserSession.getInstance().getUserBean();
    }

    private void loadData() {
        // Needs loadUser to have run first, because a null user throws here; the second argument
        // is a fixed string.
        mvpPresenter.loadKnowledge(user.getStudentId(), "androidPhone");
    }

    protected ExamKnowledgePresenter newPresenter() {
        return new ExamKnowledgePresenter(this);
    }

    @Override
    public void showKnowledge(OucExamKnowDataBean bean) {
        loadingEnabled = false;
        tvTitle.setText(bean.getTITLE());
        // RichText parses CONTENT as markup and renders it into tvContent instead of setting plain
        // text.
        RichText.from(bean.getCONTENT())
                .into(tvContent);
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, 0);
    }

    @Override
    protected ExamKnowledgePresenter createPresenter() {
        // Delegates to newPresenter, which passes this fragment to the presenter as its view
        // callback.
        return newPresenter();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built on first use and reused afterwards; touching outside the dialog does not
            // dismiss it.
            loadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (loadingEnabled) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The getActivity check skips the dismissal once the fragment is no longer attached to an
        // activity.
        if (null != loadingDialog && loadingDialog.isShowing() && null != getActivity()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained rootView is detached from its previous parent so it can be returned again
        // without the view already having a parent; binding and loading happen only on the first
        // inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_exam_know, container, false);
            ButterKnife.bind(this, rootView);
            loadUser();
            loadData();
        }
        return rootView;
    }
}
