/*
 * Shows one single-choice exam question: the question text rendered as rich text, its options in a
 * RecyclerView, and optional answer feedback. onCreateView inflates the layout once, binds the
 * views and reads the question, the answer record and the page index from the arguments. It then
 * calls setupRecyclerView, which creates the adapter and the tap handler, before showTopicData,
 * which fills the adapter and, in review mode, marks the chosen and correct options. Taps write
 * the learner's choice into the shared StudyVideoTopicCheckedBean. The previous and next buttons
 * only post EventBus events that carry the page index.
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

public class StudyExamRadioFragment extends Fragment {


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
     * Answer record for this question, read from the arguments. Taps fill it in, and showTopicData
     * reads it back in review mode. It is used without a null check in setupRecyclerView.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private int topicIndex;
    /**
     * When true, the page is in review mode: taps are ignored and the answer feedback is shown.
     */
    private boolean showAnswer;
    private View rootView;
    /**
     * Stays null until review mode first inflates the stub, which is how showTopicData tells a
     * first inflation from a repeat showing.
     */
    private ViewStub ansLayoutStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    /**
     * Needs the binding, subjectBean and checkedBean to be set first, because it writes the topic
     * id and score into checkedBean right away. It turns off RecyclerView change animations so
     * that toggling an option's checked state does not cross-fade the row.
     */
    private void setupRecyclerView() {
        questionType.setText("单选题");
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

        // Acts only in answering mode. selectSingle updates the checked state, and the record is
        // rebuilt from that state. For example, a tap on position 2 that leaves the row checked
        // stores its OPTION_ID as the answer, "Y" or "N" from its IS_ANSWER flag, and letters[2]
        // as mindAns. A tap that leaves the row unchecked clears the answer and mindAns and sets
        // isRight to "N".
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
     * Must run after setupRecyclerView, because it depends on optionAdapter. Without a non-empty
     * option list it neither loads the adapter nor sets rightAns.
     */
    private void showTopicData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                optionAdapter.setNewData(subjectBean.getOptionList());

                // Records the letter of each option flagged "Y" as rightAns. If several options
                // are flagged, the last one wins.
                for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(OptionLetters.letters[i]);
                    }
                }
            }
            if (showAnswer) {
                // The stub is inflated only on its first use. After that, the result and analysis
                // TextViews are looked up in rootView, because the inflated views replace the
                // stub.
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
                    // The stored mindAns is treated as an option id here. When it matches an
                    // option, it is rewritten to that option's letter and the option is checked.
                    // Correct options are checked and also marked right. If mindAns is empty, no
                    // options are marked and the list is not redrawn.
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
                        // Switches the adapter to result display and redraws every row, because
                        // the check and right flags were changed directly on the items.
                        optionAdapter.setShowResult(true);
                        optionAdapter.notifyDataSetChanged();
                    }

                    // The result line depends only on isRight. "Y" gives a green message with the
                    // correct letter. Anything else gives a red-orange message with both the
                    // chosen and the correct letter.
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
     * Does not change pages itself. It posts an event on the default EventBus with this page's
     * topicIndex and leaves navigation to any subscriber.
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
            // Inflates the layout, binds the views, reads the arguments and sets up the list
            // exactly once, on the first call. getArguments must be non-null, with the keys
            // "StudySubjectBean" and "CheckedBean" present.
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
