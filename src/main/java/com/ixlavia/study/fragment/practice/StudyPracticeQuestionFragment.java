/*
 * Shows one free-text practice question and lets the learner reveal its reference answer and
 * analysis. onCreateView reads the subject, the StudyVideoTopicCheckedBean and the isShowAns flag
 * from the arguments, then initViews sets the bean's topic id and wires the text box, and fillData
 * renders the question and, in review mode, the answer panel. The check button's label serves as
 * the state: the check-answer label reveals the panel from a lazily inflated ViewStub, and the
 * next-question label posts a StudyPracticeTopicEvent.
 */
package com.ixlavia.study.fragment.practice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyPracticeQuestionFragment extends Fragment {


    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.questionEdit)
    EditText questionEdit;
    @BindView(R.id.checkBtn)
    Button checkBtn;


    private TextView correctAnsText;
    private TextView analysisText;

    private ViewStub ansStub;

    private View rootView;

    private StudySubjectBean subject;
    private boolean showAns;
    private StudyVideoTopicCheckedBean checkedBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The built view is kept and handed back when the view is requested again, so typed text
        // and the panel survive; it is detached first because an Android View can have only one
        // parent.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_question, container, false);
            ButterKnife.bind(this, rootView);

            // initViews dereferences subject and checkedBean, so both parcelables must be in the
            // arguments; a missing isShowAns means answering mode.
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAns = getArguments().getBoolean("isShowAns", false);

            initViews();
            fillData();

            return rootView;
        }
    }

    private void initViews() {
        questionType.setText("问答题");
        checkBtn.setText("核对答案");

        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        // A free-text answer is not graded here, so the topic is marked right up front and nothing
        // in this class changes that.
        checkedBean.setIsRight("Y");

        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After any edit, the whole current text is copied into both answer and mindAns,
                // so clearing the box leaves an empty string in both.
                checkedBean.setAnswer(questionEdit.getText().toString());
                checkedBean.setMindAns(questionEdit.getText().toString());
            }
        });
    }

    private void fillData() {
        if (null != subject) {
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                // An empty or null template leaves rightAns as the bean already had it.
                checkedBean.setRightAns(subject.getInfoBean().getQASTORE_ANS_TEMP());
            }

            // Review mode goes straight to the next-question label, hides the text box and shows
            // the filled answer panel.
            if (showAns) {
                checkBtn.setText("下一题");

                questionEdit.setVisibility(View.GONE);

                // A ViewStub can be inflated only once, so a null ansStub marks the
                // not-yet-inflated case; afterwards, visibility set on the stub reaches the
                // inflated layout.
                if (null == ansStub) {
                    ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();

                    correctAnsText = (TextView) rootView.findViewById(R.id.correctAns);
                    analysisText = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }


                if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                    RichText.from(subject.getInfoBean().getQASTORE_ANS_TEMP()).into(correctAnsText);
                }

                if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysisText);
                }
            }
        }

    }


    @OnClick(R.id.checkBtn)
    public void onClick() {
        // The first tap reveals the answer and analysis and switches the label, while the text box
        // stays editable; a tap on the next-question label only posts the event, leaving the move
        // to its subscribers.
        if (checkBtn.getText().equals("核对答案")) {
            if (null == ansStub) {
                ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                ansStub.inflate();

                correctAnsText = (TextView) rootView.findViewById(R.id.correctAns);
                analysisText = (TextView) rootView.findViewById(R.id.analyAns);
            } else {
                ansStub.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                RichText.from(subject.getInfoBean().getQASTORE_ANS_TEMP()).into(correctAnsText);
            }

            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysisText);
            }

            checkBtn.setText("下一题");
        } else if (checkBtn.getText().equals("下一题")) {
            EventBus.getDefault().post(new StudyPracticeTopicEvent());
        }

    }
}
