/*
 * Shows one student's registration for an exam: the photo, the exam point name and the address.
 * onCreate binds views, styles the status bar, reads the intent extras and asks
 * ExamRegistrationPresenter for the registration. The presenter answers through
 * showExamRegistration, or through getDataFail, which shows the message as a toast. Of the four
 * click targets, only the back layout acts, by finishing the activity.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamRegistrationBean;
import com.ixlavia.learnservice.registration.ExamRegistrationPresenter;
import com.ixlavia.learnservice.registration.ExamRegistrationView;
import com.jaeger.library.StatusBarUtil;

public class LearnExamRegistrationActivity extends MvpActivity implements ExamRegistrationView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_real_address)
    TextView tvRealAddress;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.tv_question)
    TextView tvQuestion;

    private String studentId;
    private String examBatchCode;
    private String courseId;
    private String examType;

    /**
     * The "type" extra must be present, because type.equals would throw if it were null. "笔考" maps
     * to "8" and "机考" maps to "11". Any other value is passed to the presenter unchanged.
     */
    private void readIntentExtras() {
        String type = getIntent().getStringExtra("type");
        if (type.equals("笔考")) {
            examType = "8";
        } else if (type.equals("机考")) {
            examType = "11";
        } else {
            examType = type;
        }

        studentId = getIntent().getStringExtra("studentId");
        examBatchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
        courseId = getIntent().getStringExtra("COURSE_ID");
        SpannableStringBuilder ssb;
        // Index 8 of this string is the opening 《. If the text changes, the span offset below must
        // move with it.
        String s = "*考前请认真阅读《考试须知》";
        ssb = new SpannableStringBuilder(s);
        // Colour the text from index 8 to the end blue
        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // tvKnow must already be bound, which is why onCreate calls this only after
        // ButterKnife.bind.
        tvKnow.setText(ssb);
    }

    private void loadRegistration() {
        // A missing or empty studentId skips the request, so the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(studentId)) {
            ((ExamRegistrationPresenter) mvpPresenter).loadExamRegistration(studentId, examType, examBatchCode, courseId);
        }
    }

    protected ExamRegistrationPresenter createRegistrationPresenter() {
        return new ExamRegistrationPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createRegistrationPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String text) {
        ToastTool.showToast(text, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_exam_registration);
        // Binding has to come before readIntentExtras, which writes to tvKnow.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        readIntentExtras();
        loadRegistration();
    }

    @Override
    public void showExamRegistration(LearnExamRegistrationBean registration) {
        // The photo is loaded only when its URL is non-empty. Otherwise ivPhoto keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(registration.getSTU_PHOTO())) {
            ImageLoader2.displayImage(registration.getSTU_PHOTO(), ivPhoto);
        }
        tvExamName.setText(registration.getEXAM_POINT_NAME());
        tvRealAddress.setText(registration.getEXAM_ADDRESS());
    }

    @OnClick({R.id.back_layout, R.id.tv_check, R.id.tv_know, R.id.tv_question})
    public void onClick(View view) {
        // These are independent if checks rather than else-if. Each id can match only one of them,
        // and only back_layout does anything.
        if (view.getId() == R.id.back_layout) {
            finish();
        }

        if (view.getId() == R.id.tv_check) {

        }

        if (view.getId() == R.id.tv_know) {

        }

        if (view.getId() == R.id.tv_question) {

        }
    }
}
