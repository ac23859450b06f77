/*
 * Shows one fill-in-the-blank question in a WebView and grades the typed answers blank by blank.
 * parseButtons turns each #label# placeholder in the question HTML into a text input. Changes to
 * that input reach InputBridge, which saves them into answers under the label. The check button
 * compares answers with the comma-separated key in checkedBean, accepting &-separated alternatives
 * for a blank. It writes the answer string and a Y/N verdict back to checkedBean, then becomes a
 * next-question button that posts StudyPracticeTopicEvent. The sureAns row offers a second way to
 * fill the blank last named through onButtonClick.
 */
package com.ixlavia.study.fragment.practice;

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
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class StudyPracticeFillFragment extends StudyAbstractHtmlFragment {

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
    @BindView(R.id.checkBtn)
    Button checkBtn;

    /**
     * Typed answers keyed by blank label. Grading reads the keys "1", "2" and onward, so labels
     * must be 1-based numbers in key order for their answers to count.
     */
    private Map<String, String> answers = new HashMap<>();
    /**
     * Moves work from JavaScript bridge calls onto the thread the fragment was built on, where
     * views and fields are used.
     */
    private WeakHandler handler = new WeakHandler();
    //每个空对应的按钮状态
    private Map<String, HtmlButton> answerButtons = new HashMap<>();
    private View rootView;
    private StudySubjectBean subject;
    private StudyVideoTopicCheckedBean checkedBean;
    private boolean showAnswer;
    private TextView correctAnsText, analyAnsText;
    private ViewStub ansStub;
    /**
     * Label of the blank that a sureAns tap writes to; set by onButtonClick.
     */
    private String currentBlank;

    private void saveAnswer(String key, String value) {
        answers.put(key, value);
    }

    private void initViews() {
        checkBtn.setText("核对答案");
        questionType.setText("填空题");
        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        sureAns.setText("确定");
        inputLayout.setVisibility(View.GONE);
    }

    private void bindData() {
        if (subject == null) return;
        // The answer template serves as the right answer, both for display and for grading.
        if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
            checkedBean.setRightAns(subject.getInfoBean().getQASTORE_ANS_TEMP());
        }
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
            if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                // In review mode, each saved answer becomes an HtmlButton labelled by its 1-based
                // position. It is typed Right or Wrong against the key at the same index;
                // positions beyond the key get no type.
                String mindAns[] = checkedBean.getMindAns().split(",");//自己选择的
                String rightAns[] = subject.getInfoBean().getQASTORE_ANS_TEMP().split(",");//正确答案
                for (int i = 0; i < mindAns.length; i++) {
                    HtmlButton htmlButton = new HtmlButton();
                    if (!TextUtils.isEmpty(mindAns[i])) {
                        htmlButton.setText(mindAns[i]);
                    } else {
                        // An empty saved answer is shown as a single space.
                        htmlButton.setText(" ");
                    }
                    htmlButton.setLabel(Integer.toString(i + 1));
                    if (i < rightAns.length) {
                        if (TextUtils.isEmpty(mindAns[i]) || !mindAns[i].equals(rightAns[i])) {
                            htmlButton.setType(BtnType.Wrong);
                        } else {
                            htmlButton.setType(BtnType.Right);
                        }
                    }
                    answerButtons.put(Integer.toString(i + 1), htmlButton);
                }
            }
            if (checkedBean.getIsRight().equals("Y")) {
                correctAnsText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                correctAnsText.setTextColor(Color.parseColor("#4caf50"));
            } else {
                correctAnsText.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                correctAnsText.setTextColor(Color.parseColor("#f4511e"));
            }
        }
        // The page is loaded after the review buttons are built. The bridge is registered under
        // the name "input", which the generated inputs call.
        if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
            loadPage(questionContent, subject.getInfoBean().getQASTORE_CONTENT());
            questionContent.addJavascriptInterface(new InputBridge(), "input");
        }
    }

    @Override
    protected String parseButtons(String html) {
        if (TextUtils.isEmpty(html)) return "";
        //正则替换按钮
        String patternString = "#(.*?)#";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            String placeholder = matcher.group();
            String myblank = placeholder.replace("#", "");
            myblank = myblank.replace("#", "");
            // Default markup: a text input whose every edit calls input.checkChange with the label
            // and the current value.
            String htmlButton = "<input type=\"text\" placeholder=\"请输入答案\" oninput=\"javascript:input.checkChange('" + myblank + "',this.value);\" /></input>";
            // findButton here returns null, so each placeholder becomes this default input.
            HtmlButton button = findButton(myblank);
            if (button != null) {//如果按钮状态存在，用已存在的按钮替换
                String showText = button.getText();
                if (TextUtils.isEmpty(showText) || TextUtils.isEmpty(showText.trim())) {
                    showText = myblank;
                }
                if (button.getType() == BtnType.Selected) {
                    htmlButton = "<a href=\"javascript:jsInterface.call('" + myblank + "');\" class=\"btn_blue\">" + showText + "</a>";
                } else if (button.getType() == BtnType.Right) {
                    htmlButton = "<a href=\"javascript:jsInterface.call('" + myblank + "');\" class=\"btn_green\">" + showText + "</a>";
                } else if (button.getType() == BtnType.Wrong) {
                    htmlButton = "<a href=\"javascript:jsInterface.call('" + myblank + "');\" class=\"btn_orange\">" + showText + "</a>";
                } else if (button.getType() == BtnType.Current) {
                    htmlButton = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange(" + showText + ",this.value)\" value=\"" + showText + "\" /></input>";
                }
            }
            // replace swaps every copy of the placeholder, while the matcher keeps scanning the
            // unmodified original. A repeated label is therefore replaced on its first match, and
            // its later matches change nothing.
            html = html.replace(placeholder, htmlButton);
        }
        return html;
    }

    @Override
    protected void onButtonClick(String label) {
        // Stored before posting, so the later sureAns tap saves into this blank.
        currentBlank = label;
        handler.post(new Runnable() {
            @Override
            public void run() {
                inputLayout.setVisibility(View.VISIBLE);
                // An existing answer for this blank is preloaded into the editor; otherwise the
                // editor keeps its current text.
                if (!TextUtils.isEmpty(answers.get(currentBlank))) {
                    questionEdit.setText(answers.get(currentBlank));
                }
            }
        });
    }

    @Override
    protected HtmlButton findButton(String s) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused fragment detaches and returns its existing view; the arguments are read and
        // bound only on first creation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_fill, container, false);
            ButterKnife.bind(this, rootView);
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAnswer = getArguments().getBoolean("isShowAns", false);
            initViews();
            bindData();
        }
        return rootView;
    }


    @OnClick({R.id.checkBtn, R.id.sureAns})
    public void onClick(View view) {
        if (view.getId() == R.id.checkBtn) {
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
                    // flag stays true only when every blank's answer equals its key, or one of
                    // its "&" alternatives. Key "a,b&c" with answers 1="x" and 2="c" gives "N".
                    if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
                        boolean flag = true;
                        String rightAns[] = checkedBean.getRightAns().split(",");
                        // ansCount fixes how many blanks the saved answer string lists: one per
                        // key entry.
                        int ansCount = rightAns.length;
                        for (int i = 0; i < rightAns.length; i++) {
                            /**
                             * 含有两个正确答案的情况，以&区分，逐个对比学生答案与所有的情况
                             */
                            boolean blankRight = false;
                            if (rightAns[i].contains("&")) {
                                String rightAnsTemp[] = rightAns[i].split("&");
                                for (int j = 0; j < rightAnsTemp.length; j++) {
                                    // Once one alternative has matched, or the blank has no
                                    // answer, the remaining alternatives are skipped.
                                    if (answers.get(Integer.toString(i + 1)) == null || blankRight)//如果之前已经存在正确答案，就不进行对比了
                                        continue;
                                    if (answers.get(Integer.toString(i + 1)).equals(rightAnsTemp[j])) {
                                        blankRight = true;
                                    }
                                }
                            } else { //只有一个正确答案
                                if (answers.get(Integer.toString(i + 1)) != null
                                        && answers.get(Integer.toString(i + 1)).equals(rightAns[i])) {
                                    blankRight = true;
                                }
                            }
                            if (!blankRight) {
                                flag = false;
                            }
                        }
                        StringBuffer sb = new StringBuffer();
                        // Builds the saved answer in blank order, with a space for an unanswered
                        // blank. A three-blank key with answers 1="a" and 3="c" gives "a, ,c".
                        for (int i = 1; i <= ansCount; i++) {
                            if (answers.get(Integer.toString(i)) != null) {
                                sb.append(answers.get(Integer.toString(i)) + ",");
                            } else {
                                sb.append(" ,");
                            }
                        }
                        String mindAns = sb.toString();
                        // The same string goes to both answer and mindAns, with the trailing comma
                        // cut off.
                        checkedBean.setAnswer(mindAns.substring(0, mindAns.length() - 1));
                        checkedBean.setMindAns(mindAns.substring(0, mindAns.length() - 1));
                        if (flag) {
                            checkedBean.setIsRight("Y");
                        } else {
                            checkedBean.setIsRight("N");
                        }
                        if (flag) {
                            correctAnsText.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                            correctAnsText.setTextColor(Color.parseColor("#4caf50"));
                        } else {
                            correctAnsText.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                            correctAnsText.setTextColor(Color.parseColor("#f4511e"));
                        }
                    }
                    // The button switches to next-question even when there is no key to grade
                    // against.
                    checkBtn.setText("下一题");
                } else if (checkBtn.getText().equals("下一题")) {
                    EventBus.getDefault().post(new StudyPracticeTopicEvent());
                }
        } else if (view.getId() == R.id.sureAns) {
                // An empty editor leaves the answer unchanged and shows a toast.
                if (!TextUtils.isEmpty(questionEdit.getText().toString())) {
                    answers.put(currentBlank, questionEdit.getText().toString());
                    inputLayout.setVisibility(View.GONE);
                    questionEdit.setText("");
                } else {
                    ToastTool.showToast("请先输入答案", 2);
                }
        }
    }

    /**
     * Exposed to the page as "input"; only methods annotated with JavascriptInterface can be
     * called from JavaScript.
     */
    protected class InputBridge {
        @JavascriptInterface
        public void checkChange(final String key, final String value) {
            // Bridge calls arrive on a WebView background thread, so the write to answers is
            // posted through handler instead of being made here.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveAnswer(key, value);
                }
            });
        }
    }
}
