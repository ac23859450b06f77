/*
 * Shows one fill-in questionnaire question with a free-text field whose contents are copied into
 * the shared answer record after every edit. onCreateView builds the view once, reads the topic
 * and the answer record from the arguments, and attaches the text watcher. lazyLoad, the base
 * class hook, sets the type label and the title.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseLazyFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.zzhoujay.richtext.RichText;

public class StudyQuestionNairesQuestionFragment extends BaseLazyFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.questionEdit)
    EditText questionEdit;
    /**
     * Kept so that a recreated view returns the same EditText, which keeps both the typed text and
     * its watcher.
     */
    private View rootView;

    private StudyQuestionNairesTopicOptBean topicBean;
    private StudyQuestionNairesCheckedBean checkedBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // Reuse the view created earlier, detached from its old parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questionnaires_question, container, false);
            ButterKnife.bind(this, rootView);

            topicBean = getArguments().getParcelable("TopicBean");
            checkedBean = getArguments().getParcelable("CheckedBean");

            setupAnswerWatcher();
        }

        return rootView;
    }

    @Override
    protected void lazyLoad() {
        if (topicBean == null) return;

        //题目类型
        questionType.setText("填空题");

        //题干
        if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null
                && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
            RichText.from(topicBean.getTopic().getMap().getSUBJECT_TITLE()).into(questionContent);
        }
    }

    private void setupAnswerWatcher() {
        // The topic id is set when the view is first built, before any typing, so the topic and
        // its map must be present in the arguments.
        checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole current text after each change, so clearing the field leaves an
                // empty string as the answer.
                checkedBean.setAnswer(questionEdit.getText().toString());
            }
        });
    }
}
