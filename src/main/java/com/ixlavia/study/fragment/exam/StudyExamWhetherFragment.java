/*
 * Shows one true/false exam question. It reuses the single-choice layout and RadioOptionAdapter,
 * so exactly one option can be chosen. onCreateView builds the view once, reads the question, the
 * answer record and the page index from the arguments, and then runs setupRecyclerView and
 * showTopicData in that order. Option taps update the shared StudyVideoTopicCheckedBean. In review
 * mode the page instead highlights the chosen and correct options and shows a result line with the
 * analysis. The previous and next buttons only post EventBus events that carry the page index.
 */
package com.ixlavia.study.fragment.exam;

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
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyExamWhetherFragment extends Fragment {


    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.previousBtn)
    Button previousBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    private RadioOptionAdapter optionAdapter;
    private StudySubjectBean subjectBean;
    /**
     * The answer record shared with whoever supplied the arguments. The tap handler writes into
     * it, and review mode reads it back.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private int topicIndex;
    /**
     * Read from "isShowAns". In review mode, option taps are ignored and the answer panel is
     * shown.
     */
    private boolean showAnswer;
    private View rootView;
    /**
     * Null until the answer panel is first inflated, which lets showTopicData tell a first
     * inflation from a repeat showing.
     */
    private ViewStub ansLayoutStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    /**
     * Dereferences subjectBean and checkedBean immediately, so both arguments must be present. The
     * type label is set to the true/false text, and change animations are disabled so that
     * toggling a row redraws it without a fade.
     */
    private void setupRecyclerView() {
        questionType.setText("是非题");
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new RadioOptionAdapter();
        recyclerView.setAdapter(optionAdapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());

        // Ignored in review mode. Otherwise selectSingle updates the row, and the record follows
        // the row's new state. If the row is checked, the record stores its OPTION_ID, "Y" or "N"
        // from its IS_ANSWER flag, and the letter at the tapped position, so a tap on position 1
        // gives letters[1]. If the row is unchecked, the record keeps no answer and isRight is
        // "N".
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!showAnswer) {
                    optionAdapter.selectSingle(position);
                    if (optionAdapter.getItem(position).getMap().isChecked()) {
                        checkedBean.setAnswer(optionAdapter.getItem(position).getMap().getOPTION_ID());
                        if (optionAdapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                            checkedBean.setIsRight("Y");
                        } else {
                            checkedBean.setIsRight("N");
                        }
                        checkedBean.setMindAns(OptionLetters.letters[position]);
                    } else {
                        checkedBean.setAnswer(null);
                        checkedBean.setIsRight("N");
                        checkedBean.setMindAns(null);
                    }
                }
            }
        });
    }

    /**
     * Relies on optionAdapter from setupRecyclerView. The question text is drawn only when it is
     * non-empty, and the options are loaded only when the list is non-empty.
     */
    private void showTopicData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                optionAdapter.setNewData(subjectBean.getOptionList());

                // Stores the letter of each "Y" option as rightAns, so with more than one flagged
                // option the last one is kept.
                for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(OptionLetters.letters[i]);
                    }
                }
            }
            if (showAnswer) {
                // On first use, the ViewStub is inflated and the two feedback TextViews are found
                // in rootView. After inflation the stub is no longer in the hierarchy.
                if (ansLayoutStub == null) {
                    ansLayoutStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansLayoutStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analyAnsView = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    ansLayoutStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
                }

                if (checkedBean != null) {
                    // Here mindAns is expected to hold an option id. The matching option is
                    // checked and mindAns becomes its letter. Options flagged "Y" are checked and
                    // marked right. With an empty mindAns, no option marks are applied and the
                    // list is not redrawn.
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                                if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())) {
                                    checkedBean.setMindAns(OptionLetters.letters[i]);
                                    optionAdapter.getItem(i).getMap().setChecked(true);
                                }
                                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                    optionAdapter.getItem(i).getMap().setChecked(true);
                                    optionAdapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }
                        // The item flags were changed in place, so the whole adapter is refreshed
                        // after result mode is turned on.
                        optionAdapter.setShowResult(true);
                        optionAdapter.notifyDataSetChanged();
                    }

                    // isRight "Y" shows a green success line with the correct letter. Any other
                    // value shows a red-orange line naming both the chosen and the correct letter.
                    if (checkedBean.getIsRight().equals("Y")) {
                        correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAnsView.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                    }
                }


            }

        }
    }

    /**
     * Navigation is indirect: this method only posts a previous or next event with topicIndex on
     * the default EventBus.
     */
    @OnClick({R.id.previousBtn, R.id.nextBtn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(topicIndex));
        } else if (id == R.id.nextBtn) {
            EventBus.getDefault().post(new StudyExamNextTopicEvent(topicIndex));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // The first call inflates the single-choice layout, binds it, reads the arguments and
            // builds the list. getArguments must be non-null and contain the bean keys.
            rootView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);
            ButterKnife.bind(this, rootView);
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            topicIndex = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
            setupRecyclerView();
            showTopicData();
        }
        return rootView;
    }
}
