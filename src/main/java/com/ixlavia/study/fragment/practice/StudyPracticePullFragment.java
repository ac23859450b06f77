/*
 * Runs a fill-in question where each blank is filled by picking from a list of options. The stem
 * is loaded as HTML into a `WebView` through the base class's `loadPage`. When the base class
 * reports a tapped blank label through `onButtonClick`, that blank becomes current, and the next
 * tap on an option fills it in `blankAnswers`. The single button switches from check to next.
 * Checking compares each blank with the comma-separated right answer (where `&` separates accepted
 * alternatives), writes the answer and a Y/N result into the shared checked bean, and shows the
 * outcome in a view stub that is inflated on first use. Next posts a `StudyPracticeTopicEvent`. In
 * show-answer mode the saved answer is read back from the checked bean instead.
 */
package com.ixlavia.study.fragment.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.option.PullOptionAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudyPracticePullFragment extends StudyAbstractHtmlFragment {


    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    WebView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBtn)
    Button checkBtn;

    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private PullOptionAdapter optionAdapter;
    //控件
    private ViewStub ansLayoutStub;
    /**
     * Both stay null until the answer stub is inflated, because they live inside its layout.
     */
    private TextView correctAnsView, analyAnsView;

    private View rootView;

    /**
     * Holds the label of the last blank tapped, such as "2". It is null until the first
     * `onButtonClick`, and it is parsed as an int when an option is picked, so labels must be
     * numeric.
     */
    private String currentBlank;//当前选中的空
    /**
     * Maps a 1-based blank label to the chosen option's text; a blank whose option ends up
     * unchecked maps to "".
     */
    private Map<String, String> blankAnswers = new HashMap<>();
    /**
     * Filled only in `showAnswer` from a saved answer: key "1", "2", …, value a button with the
     * saved text and, where a right answer exists, a Right or Wrong type.
     */
    private Map<String, HtmlButton> answerItems = new HashMap<>();
    private boolean showAns;//是否展示答案

    private void setupViews() {
        questionType.setText("选择填空题");
        checkBtn.setText("核对答案");

        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        LinearLayoutManager managerRecyclerView = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(managerRecyclerView);
        optionAdapter = new PullOptionAdapter();
        recyclerView.setAdapter(optionAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tags the shared checked bean with this question's id; `checkedBean` must have come from
        // the arguments.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Once answers are shown, option taps are ignored. Without a current blank, a
                // toast asks the user to pick a blank first.
                if (!showAns) {
                    if (currentBlank != null) {
                        // The adapter assigns option i to the current blank number, then the
                        // item's checked state decides the recorded value. For example, with blank
                        // "2" current, tapping option "B" records {"2":"B"} if B is now checked,
                        // or {"2":""} if it is not.
                        optionAdapter.selectOrdered(i, Integer.parseInt(currentBlank));
                        if (optionAdapter.getItem(i).getMap().isChecked())
                            blankAnswers.put(currentBlank, optionAdapter.getItem(i).getMap().getOPTION_CONTENT());
                        else
                            blankAnswers.put(currentBlank, "");
                    } else
                        ToastTool.showToast("请先选择空格", 2);
                }
            }
        });
    }

    private void showAnswer() {
        // Runs on every fresh creation. It copies the right answer into the bean and fills the
        // option list, builds the answer UI only in show-answer mode, and loads the stem last.
        if (subjectBean != null) {
            //正确答案
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP()))
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            //选项
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0)
                optionAdapter.setNewData(subjectBean.getOptionList());
            //答案UI
            if (showAns) {
                // With this label, a click goes straight to the next-question branch and never
                // judges again.
                checkBtn.setText("下一题");
                // The stub is inflated once and the reference is kept. Later calls only make it
                // visible again, because inflating a `ViewStub` a second time is not allowed.
                if (ansLayoutStub == null) {
                    ansLayoutStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansLayoutStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analyAnsView = (TextView) rootView.findViewById(R.id.analyAns);
                } else
                    ansLayoutStub.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE()))
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
                // Rebuilds the saved answer blank by blank. For example, a saved "A, ,C" against
                // the right answer "A,B,D" gives blank 1 Right, blank 2 text " " Wrong, and blank
                // 3 Wrong. `split` drops trailing empty strings, and blanks beyond the right
                // answer's length get no type.
                if (!TextUtils.isEmpty(checkedBean.getMindAns()))
                    if(!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                        String[] lastAnswers = checkedBean.getMindAns().split(",");
                        String[] newAnswers = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                        for (int i = 0; i < lastAnswers.length; i++) {
                            HtmlButton htmlButton = new HtmlButton();
                            if (!TextUtils.isEmpty(lastAnswers[i])) {
                                htmlButton.setText(lastAnswers[i]);
                            } else {
                                htmlButton.setText(" ");
                            }
                            htmlButton.setLabel(Integer.toString(i + 1));
                            if (i < newAnswers.length) {
                                if (!TextUtils.isEmpty(lastAnswers[i]) && lastAnswers[i].equals(newAnswers[i])) {
                                    htmlButton.setType(BtnType.Right);
                                } else {
                                    htmlButton.setType(BtnType.Wrong);
                                }
                            }
                            answerItems.put(Integer.toString(i + 1), htmlButton);
                        }
                    }
                // A null result means the question was never judged, so the result line is left
                // unset.
                if (checkedBean.getIsRight() != null) {
                    if (checkedBean.getIsRight().equals("Y")) {
                        correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                    }
                }
            }
            //题目
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT()))
                loadPage(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
        }
    }

    /**
     * Called by the base class with a tapped blank's label; that blank receives the next option
     * picked.
     */
    @Override
    protected void onButtonClick(String label) {
        currentBlank = label;
    }

    @Override
    protected HtmlButton findButton(String label) {
        return null;
    }

    /**
     * The button's current text selects the action: the check label judges the answer, and the
     * next label advances.
     */
    @OnClick(R.id.checkBtn)
    public void onClick() {
        if (checkBtn.getText().equals("核对答案")) {
            // This is the same lazy inflation as in `showAnswer`, because the result views may not
            // exist yet.
            if (ansLayoutStub == null) {
                ansLayoutStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                ansLayoutStub.inflate();
                correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                analyAnsView = (TextView) rootView.findViewById(R.id.analyAns);
            } else
                ansLayoutStub.setVisibility(View.VISIBLE);
            //解析
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE()))
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
            //判断正确与否
            if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
                // Blank i+1 is matched against the i-th right answer. For example, the right
                // answer "A&B,C" with blanks {"1":"B","2":"D"} gives blank 1 right (B is an
                // alternative) and blank 2 wrong, so `isRight` is false. A missing or empty blank
                // never matches a non-empty answer.
                String[] rightAnswers = checkedBean.getRightAns().split(",");
                boolean isRight = true;
                // The number of blanks in the right answer fixes how many entries the stored
                // answer gets; picks for higher-numbered blanks are left out.
                int count = rightAnswers.length;

                for (int i = 0; i < rightAnswers.length; i++) {
                    boolean blankRight = false;
                    if (rightAnswers[i].contains("&")) {
                        String[] multiAnswer = rightAnswers[i].split("&");
                        for (int j = 0; j < multiAnswer.length; j++) {
                            if (blankAnswers.get(Integer.toString(i + 1)) != null && blankAnswers.get(Integer.toString(i + 1)).equals(multiAnswer[j])) {
                                blankRight = true;
                            }
                        }
                    } else {
                        if (blankAnswers.get(Integer.toString(i + 1)) != null && blankAnswers.get(Integer.toString(i + 1)).equals(rightAnswers[i])) {
                            blankRight = true;
                        }
                    }
                    if (!blankRight) {
                        isRight = false;
                    }
                }

                // Builds one entry per blank: a recorded value, or " " when the blank has no
                // entry. For example, count 3 with {"1":"A","3":"C"} builds "A, ,C,", and removing
                // the last comma stores "A, ,C".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 1; i <= count; i++) {
                    if (blankAnswers.get(Integer.toString(i)) != null) {
                        stringBuffer.append(blankAnswers.get(Integer.toString(i)) + ",");
                    } else {
                        stringBuffer.append(" ,");
                    }
                }
                String answer = stringBuffer.toString();
                // Answer and mindAns get the same string, and `showAnswer` splits it on commas
                // later to restore each blank.
                checkedBean.setAnswer(answer.substring(0, answer.length() - 1));
                checkedBean.setMindAns(answer.substring(0, answer.length() - 1));

                // Stores the result as "Y" or "N", which `showAnswer` reads back when the question
                // is reopened.
                if (isRight) {
                    checkedBean.setIsRight("Y");
                } else {
                    checkedBean.setIsRight("N");
                }

                //显示答案
                if (isRight) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }
            // Set even when no right answer was available to judge, so the next tap always
            // advances.
            checkBtn.setText("下一题");
        } else if (checkBtn.getText().equals("下一题")) {
            // Posts to the default EventBus and changes nothing locally; the button keeps the next
            // label.
            EventBus.getDefault().post(new StudyPracticeTopicEvent());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached view after detaching it from its old parent. Arguments, adapter setup
        // and `showAnswer` are skipped, so typed-in state survives.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_pull, container, false);
            ButterKnife.bind(this, rootView);
        }
        // These keys match the ones written by the integrated fragment.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        showAns = getArguments().getBoolean("isShowAns", false);

        // `setupViews` must come first: it creates `optionAdapter`, which `showAnswer` fills, and
        // tags the bean with the topic id.
        setupViews();
        showAnswer();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // removeAllViews detaches the WebView's children before destroy releases it. Both run when
        // the fragment is destroyed, since the cached rootView outlives onDestroyView.
        if (questionContent != null) {
            questionContent.removeAllViews();
            questionContent.destroy();
        }
        super.onDestroy();
    }
}
