/*
 * Shows one multiple-choice question that has several correct options, and grades the learner's
 * selection. The question arguments are read once, when the root view is first built. initViews
 * then wires the option list and its tap handler, and bindData fills in the content and, in review
 * mode, the result. Each tap rewrites the shared checkedBean with the selected letters, the option
 * IDs and a Y/N verdict. The check button reads that bean to show the result, lock further taps
 * and turn into a next-question button that posts a StudyPracticeTopicEvent.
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
import com.ixlavia.study.adapter.option.CheckboxOptionAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * 多选题
 */
public class StudyPracticeCheckBoxFragment extends Fragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBtn)
    Button checkBtn;

    /**
     * Kept across onCreateView calls, so the inflated and bound view and its state are reused
     * instead of rebuilt.
     */
    private View rootView;
    private CheckboxOptionAdapter optionAdapter;
    private StudySubjectBean subject;
    /**
     * Result record passed in through the arguments; option taps write into it and the result
     * texts read from it.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private boolean showAnswer;
    private TextView correctAnsText, analyAnsText;
    /**
     * Null until the answer area is first inflated; later showings only change its visibility,
     * because a ViewStub can be inflated just once.
     */
    private ViewStub ansStub;
    /**
     * Set once a result is shown; together with showAnswer it turns option taps into no-ops.
     */
    private boolean answerChecked;

    private void initViews() {
        checkBtn.setText("核对答案");
        questionType.setText("多选题");
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(Color.parseColor("#dddddd"));
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new CheckboxOptionAdapter();
        recyclerView.setAdapter(optionAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Stamps the record with the question ID before any answer is written into it.
        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (answerChecked || showAnswer) {
                    //已核对或显示答案时不可再选
                    return;
                }
                optionAdapter.toggleChecked(i);
                // sb collects option letters by list position and answerIDs collects option IDs,
                // each followed by a comma that is cut off afterwards.
                StringBuffer sb = new StringBuffer(), answerIDs = new StringBuffer();
                boolean completeCorrect = true;
                int j = 0;
                for (StudyTopicOptionMapBean bean : optionAdapter.getData()) {
                    if (bean.getMap().isChecked()) {
                        // The letter comes from position j, so OptionLetters.letters needs at
                        // least as many entries as there are options.
                        sb.append(OptionLetters.letters[j] + ",");
                        answerIDs.append(bean.getMap().getOPTION_ID() + ",");
                        // Any checked option not marked Y makes the answer wrong, whatever else is
                        // chosen.
                        if (!bean.getMap().getIS_ANSWER().equals("Y")) {
                            completeCorrect = false;
                        }
                    }
                    j++;
                }
                String idStr = answerIDs.toString();
                // An empty ID string means nothing is checked, which clears the answer and counts
                // as wrong.
                if (idStr.length() > 0) {
                    idStr = idStr.substring(0, idStr.length() - 1);
                    checkedBean.setAnswer(idStr);
                    String ansStr = sb.toString();
                    checkedBean.setMindAns(ansStr.substring(0, ansStr.length() - 1));
                    if (completeCorrect) {
                        // With no wrong option checked, completeness is judged by character
                        // length. The joined selected IDs must be as long as the tapped option's
                        // answer key, minus a trailing comma. With key "11,13," the length 6 drops
                        // to 5. Choosing both gives "11,13" (5) and Y; choosing only 11 gives "11"
                        // (2) and N.
                        int ansLength = optionAdapter.getItem(i).getMap().getQASTORE_ANS().length();
                        if (optionAdapter.getItem(i).getMap().getQASTORE_ANS().endsWith(","))
                            ansLength--;
                        if (idStr.length() != ansLength) {
                            checkedBean.setIsRight("N");
                        } else {
                            checkedBean.setIsRight("Y");
                        }
                    } else {
                        checkedBean.setIsRight("N");
                    }
                } else {
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }


            }
        });

    }

    private void bindData() {
        // Without a subject nothing is bound, and the default texts from initViews stay.
        if (subject == null) return;
        if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
            RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }
        if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {
            optionAdapter.setNewData(subject.getOptionList());
            // The right answer is built from the letters of the options marked Y. Y on positions 0
            // and 2 gives their two letters joined by a comma.
            StringBuffer rightLetters = new StringBuffer();
            for (int i = 0; i < subject.getOptionList().size(); i++) {
                if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                    rightLetters.append(OptionLetters.letters[i] + ",");
                }
            }
            String rightLettersText = rightLetters.toString();
            checkedBean.setRightAns(rightLettersText.substring(0, rightLettersText.length() - 1));
        }
        // Review mode: the answer area opens at once, and both the correct options and the chosen
        // options are marked.
        if (showAnswer) {
            checkBtn.setText("下一题");
            if (ansStub == null) {
                ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                ansStub.inflate();
                correctAnsText = (TextView) rootView.findViewById(R.id.correctAns);
                analyAnsText = (TextView) rootView.findViewById(R.id.analyAns);
            } else {
                ansStub.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analyAnsText);
            }
            if (checkedBean != null) {
                if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                    // In this path the saved mindAns is matched against option IDs. When any ID
                    // matches, mindAns is replaced by the letters of the matching options.
                    String mindAns[] = checkedBean.getMindAns().split(",");
                    StringBuffer sb = new StringBuffer();
                    if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {
                        for (int i = 0; i < subject.getOptionList().size(); i++) {
                            if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                // Correct options are marked checked and right before the adapter
                                // is switched to result display.
                                optionAdapter.getItem(i).getMap().setChecked(true);
                                optionAdapter.getItem(i).getMap().setRight(true);
                            }
                            for (int j = 0; j < mindAns.length; j++) {
                                if (subject.getOptionList().get(i).getMap().getOPTION_ID().equals(mindAns[j])) {
                                    sb.append(OptionLetters.letters[i] + ",");
                                    optionAdapter.getItem(i).getMap().setChecked(true);
                                }
                            }
                        }
                    }
                    if (sb.length() > 0) {
                        checkedBean.setMindAns(sb.toString().substring(0, sb.length() - 1));
                    }
                    optionAdapter.setShowResult(true);
                    optionAdapter.notifyDataSetChanged();
                }
                // "Y".equals is used, so a null isRight reads as wrong.
                if ("Y".equals(checkedBean.getIsRight())) {
                    correctAnsText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsText.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#f4511e"));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused fragment detaches its existing view from the old parent before returning it,
        // since a view can have only one parent. Arguments, bindings and setup run only on first
        // creation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_radio, container, false);
            ButterKnife.bind(this, rootView);
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAnswer = getArguments().getBoolean("isShowAns", false);
            initViews();
            bindData();
        }
        return rootView;
    }

    @OnClick(R.id.checkBtn)
    public void onClick() {
        // The button text doubles as the state: "核对答案" checks the answer and "下一题" moves on.
        if (checkBtn.getText().equals("核对答案")) {
            if (ansStub == null) {
                ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                ansStub.inflate();
                correctAnsText = (TextView) rootView.findViewById(R.id.correctAns);
                analyAnsText = (TextView) rootView.findViewById(R.id.analyAns);
            } else {
                ansStub.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analyAnsText);
            }
            // Every option tap sets isRight. Until the first tap, unless the passed bean already
            // holds a result, the answer area opens but the button stays in checking mode and taps
            // stay unlocked.
            if (checkedBean != null && checkedBean.getIsRight() != null) {
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsText.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#f4511e"));
                }
                // Option taps are locked only once a result exists.
                answerChecked = true;
                checkBtn.setText("下一题");
            }
        } else if (checkBtn.getText().equals("下一题")) {
            // The event carries no data; its subscriber decides what comes next.
            EventBus.getDefault().post(new StudyPracticeTopicEvent());
        }
    }
}
