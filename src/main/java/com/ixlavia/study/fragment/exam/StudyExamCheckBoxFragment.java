/*
 * Shows one multiple-choice exam question whose options can be toggled, and writes the learner's
 * picks into the StudyVideoTopicCheckedBean passed in the arguments. onCreateView reads the
 * arguments, then setupList builds the option list and its click handler, then bindData fills in
 * the question text, records the correct letters and, in answer-review mode, marks the options and
 * shows the verdict. setupList must run before bindData, because bindData feeds the adapter that
 * setupList creates. The checked bean is shared state: clicks update it while answering, and
 * bindData reads it and rewrites its chosen letters when reviewing. The previous and next buttons
 * only post events that carry this question's index.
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
import com.ixlavia.study.adapter.option.CheckboxOptionAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyExamCheckBoxFragment extends Fragment {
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

    /**
     * Kept across onCreateView calls, so a recreated view hierarchy reuses the same inflated
     * layout and adapter state instead of inflating again.
     */
    private View rootView;
    private CheckboxOptionAdapter optionAdapter;
    /**
     * Null until answer review first inflates the stub; after that the same stub is only made
     * visible again.
     */
    private ViewStub answerStub;
    private TextView correctAnsView, analysisView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Position of this question in the exam, sent in the navigation events so the receiver can
     * move relative to it.
     */
    private int index;
    /**
     * When true the fragment is in review mode: option clicks are ignored and the result panel is
     * shown.
     */
    private boolean showAnswer;

    /**
     * Must run after the arguments are read, since it dereferences subjectBean and checkedBean.
     */
    private void setupList() {
        this.questionType.setText("多选题");

        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new CheckboxOptionAdapter();
        recyclerView.setAdapter(optionAdapter);
        // Turning off change animations avoids a cross-fade on a row each time its checked state
        // changes.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


        // Ties the answer record to the question and its point value before any click is made.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // In review mode the options are read-only, so the checked bean keeps the answer
                // loaded from the arguments.
                if(!showAnswer)
                {
                    optionAdapter.toggleChecked(i);
                    // The whole selection is rebuilt from the adapter on each click rather than
                    // patched, so the bean always matches what is ticked.
                    boolean isAllMatch = true;
                    int temIndex = 0;
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer selectOptionIds = new StringBuffer();
                    for (StudyTopicOptionMapBean data : optionAdapter.getData()) {
                        if (data.getMap().isChecked()) {
                            // stringBuffer collects display letters by list position, while
                            // selectOptionIds collects option IDs; both end with a trailing comma
                            // that is cut off below.
                            stringBuffer.append(OptionLetters.letters[temIndex] + ",");
                            selectOptionIds.append(data.getMap().getOPTION_ID() + ",");
                            // Any ticked option not marked "Y" makes the answer wrong; this alone
                            // cannot catch a correct option left unticked, which the length check
                            // below handles.
                            if (!data.getMap().getIS_ANSWER().equals("Y"))
                                isAllMatch = false;
                        }
                        temIndex++;
                    }
                    String selectAns = selectOptionIds.toString();
                    // An empty buffer means nothing is ticked, which takes the else branch and
                    // clears the answer.
                    if (selectAns.length() > 0) {
                        selectAns = selectAns.substring(0, selectAns.length() - 1);
                        checkedBean.setAnswer(selectAns);
                        String tempAns = stringBuffer.toString();
                        tempAns = tempAns.substring(0, tempAns.length() - 1);
                        checkedBean.setMindAns(tempAns);
                        if (isAllMatch) {
                            // The reference answer is read from the clicked item and compared only
                            // by character length. For example, ticked IDs 12 and 15 give "12,15"
                            // (length 5); a stored "12,15," has length 6, which drops to 5 after
                            // removing the trailing comma, so the answer counts as right. If a
                            // correct option were left unticked, the lengths would differ and the
                            // answer would be marked wrong.
                            int answerLength = optionAdapter.getItem(i).getMap().getQASTORE_ANS().length();
                            if (optionAdapter.getItem(i).getMap().getQASTORE_ANS().endsWith(","))
                                answerLength = answerLength - 1;
                            if (selectAns.length() != answerLength)
                                isAllMatch = false;
                        }
                        if (isAllMatch)
                            checkedBean.setIsRight("Y");
                        else
                            checkedBean.setIsRight("N");
                    } else {
                        // Unticking the last option resets the record to unanswered and wrong.
                        checkedBean.setAnswer(null);
                        checkedBean.setIsRight("N");
                        checkedBean.setMindAns(null);
                    }
                }
            }
        });
    }

    private void bindData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT()))
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                optionAdapter.setNewData(subjectBean.getOptionList());
                // Builds the correct answer as comma-joined letters by position; for example, "Y"
                // on the first and third options gives the letters at indexes 0 and 2.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        stringBuffer.append(OptionLetters.letters[i] + ",");
                    }
                }
                String tempAns = stringBuffer.toString();
                checkedBean.setRightAns(tempAns.substring(0, tempAns.length() - 1));
            }
            if(showAnswer)
            {
                // Inflating replaces the stub in the hierarchy, so the result views can only be
                // looked up afterwards; the kept stub reference marks that this has already
                // happened.
                if (answerStub == null) {
                    answerStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    answerStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analysisView = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    answerStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE()))
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisView);
                if (checkedBean != null) {
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        // The stored chosen answer is split as option IDs, matching the comparison
                        // with getOPTION_ID below, and is then rewritten as letters for display.
                        String[] tempAns = checkedBean.getMindAns().split(",");
                        StringBuffer stringBuffer = new StringBuffer();
                        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0)
                            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                                // Correct options are ticked and flagged right, and the learner's
                                // own picks are ticked too, so the adapter's result mode can show
                                // both.
                                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                    optionAdapter.getItem(i).getMap().setChecked(true);
                                    optionAdapter.getItem(i).getMap().setRight(true);
                                }
                                for (int j = 0; j < tempAns.length; j++) {
                                    if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(tempAns[j])) {
                                        stringBuffer.append(OptionLetters.letters[i] + ",");
                                        optionAdapter.getItem(i).getMap().setChecked(true);
                                    }
                                }
                            }
                        // The chosen answer is rewritten only when at least one stored ID matched
                        // an option; otherwise the original string is kept.
                        if(stringBuffer.length() > 0)
                            checkedBean.setMindAns(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                        // Result mode plus a full refresh redraws every row with the flags just
                        // set.
                        optionAdapter.setShowResult(true);
                        optionAdapter.notifyDataSetChanged();
                    }
                    // The verdict text and colour come from the isRight flag set during answering:
                    // green for right, red-orange for wrong.
                    if (checkedBean.getIsRight().equals("Y")) {
                        correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#4caf50"));

                    } else {
                        correctAnsView.setText("你答错了，你选择的答案是："+ checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                    }
                }
            }
        }
    }

    /**
     * Navigation is left to whoever subscribes to these events; the fragment only reports its own
     * index.
     */
    @OnClick({R.id.previousBtn, R.id.nextBtn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
        } else if (id == R.id.nextBtn) {
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the existing view: it must be detached from its old parent before the new
        // container can add it, and the arguments and list are not bound again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);
        ButterKnife.bind(this, rootView);
        // The checked bean obtained here is the same instance that the click handler changes
        // later.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        index = getArguments().getInt("index", 0);
        showAnswer = getArguments().getBoolean("isShowAns", false);
        setupList();
        bindData();
        return rootView;
    }
}
