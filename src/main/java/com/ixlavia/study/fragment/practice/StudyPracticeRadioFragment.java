/*
 * Shows one single-choice practice question as a list of options, records the learner's pick in a
 * StudyVideoTopicCheckedBean and reveals the verdict and analysis on request. onCreateView reads
 * the subject, bean and isShowAns flag from the arguments; initViews sets up the list and its tap
 * handler, then fillData loads the options, derives the right letter and, in review mode, restores
 * the saved pick and marks results. The check button's label serves as the state, and the answered
 * and showAns flags lock the options once the answer is checked or while reviewing.
 */
package com.ixlavia.study.fragment.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.option.RadioOptionAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * 单选题目的 fragment
 */

public class StudyPracticeRadioFragment extends Fragment {


    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBtn)
    Button checkBtn;


    private RadioOptionAdapter adapter;

    private TextView correctAnsText;
    private TextView analysisText;

    private ViewStub ansStub;

    private View rootView;

    private StudySubjectBean subject;
    private boolean showAns;
    private StudyVideoTopicCheckedBean checkedBean;

    /**
     * Set by the first check tap; from then on option taps are ignored, so the shown verdict
     * cannot go stale.
     */
    private boolean answered;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is returned when the view is requested again, keeping the selection and
        // panel; it is detached first because a View can have only one parent.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_radio, container, false);
            ButterKnife.bind(this, rootView);

            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAns = getArguments().getBoolean("isShowAns", false);

            initViews();
            fillData();

            return rootView;
        }
    }

    private void initViews() {
        questionType.setText("单选题");
        checkBtn.setText("核对答案");

        DividerLine line=new DividerLine(DividerLine.VERTICAL);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new RadioOptionAdapter();
        // Options are listed vertically with a DividerLine between them; change animations are
        // turned off so redrawing a toggled option does not cross-fade.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Taps change nothing after checking or in review mode. Otherwise the tapped
                // option's checked state after selectSingle decides the record: checked stores its
                // OPTION_ID as answer, its IS_ANSWER flag as isRight and its position letter as
                // mindAns, so tapping the third option gives LETTERS[2]; unchecked clears answer
                // and mindAns and marks the topic wrong.
                if (!answered && !showAns) {
                    adapter.selectSingle(position);

                    if (adapter.getItem(position).getMap().isChecked()) {
                        checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());
                        if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                            checkedBean.setIsRight("Y");
                        } else {
                            checkedBean.setIsRight("N");
                        }
                        checkedBean.setMindAns(OptionLetters.LETTERS[position]);
                    } else {
                        checkedBean.setAnswer(null);
                        checkedBean.setIsRight("N");
                        checkedBean.setMindAns(null);
                    }
                }
            }
        });
    }

    private void fillData() {
        if (null != subject) {
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if (null != subject.getOptionList() && subject.getOptionList().size() != 0) {
                adapter.setNewData(subject.getOptionList());
                // Every option flagged Y overwrites rightAns with its letter, so the last flagged
                // option wins; with the answer at index 1 of four options, rightAns becomes
                // LETTERS[1].
                for (int i=0; i < subject.getOptionList().size(); i++) {
                    if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(OptionLetters.LETTERS[i]);
                    }
                }
            }

            // Review mode shows the panel at once; the reference answer text is not rendered here
            // because correctAnsText receives the verdict line below.
            if (showAns) {
                checkBtn.setText("下一题");

                if (null == ansStub) {
                    ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();

                    correctAnsText = (TextView) rootView.findViewById(R.id.correctAns);
                    analysisText = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysisText);
                }


                if (null != checkedBean) {
                    // Options are marked only when a pick was saved: the picked one and the right
                    // one are checked, the right one also flagged right, then setShowResult(true)
                    // goes to the adapter and the list is redrawn. With no saved pick the list
                    // stays as loaded.
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        if (null != subject.getOptionList() && subject.getOptionList().size() != 0) {
                            for (int i=0; i < subject.getOptionList().size(); i++) {
                                // the saved option id is turned back into its letter and marked as chosen
                                if (subject.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())) {
                                    checkedBean.setMindAns(OptionLetters.LETTERS[i]);
                                    adapter.getItem(i).getMap().setChecked(true);
                                }

                                if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }

                        adapter.setShowResult(true);
                        adapter.notifyDataSetChanged();
                    }

                    // When wrong, the verdict uses mindAns, which holds the letter only if the
                    // saved id matched an option above.
                    if (checkedBean.getIsRight().equals("Y")) {
                        correctAnsText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAnsText.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAnsText.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAnsText.setTextColor(Color.parseColor("#f4511e"));
                    }
                }

            }
        }
    }




    @OnClick(R.id.checkBtn)
    public void onClick() {
        // answered is set before anything else, so the options lock even when nothing was picked.
        if (checkBtn.getText().equals("核对答案")) {
            answered = true;

            if (null == ansStub) {
                ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                ansStub.inflate();

                correctAnsText = (TextView) rootView.findViewById(R.id.correctAns);
                analysisText = (TextView) rootView.findViewById(R.id.analyAns);
            } else {
                ansStub.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysisText);
            }

            // If the bean has no isRight yet, the panel shows only the analysis and the label
            // stays on check answer, so later taps take this branch again.
            if (null != checkedBean && checkedBean.getIsRight() != null) {
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsText.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#f4511e"));
                }

                checkBtn.setText("下一题");
            }



        } else if (checkBtn.getText().equals("下一题")) {
            // Posts the event and leaves moving to another topic to its subscribers.
            EventBus.getDefault().post(new StudyPracticeTopicEvent());
        }

    }
}
