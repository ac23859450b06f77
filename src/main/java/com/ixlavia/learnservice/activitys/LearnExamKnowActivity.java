/*
 * Shows the exam notice page: onCreate binds the views, sets a white status bar and asks
 * ExamKnowPresenter for the notice text, which comes back through showExamKnow and is rendered as
 * HTML. The wait dialog and error toasts follow the presenter's callbacks.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamKnowDataBean;
import com.ixlavia.learnservice.presenter.examknow.ExamKnowPresenter;
import com.ixlavia.learnservice.presenter.examknow.ExamKnowView;
import com.jaeger.library.StatusBarUtil;

public class LearnExamKnowActivity extends MvpActivity<ExamKnowPresenter> implements ExamKnowView {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.back_layout)
    LinearLayout backLayout;

    @BindView(R.id.title)
    TextView title;

    @Override
    protected ExamKnowPresenter createPresenter() {
        return newPresenter();
    }

    protected ExamKnowPresenter newPresenter() {
        return new ExamKnowPresenter(this);
    }

    private WaitDialog loadingDialog;

    @Override
    public void showExamKnow(LearnExamKnowDataBean bean) {
        // A null bean or empty CONTENT leaves the text view as it was.
        if (bean != null && !TextUtils.isEmpty(bean.getCONTENT())){
            Spanned spanned;
            // From API 24 the flagged overload is used; FROM_HTML_MODE_LEGACY keeps the older
            // line-break behaviour of the one-argument form used below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned=Html.fromHtml(bean.getCONTENT(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned=Html.fromHtml(bean.getCONTENT());
            }
            tvContent.setText(spanned);
        }

    }

    /**
     * The presenter's message is shown as it comes, unlike the list screen's fixed busy text.
     */
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Unlike the list screen, this has no switch and shows the dialog on every call.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_exam_know);
        ButterKnife.bind(this);
        // White with zero alpha, and light mode switches the status bar icons to dark so they stay
        // visible on the white bar.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // Runs after ButterKnife.bind because loadContent writes to the bound title view.
        loadContent();
    }

    private void loadContent() {
        title.setText("考试须知");
        mvpPresenter.loadExamKnow(LearnConstants.SYSTEM_CODE,"androidPhone");
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }


}
