/*
 * Runs one fill-in-the-blank exam page: the question HTML shows in a WebView, the options are
 * listed below it, and the user fills a blank by tapping it in the page and then tapping an
 * option. onButtonClick records which blank was tapped. The option list's click listener stores
 * the chosen option text under that blank's key in userAnswers. calculateScore turns userAnswers
 * into a comma-joined answer, an earned score and a Y/N flag on checkedBean whenever the user
 * pages away. In answer mode, the stored answer is split back into one HtmlButton per blank in
 * answerResults, which the superclass can reach through findButton, and an answer panel is
 * inflated. The root view is cached, so a recreated fragment view reuses it without re-reading
 * arguments.
 */
package com.ixlavia.study.fragment.exam;

import android.graphics.Color;
import android.os.Bundle;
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
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudyExamPullFragment extends StudyAbstractHtmlFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    WebView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.previousBtn)
    Button previousBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    private View rootView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private PullOptionAdapter optionAdapter;
    /**
     * Key of the blank last tapped in the page, such as "1" or "2". It stays null until a blank is
     * tapped, and while it is null option clicks only show a toast. It is later parsed with
     * Integer.parseInt, so it must be numeric.
     */
    private String selectedBlankIndex;
    /**
     * Maps a 1-based blank key, as a string, to the chosen option text. A blank whose option was
     * deselected holds an empty string. calculateScore reads keys "1" to n, where n is the number
     * of blanks in the right answer.
     */
    private Map<String, String> userAnswers = new HashMap<>();
    /**
     * Filled only in answer mode. It holds one result button per stored user answer, keyed "1",
     * "2" and so on like userAnswers.
     */
    private Map<String, HtmlButton> answerResults = new HashMap<>();
    /**
     * Position of this page, passed back in the previous and next events.
     */
    private int index;
    /**
     * When true, the page is read-only: option clicks are ignored, no score is computed and the
     * answer panel is shown.
     */
    private boolean showAnswer;
    /**
     * Stays null until the answer panel is first needed; that first use inflates it.
     */
    private ViewStub ansLayoutStub;
    private TextView correctAnsView, analysisView;

    @Override
    protected void onButtonClick(String key) {
        // The key is stored unchecked, and the next option click parses it as an int.
        selectedBlankIndex = key;
    }

    @Override
    protected HtmlButton findButton(String key) {
        // Returns null for keys that have no result, which covers every key outside answer mode.
        return answerResults.containsKey(key) ? answerResults.get(key) : null;
    }

    @OnClick({R.id.previousBtn, R.id.nextBtn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            // Scores first so checkedBean holds the latest answers before the page change is
            // handled. In answer mode checkedBean holds the stored answer and is left as it is.
            if (!showAnswer) {
                calculateScore();
            }
            // The event carries this page's index, so whoever handles it knows which page to move
            // from.
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
        } else if (id == R.id.nextBtn) {
            if (!showAnswer) {
                calculateScore();
            }
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On view recreation the cached root is detached from its old parent so it can be returned
        // and attached again. Bindings, arguments and the option list are kept as they were.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_exam_pull, container, false);
            ButterKnife.bind(this, rootView);
            // checkedBean must be present in the arguments, because setupOptionList and
            // showAnswerState write to it straight away.
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
            // Must run before showAnswerState, which fills optionAdapter and would otherwise hit a
            // null adapter.
            setupOptionList();
            showAnswerState();
        }
        return rootView;
    }

    private void setupOptionList() {
        questionType.setText("\u9009\u62e9\u586b\u7a7a\u9898");
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new PullOptionAdapter();
        recyclerView.setAdapter(optionAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Topic id and full points are copied in before any answer. calculateScore later
        // overwrites subjectPoint with the points actually earned.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!showAnswer) {
                    if (selectedBlankIndex != null) {
                        // selectOrdered takes the option row and the blank number. The row's
                        // checked flag afterwards decides what is stored: the option text if it
                        // ended up checked, or an empty string if the click cleared it.
                        optionAdapter.selectOrdered(position, Integer.parseInt(selectedBlankIndex));
                        if (optionAdapter.getItem(position).getMap().isChecked()) {
                            userAnswers.put(selectedBlankIndex, optionAdapter.getItem(position).getMap().getOPTION_CONTENT());
                        } else {
                            userAnswers.put(selectedBlankIndex, "");
                        }
                    } else {
                        // Shown when no blank has been tapped yet, so the option cannot be placed
                        // anywhere.
                        ToastTool.showToast("\u8bf7\u5148\u9009\u62e9\u7a7a\u683c", 2);
                    }
                }
            }
        });
    }

    private void showAnswerState() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                // The answer template is comma-separated per blank, and alternatives within a
                // blank are joined by "&", as calculateScore expects.
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            // An empty or missing option list leaves the adapter empty.
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                optionAdapter.setNewData(subjectBean.getOptionList());
            }
            if (showAnswer) {
                // A ViewStub can be inflated only once, so later calls just make the inflated
                // panel visible again.
                if (ansLayoutStub == null) {
                    ansLayoutStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansLayoutStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analysisView = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    ansLayoutStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisView);
                }
                // Rebuilds per-blank results from the saved answer. For example, mindAns "A, ,C"
                // with template "A&B,C,D" gives blank 1 "A" Right, blank 2 " " Wrong and blank 3
                // "C" Wrong. Because " " is not empty, an unanswered blank saved by calculateScore
                // shows a space and is marked Wrong.
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {  // 展示用户的答案
                    String[] mindAnsArray = checkedBean.getMindAns().split(",");
                    String[] tempArray = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i = 0; i < mindAnsArray.length; i++) {
                        HtmlButton htmlButton = new HtmlButton();
                        if (!TextUtils.isEmpty(mindAnsArray[i])) {
                            htmlButton.setText(mindAnsArray[i]);
                        } else {
                            htmlButton.setText(" ");
                        }
                        htmlButton.setLabel(Integer.toString(i + 1));
                        // A user answer beyond the number of template blanks gets a button but no
                        // Right or Wrong type.
                        if (i < tempArray.length) {
                            if (!TextUtils.isEmpty(mindAnsArray[i]) && Arrays.asList(tempArray[i].split("&")).contains(mindAnsArray[i])) {
                                htmlButton.setType(BtnType.Right);
                            } else {
                                htmlButton.setType(BtnType.Wrong);
                            }
                        }
                        // Keys "1", "2" and so on match the blank keys used by onButtonClick and
                        // findButton.
                        answerResults.put(Integer.toString(i + 1), htmlButton);
                    }
                }

                // isRight is set by calculateScore. The wrong-answer text also shows the user's
                // comma-joined answer next to the right one.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("\u4f60\u7b54\u5bf9\u4e86\uff0c\u6b63\u786e\u7b54\u6848\uff1a" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("\u4f60\u7b54\u9519\u4e86\uff0c\u4f60\u586b\u5199\u7684\u7b54\u6848\u662f\uff1a" + checkedBean.getMindAns() + "\uff0c\u6b63\u786e\u7b54\u6848\uff1a" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }
            // The question HTML loads only when it is non-empty, through the superclass's
            // loadPage.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                loadPage(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
            }
        }
    }

    /**
     * 计算分数
     */
    public void calculateScore() {
        // Does nothing when no right answer is known, so checkedBean keeps its earlier values. The
        // blank count is the number of comma-separated parts in the right answer.
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String[] correctAns = checkedBean.getRightAns().split(",");
            int blankNum = correctAns.length;
            double score = 0;
            try {
                // If the points cannot be parsed, score stays 0. Every blank is then worth 0, but
                // the answer text and the Y/N flag are still written.
                score = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The points are split evenly and rounded to one decimal. For example, 10 points over
            // 3 blanks gives 3.3 per blank, so three right blanks add up to 9.9, not 10.
            float singleScore = (float) score / blankNum;
            // Locale.US keeps the decimal separator a dot, which Double.parseDouble on the next
            // line needs.
            DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
            Double finalSingleScore = Double.parseDouble(df.format(singleScore));
            double totalScore = 0;
            // This stays true only if every blank matches.
            boolean isRight = true;
            for (int i = 0; i < correctAns.length; i++) {
                boolean blankRight = false;
                // A blank such as "A&B" accepts either alternative. User answers are looked up by
                // the 1-based key i + 1.
                if (correctAns[i].contains("&")) {
                    String[] otherCorrectAns = correctAns[i].split("&");
                    for (int j = 0; j < otherCorrectAns.length; j++) {
                        if (userAnswers.get(Integer.toString(i + 1)) != null && userAnswers.get(Integer.toString(i + 1)).equals(otherCorrectAns[j])) {
                            totalScore += finalSingleScore;
                            blankRight = true;
                        }
                    }
                } else {
                    if (userAnswers.get(Integer.toString(i + 1)) != null && userAnswers.get(Integer.toString(i + 1)).equals(correctAns[i])) {
                        totalScore += finalSingleScore;
                        blankRight = true;
                    }
                }
                if (!blankRight) {
                    isRight = false;
                }
            }

            // Joins the answers for blanks 1 to blankNum in order, writing a space for any blank
            // never filled. For example, with 3 blanks and {1:"A", 3:"C"} it builds "A, ,C," and
            // the trailing comma is cut below. Answers stored for blanks beyond blankNum are
            // dropped.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 1; i <= blankNum; i++) {
                if (userAnswers.get(Integer.toString(i)) != null) {
                    stringBuffer.append(userAnswers.get(Integer.toString(i)) + ",");
                } else {
                    stringBuffer.append(" ,");
                }
            }
            String temp = stringBuffer.toString();
            checkedBean.setAnswer(temp.substring(0, temp.length() - 1));
            checkedBean.setMindAns(temp.substring(0, temp.length() - 1));
            // Replaces the full points with the earned total at one decimal. For example, 2 right
            // of 3 blanks on a 10-point question gives 3.3 × 2 = 6.6.
            checkedBean.setSubjectPoint(df.format(totalScore));

            if (isRight) {
                checkedBean.setIsRight("Y");
            } else {
                checkedBean.setIsRight("N");
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed when the fragment is destroyed, since the cached
        // rootView outlives onDestroyView.
        if (questionContent != null) {
            questionContent.removeAllViews();
            questionContent.destroy();
        }
        super.onDestroy();
    }
}
