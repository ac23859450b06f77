/*
 * Shows a fill-in-the-blank exam question in a WebView, where each #label# marker in the question
 * HTML becomes a text input or, in review mode, a colored answer chip. Typed values reach Java
 * through the JavaScript bridge registered as "input" and are stored in answers, keyed by blank
 * label. saveAnswers later scores those values against the comma-separated right answer and writes
 * the result into checkedBean. onCreateView reads the arguments, then bindQuestion and
 * showAnswerState fill the views; the previous and next buttons save the answers (outside review)
 * and post navigation events carrying index.
 */
package com.ixlavia.study.fragment.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class StudyExamFillFragment extends StudyAbstractHtmlFragment {
    private View rootView;

    /**
     * Question data from the arguments; getInfoBean supplies the content, the right answers, the
     * analysis and the point value.
     */
    private StudySubjectBean subjectBean;
    /**
     * Per-question result object: it receives the topic id, point, right answer, the user's answer
     * and the Y/N verdict, and is read back in review mode.
     */
    private StudyVideoTopicCheckedBean checkedBean;

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    WebView questionContent;
    @BindView(R.id.questionEdit)
    EditText questionEdit;
    @BindView(R.id.sureAns)
    Button sureAns;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;
    @BindView(R.id.previousBtn)
    Button previousBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * Maps blank label to typed value, e.g. "1" to "a". It is synchronized because JsAnswerBridge
     * writes from the WebView's JavaScript bridge thread while onClick and saveAnswers read it on
     * the UI thread.
     */
    private Map<String, String> answers = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Label of the blank last opened with onButtonClick; sureAns stores the edit text under this
     * key.
     */
    private String currentKey;
    private WeakHandler handler = new WeakHandler();
    private int index;

    private TextView correctAnsView, analyAnsView;
    /**
     * Review-mode chips keyed by blank label, built in showAnswerState and read by findButton
     * while parseButtons renders the page.
     */
    private Map<String, HtmlButton> answerButtons = new HashMap<>();
    /**
     * True when the arguments ask for answer review; in that mode answers are shown and are not
     * saved on navigation.
     */
    private boolean showAns;
    /**
     * Null until the first review render inflates it; after that it is only made visible again.
     */
    private ViewStub stubAnsLayout;

    private void putAnswer(String key, String value) {
        answers.put(key, value);
    }

    /**
     * Copies the topic id and point value into checkedBean and hides the input row until a blank
     * is picked.
     */
    private void bindQuestion() {
        questionType.setText("填空题");
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());

        sureAns.setText("确定");
        inputLayout.setVisibility(View.GONE);
    }

    private void showAnswerState() {
        if (subjectBean == null) return;

        // The right answer is taken from the question data whenever present, so both saveAnswers
        // and the review text compare against it.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())){
            checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
        }

        if (showAns) {
            // A ViewStub can be inflated only once, so later calls make it visible instead. The
            // two result views are looked up after inflation because they do not exist before it.
            if (stubAnsLayout == null) {
                stubAnsLayout = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                stubAnsLayout.inflate();

                correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                analyAnsView = (TextView) rootView.findViewById(R.id.analyAns);
            } else {
                stubAnsLayout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
            }

            // Builds one chip per entry of the user's answer. Example: mind "a,c,x" against rights
            // "a,b&c,d" gives chip 1 Right, chip 2 Right because "c" is one of the &-alternatives,
            // and chip 3 Wrong.
            if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                String[] mind = checkedBean.getMindAns().split(",");
                String[] rights = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");

                for (int i = 0; i < mind.length; i++) {
                    HtmlButton button = new HtmlButton();

                    String text = mind[i];
                    if (!TextUtils.isEmpty(text)) {
                        button.setText(text);
                    } else {
                        // An empty entry (a skipped blank) shows a space so the chip still has
                        // text.
                        button.setText(" ");
                    }
                    button.setLabel(Integer.toString(i + 1));

                    // Entries beyond the number of right answers get no type set here.
                    if (i < rights.length) {
                        if (!TextUtils.isEmpty(text) && Arrays.asList(rights[i].split("&")).contains(text)) {
                            button.setType(BtnType.Right);
                        } else {
                            button.setType(BtnType.Wrong);
                        }
                    }
                    answerButtons.put(Integer.toString(i + 1), button);
                }
            }

            // Uses the verdict that saveAnswers stored in checkedBean; the message and text color
            // differ for a correct and a wrong result.
            if (checkedBean.getIsRight().equals("Y")) {
                correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                correctAnsView.setTextColor(Color.parseColor("#4caf50"));
            } else {
                correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                correctAnsView.setTextColor(Color.parseColor("#f4511e"));
            }
        }

        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
            loadPage(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
            // The bridge is registered under "input", the name the script from getExtraContent
            // calls.
            questionContent.addJavascriptInterface(new JsAnswerBridge(), "input");
        }
    }

    /**
     * Receives the onInput calls from the blank inputs. It runs off the UI thread, which is why
     * answers is a synchronized map.
     */
    protected class JsAnswerBridge {
        @JavascriptInterface
        public void checkChange(String index, String value) {
            putAnswer(index, value);
        }
    }

    @Override
    protected String getExtraContent() {
        // Script added to the page: it defines checkChange so the inputs' onInput handlers can
        // forward (index, value) to window.input, the JsAnswerBridge.
        StringBuilder script = new StringBuilder();
        script.append("<script>");
        script.append("function checkChange(index,value){");
        script.append("window.input.checkChange(index,value);");
        script.append("}");
        script.append("</script>");

        return script.toString();
    }

    @Override
    protected String parseButtons(String content) {
        // Replaces each #label# marker, e.g. "#2#", with HTML for blank "2". Every occurrence of
        // the same marker is replaced at once, and a fresh matcher is made on each pass because
        // content changes.
        if (TextUtils.isEmpty(content)) return "";

        Pattern pattern = Pattern.compile("#(.*?)#");
        while (true) {
            Matcher matcher = pattern.matcher(content);
            if (!matcher.find()) {
                break;
            }

            String match = matcher.group();
            String label = match.replace("#", "").replace("#", "");
            // Default HTML is an empty input whose onInput reports the typed value under the
            // blank's label.
            String edit = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange(" + label + ",this.value)\" /></input>";

            HtmlButton button = findButton(label);
            // When a review chip exists for the label, its type picks the HTML: a blue, green or
            // orange link that calls jsInterface.call with the label, or a prefilled input for
            // Current.
            if (button != null) {
                String text = button.getText();
                // Blank or whitespace-only text falls back to the label, so the link is never
                // empty.
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()))
                    text = label;
                String htmlText = TextUtils.htmlEncode(text);
                if (button.getType() == BtnType.Selected) {
                    edit = "<a href=\"javascript:jsInterface.call('" + label + "');\" class=\"btn_blue\">" + htmlText + "</a>";
                } else if (button.getType() == BtnType.Right) {
                    edit = "<a href=\"javascript:jsInterface.call('" + label + "');\" class=\"btn_green\">" + htmlText + "</a>";
                } else if (button.getType() == BtnType.Wrong) {
                    edit = "<a href=\"javascript:jsInterface.call('" + label + "');\" class=\"btn_orange\">" + htmlText + "</a>";
                } else if (button.getType() == BtnType.Current) {
                    // For Current, the text is escaped first for a single-quoted JavaScript string
                    // and then for the HTML attribute, and it is used as the checkChange key.
                    String jsText = TextUtils.htmlEncode(text.replace("\\", "\\\\").replace("'", "\\'"));
                    edit = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange('" + jsText + "',this.value)\" value=\"" + htmlText + "\" /></input>";
                }
            }

            content = content.replace(match, edit);
        }

        return content;
    }

    /**
     * Scores the blanks only when checkedBean has a right answer. Each blank is worth the point
     * value divided by the number of blanks, rounded to one decimal. Example: point "10", right
     * answer "a,b&c,d", and answers 1="a", 2="c", 3="x" give 3.3 per blank, a score of 6.6,
     * verdict N and stored answer "a,c,x".
     */
    public void saveAnswers() {
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String[] rights = checkedBean.getRightAns().split(",");
            int total = rights.length;
            double point = 0;
            int pointAll = 0;
            // A missing or non-numeric point value leaves pointAll at 0, so every blank scores 0
            // while the verdict is still computed.
            try {
                //得到试题总分
                pointAll = Integer.parseInt(subjectBean.getInfoBean().getSUBJECT_POINT());
            } catch (Exception e) {
                e.printStackTrace();
            }
            float everypoint = (float) pointAll / total;//每空的分数
            // Locale.US keeps the decimal separator a dot, so parseDouble can read the formatted
            // value back.
            DecimalFormat df0 = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
            Double fs = Double.parseDouble(df0.format((everypoint)));
            boolean isRight = true;//判断正确与否

            for (int i = 0; i < rights.length; i++) {
                // A right answer containing "&" accepts any of its alternatives. isRight stays
                // true only if every blank matches.
                boolean blankRight = false;
                if (rights[i].contains("&")) {
                    String[] rights_and = rights[i].split("&");
                    for (int j = 0; j < rights_and.length; j++) {
                        if (answers.get(Integer.toString(i + 1)) != null &&
                                answers.get(Integer.toString(i + 1)).equals(rights_and[j])) {
                            point += fs;
                            blankRight = true;
                        }
                    }
                } else {
                    if (answers.get(Integer.toString(i + 1)) != null &&
                            answers.get(Integer.toString(i + 1)).equals(rights[i])) {
                        point += fs;
                        blankRight = true;
                    }
                }
                if (!blankRight) {
                    isRight = false;
                }
            }

            StringBuffer buffer = new StringBuffer();
            // Answers are joined in label order 1..total. An unanswered blank contributes a space,
            // so positions line up with the right answers, e.g. "a, ,x".
            for (int i = 1; i <= total; i++) {
                if (answers.get(Integer.toString(i)) != null) {
                    buffer.append(answers.get(Integer.toString(i)) + ",");
                } else {
                    buffer.append(" ,");
                }
            }

            String res = buffer.toString();

            // Drops the trailing comma.
            checkedBean.setAnswer(res.substring(0, res.length() - 1));
            checkedBean.setMindAns(res.substring(0, res.length() - 1));
            checkedBean.setSubjectPoint(df0.format(point));
            if (isRight) {
                checkedBean.setIsRight("Y");
            } else {
                checkedBean.setIsRight("N");
            }
        }
    }

    @Override
    protected void onButtonClick(String text) {
        // Remembers which blank was tapped and, through handler, shows the input row prefilled
        // with any earlier answer for that blank.
        currentKey = text;
        handler.post(new Runnable() {
            @Override
            public void run() {
                inputLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(answers.get(currentKey))) {
                    questionEdit.setText(answers.get(currentKey));
                }
            }
        });
    }


    @Override
    protected HtmlButton findButton(String buttonText) {
        if (answerButtons.containsKey(buttonText)) {
            HtmlButton button = answerButtons.get(buttonText);
            return button;
        }
        return null;
    }

    @OnClick({R.id.previousBtn, R.id.nextBtn, R.id.sureAns})
    public void onClick(View view) {
        if (view.getId() == R.id.previousBtn) {
            // saveAnswers runs first so checkedBean is up to date before leaving this question.
            // In answer review checkedBean holds the stored answer and is left as it is.
            if (!showAns) {
                saveAnswers();
            }
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
        } else if (view.getId() == R.id.nextBtn) {
            if (!showAns) {
                saveAnswers();
            }
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
        } else if (view.getId() == R.id.sureAns) {
            // An empty edit is refused with a toast; otherwise the value is stored under
            // currentKey, and the input row is hidden and cleared.
            if (!TextUtils.isEmpty(questionEdit.getText().toString())) {
                answers.put(currentKey, questionEdit.getText().toString());
                inputLayout.setVisibility(View.GONE);
                questionEdit.setText("");
            } else {
                ToastTool.showToast("请先输入答案", 2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view created the first time, keeping answers and the loaded page instead of
        // reading the arguments again.
        if (rootView != null) {
            // rootView may still be attached to a previous parent, so detach it first
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_fragment_exam_fill, container, false);
        ButterKnife.bind(this, rootView);

        // Argument keys must match what the caller puts in the Bundle; index is echoed back in the
        // navigation events.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        index = getArguments().getInt("index", 0);
        showAns = getArguments().getBoolean("isShowAns", false);

        // Views must be bound before these calls run. bindQuestion goes first so checkedBean
        // already has its topic id and point set.
        bindQuestion();
        showAnswerState();

        return rootView;
    }
}
