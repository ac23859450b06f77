/*
 * Shows one true-or-false practice question: the question text, a single-choice list of options,
 * and a button that first reveals the result and analysis and then asks for the next question.
 * onCreateView reads the subject, a shared answer record and a show-answer flag from the
 * arguments. setupView then wires the list, and bindSubjectData fills it. Each option tap writes
 * the chosen option id, its letter and a Y/N correctness mark into the answer record, while
 * bindSubjectData writes the correct letter. The button's text doubles as its state: the
 * check-answer label becomes the next-question label, and a tap on that label posts a
 * StudyPracticeTopicEvent on the default EventBus.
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
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyPracticeWhetherFragment extends Fragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBtn)
    Button checkBtn;
    /**
     * Kept across view recreation so the layout and its state are built once; later onCreateView
     * calls only detach it from the old parent and return it.
     */
    private View rootView;
    private RadioOptionAdapter optionAdapter;

    private StudySubjectBean subjectBean;
    /**
     * Answer record taken from the arguments; option taps fill it, and the result text reads it
     * back.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Null until the answer panel is first inflated. After that only its visibility is changed,
     * because a ViewStub can be inflated only once.
     */
    private ViewStub stubAnswer;
    private TextView correctAnswerText;
    private TextView analysisText;
    /**
     * Review mode from the isShowAns argument: the result is shown at once and option taps are
     * ignored.
     */
    private boolean isShowAnswer;
    /**
     * Set by the first check-button press; from then on option taps are ignored.
     */
    private boolean isAnswered;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // Reuse the view created earlier, detached from its old parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_radio, container, false);
            ButterKnife.bind(this, rootView);

            // Both beans are required here: setupView reads subjectBean and writes into
            // checkedBean before anything checks them for null.
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            isShowAnswer = getArguments().getBoolean("isShowAns", false);

            // setupView must run before bindSubjectData because it creates optionAdapter, which
            // bindSubjectData fills.
            setupView();
            bindSubjectData();
        }

        return rootView;
    }

    private void setupView() {
        questionType.setText("是非题");

        // This label is also the button's state; onClick compares the current text against this
        // exact string.
        checkBtn.setText("核对答案");

        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new RadioOptionAdapter();
        recyclerView.setAdapter(optionAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The record is tagged with the question id before any tap can write an answer into it.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Options are locked once the answer was checked or is shown
                if (isAnswered || isShowAnswer) return;

                // The tapped item's checked flag is read after selectSingle, so the record follows
                // whatever state the adapter left that item in.
                optionAdapter.selectSingle(position);
                if (optionAdapter.getItem(position).getMap().isChecked()) {
                    checkedBean.setAnswer(optionAdapter.getItem(position).getMap().getOPTION_ID());
                    if (optionAdapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                    // The letter comes from the list position, e.g. position 1 maps to LETTERS[1];
                    // the position must fall within LETTERS.
                    checkedBean.setMindAns(OptionLetters.LETTERS[position]);
                } else {
                    // With nothing chosen the answer is cleared and counts as wrong.
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    /**
     * Fills the question, the options and the correct letter, and in review mode also the result
     * panel and the marked options.
     */
    private void bindSubjectData() {
        if (subjectBean == null) return;

        //题干
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
            RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }

        //选项信息
        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
            optionAdapter.setNewData(subjectBean.getOptionList());

            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                    // Each option marked Y overwrites rightAns, so if several are marked the last
                    // one's letter is kept.
                    checkedBean.setRightAns(OptionLetters.LETTERS[i]);
                }
            }
        }

        //答案显示
        if (isShowAnswer) {
            checkBtn.setText("下一题");

            if (stubAnswer == null) {
                // First inflation of the answer panel; its two text views exist only after
                // inflate().
                stubAnswer = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                stubAnswer.inflate();
                correctAnswerText = (TextView) rootView.findViewById(R.id.correctAns);
                analysisText = (TextView) rootView.findViewById(R.id.analyAns);

            } else {
                stubAnswer.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisText);
            }

            if (checkedBean != null) {
                // In review mode mindAns holds an option id. The loop matches it and replaces it
                // with that option's letter; e.g. if the option at index 1 has that id, mindAns
                // becomes LETTERS[1] and that row is checked.
                if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                    if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                        for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                            if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())) {
                                checkedBean.setMindAns(OptionLetters.LETTERS[i]);
                                optionAdapter.getItem(i).getMap().setChecked(true);
                            }
                            // The correct option is also checked and flagged right, so both the
                            // user's choice and the answer are highlighted.
                            if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                optionAdapter.getItem(i).getMap().setChecked(true);
                                optionAdapter.getItem(i).getMap().setRight(true);
                            }
                        }
                    }
                    // Switches the adapter into result display and rebinds every row so the
                    // checked and right flags appear.
                    optionAdapter.setShowResult(true);
                    optionAdapter.notifyDataSetChanged();
                }

                // Green text when right; when wrong, orange-red text that names both the chosen
                // and the correct letters.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnswerText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnswerText.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnswerText.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnswerText.setTextColor(Color.parseColor("#f4511e"));
                }
            }
        }

    }

    /**
     * Reached through the view binding's click listener; the current button label selects which
     * step runs.
     */
    @OnClick(R.id.checkBtn)
    public void onClick() {
        if (checkBtn.getText().equals("核对答案")) {
            isAnswered = true;

            if (stubAnswer == null) {
                stubAnswer = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                stubAnswer.inflate();
                correctAnswerText = (TextView) rootView.findViewById(R.id.correctAns);
                analysisText = (TextView) rootView.findViewById(R.id.analyAns);

            } else {
                stubAnswer.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisText);
            }

            // The result line is written only when the record has a correctness mark, which an
            // option tap sets.
            if (checkedBean != null && checkedBean.getIsRight() != null) {
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnswerText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnswerText.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnswerText.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnswerText.setTextColor(Color.parseColor("#f4511e"));
                }
            }

            // After this, the next press takes the other branch and asks for the next question.
            checkBtn.setText("下一题");
        } else if (checkBtn.getText().equals("下一题")) {
            // This fragment only posts the event; whoever handles it moves on to the next
            // question.
            EventBus.getDefault().post(new StudyPracticeTopicEvent());
        }
    }
}
