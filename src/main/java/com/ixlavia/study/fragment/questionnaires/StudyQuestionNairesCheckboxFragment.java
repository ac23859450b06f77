/*
 * Shows one multiple-choice questionnaire question and keeps the shared answer record in step with
 * the checked options. onCreateView inflates the layout once, reads the topic and the answer
 * record from the arguments, and wires the list. lazyLoad, the base class hook, fills in the type
 * label, the title and the options. Each tap toggles one option and rebuilds the answer as a
 * comma-separated list of the result ids of the checked options.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseLazyFragment;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.R;
import com.ixlavia.study.questionnaire.QuestionCheckboxAdapter;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.zzhoujay.richtext.RichText;

public class StudyQuestionNairesCheckboxFragment extends BaseLazyFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Kept so a recreated view reuses the same layout, adapter and checked state instead of
     * building them again.
     */
    private View rootView;
    private QuestionCheckboxAdapter optionAdapter;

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
            rootView = inflater.inflate(R.layout.study_fragment_questionnaires_checkbox, container, false);
            ButterKnife.bind(this, rootView);

            topicBean = getArguments().getParcelable("TopicBean");
            checkedBean = getArguments().getParcelable("CheckedBean");

            // setupRecyclerView writes the topic id straight away, so the topic, its map and the
            // answer record must all be present in the arguments.
            setupRecyclerView();
        }

        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // With no topic passed in, the labels and options are left empty.
        if (topicBean == null) return;

        //题目类型
        questionType.setText("多选题");

        //题干
        if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null
                && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
            RichText.from(topicBean.getTopic().getMap().getSUBJECT_TITLE()).into(questionContent);
        }

        //选项信息
        if (topicBean.getOptList() != null && topicBean.getOptList().size() != 0) {
            // The adapter holds the topic's own option list, so checked flags set on its items are
            // seen through getData() in the click handler.
            optionAdapter.setNewData(topicBean.getOptList());
        }
    }

    private void setupRecyclerView() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new QuestionCheckboxAdapter();
        recyclerView.setAdapter(optionAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Written at setup, before any tap, so a record whose options are never touched still
        // carries its topic id.
        checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                optionAdapter.toggleChecked(position);
                // Comma-separated ids of all checked options
                StringBuffer opts = new StringBuffer();
                // The whole list is rescanned on each tap, so the answer follows the order of the
                // options and not the order of the taps; e.g. checking b and then a gives "a,b"
                // when a is listed first.
                for (StudyQuestionNairesOptBean option : optionAdapter.getData()) {
                    if (option.getMap().isChecked()) {
                        opts.append(option.getMap().getVOTE_RESULT_ID() + ",");
                    }
                }
                String answers = opts.toString();
                // Drops the trailing comma, e.g. "a,b," becomes "a,b". When nothing is checked the
                // answer is the empty string.
                checkedBean.setAnswer(answers.isEmpty() ? "" : answers.substring(0, answers.length() - 1));
            }
        });
    }
}
