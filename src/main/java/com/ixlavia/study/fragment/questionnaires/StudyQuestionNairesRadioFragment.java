/*
 * Shows one single-choice questionnaire question and records the selected option's result id in
 * the shared answer record. onCreateView builds the layout and the list once, and lazyLoad, the
 * base class hook, sets the type label, the title and the options. A tap goes to the adapter's
 * selectOption. The adapter reports back through OnSelectListener with the position and whether
 * that option is now checked, and only this callback writes to the record.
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
import com.ixlavia.study.questionnaire.QuestionRadioAdapter;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.zzhoujay.richtext.RichText;

public class StudyQuestionNairesRadioFragment extends BaseLazyFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Kept so that a recreated view reuses the same list and selection.
     */
    private View rootView;
    private QuestionRadioAdapter optionAdapter;

    private StudyQuestionNairesTopicOptBean topicBean;
    private StudyQuestionNairesCheckedBean checkedBean;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // Reuse the view created earlier, detached from its old parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questionnaires_radio, container, false);
            ButterKnife.bind(this, rootView);

            topicBean = getArguments().getParcelable("TopicBean");
            checkedBean = getArguments().getParcelable("CheckedBean");

            setupListeners();
        }

        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // With no topic passed in, the labels and options are left empty.
        if (topicBean == null) return;

        //题目类型
        questionType.setText("单选题");

        //题干
        if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null
                && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
            RichText.from(topicBean.getTopic().getMap().getSUBJECT_TITLE()).into(questionContent);
        }

        //选项信息
        if (topicBean.getOptList() != null && topicBean.getOptList().size() != 0) {
            optionAdapter.setNewData(topicBean.getOptList());
        }
    }

    private void setupListeners() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new QuestionRadioAdapter();
        recyclerView.setAdapter(optionAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        optionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tap only asks the adapter to select; the record changes in the onSelected
                // callback below.
                optionAdapter.selectOption(position);
            }
        });
        optionAdapter.setOnSelectListener(new QuestionRadioAdapter.OnSelectListener() {
            @Override
            public void onSelected(int position, boolean isChecked) {
                if (isChecked) {
                    // The topic id is written here and not at setup, so the record carries it only
                    // after an option has been selected or cleared.
                    checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
                    checkedBean.setAnswer(optionAdapter.getItem(position).getMap().getVOTE_RESULT_ID());
                } else {
                    checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
                    // Unchecking leaves an empty answer string, the same value the multiple-choice
                    // fragment uses when nothing is checked.
                    checkedBean.setAnswer("");
                }
            }
        });
    }
}
