/*
 * Shows one sub-question of a composite question: the shared stem is rendered as rich text, and
 * the sub-question appears in a child fragment chosen by its QASTORE_TYPE. onCreateView reads the
 * arguments and fills the header with the sub-question position. bindContent then builds the
 * child's Bundle and replaces R.id.container with the child. The child receives the sub-question
 * under "StudySubjectBean", together with the parent's checkedBean, index and review flag, so it
 * reads the same keys as when it is used on its own.
 */
package com.ixlavia.study.fragment.exam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.zzhoujay.richtext.RichText;

public class StudyExamIntegratedFragment extends Fragment {
    private View rootView;

    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * The sub-question shown below the stem; its type picks the child fragment.
     */
    private StudySubjectBean subSubjectBean;

    /**
     * Position of the sub-question and the count of sub-questions, shown in the header; both are 0
     * when the argument is missing.
     */
    private int position;
    private int totalPosition;

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionNum)
    TextView questionNum;
    @BindView(R.id.questionContent)
    TextView questionContent;

    private int index;
    private boolean showAns;
    /**
     * Passed only to the question-type child, together with rating.
     */
    private boolean auto;
    private StudyRatingBean rating;

    private void updateHeader() {
        // Example: position 2 of 5 puts "2/5" in questionNum and the number 2 in the type label.
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
    }

    /**
     * 显示子Fragment
     */
    private void showChildFragment(Fragment fragment) {
        // replace removes any child already in the container, so only one sub-question fragment is
        // shown at a time; commit schedules the transaction instead of running it immediately.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * 绑定视图（显示题干，并添加子题型）
     */
    private void bindContent() {
        // The stem is rendered only when present; an empty stem leaves the view as inflated.
        if (subjectBean != null && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
            RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }

        if (subSubjectBean != null) {
            // A type not listed here adds no child fragment and leaves the container as it is.
            switch (subSubjectBean.getInfoBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyExamRadioFragment studyExamRadioFragment = new StudyExamRadioFragment();
                    Bundle radioBundle = new Bundle();
                    radioBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    radioBundle.putParcelable("CheckedBean", checkedBean);
                    radioBundle.putBoolean("isShowAns", showAns);
                    radioBundle.putInt("index", index);
                    studyExamRadioFragment.setArguments(radioBundle);

                    showChildFragment(studyExamRadioFragment);
                    break;
                case "whether":
                    StudyExamWhetherFragment studyExamWhetherFragment = new StudyExamWhetherFragment();
                    Bundle whetherBundle = new Bundle();
                    whetherBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    whetherBundle.putParcelable("CheckedBean", checkedBean);
                    whetherBundle.putBoolean("isShowAns", showAns);
                    whetherBundle.putInt("index", index);
                    studyExamWhetherFragment.setArguments(whetherBundle);

                    showChildFragment(studyExamWhetherFragment);
                    break;
                case "checkbox":
                    StudyExamCheckBoxFragment studyExamCheckBoxFragment = new StudyExamCheckBoxFragment();
                    Bundle checkboxBundle = new Bundle();
                    checkboxBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    checkboxBundle.putParcelable("CheckedBean", checkedBean);
                    checkboxBundle.putBoolean("isShowAns", showAns);
                    checkboxBundle.putInt("index", index);
                    studyExamCheckBoxFragment.setArguments(checkboxBundle);

                    showChildFragment(studyExamCheckBoxFragment);
                    break;
                // The question type is the only one that also receives auto and Rating.
                case "question":
                    StudyExamQuestionFragment studyExamQuestionFragment = new StudyExamQuestionFragment();
                    Bundle questionBundle = new Bundle();
                    questionBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    questionBundle.putParcelable("CheckedBean", checkedBean);
                    questionBundle.putBoolean("isShowAns", showAns);
                    questionBundle.putInt("index", index);
                    questionBundle.putBoolean("auto", auto);
                    questionBundle.putParcelable("Rating", rating);
                    studyExamQuestionFragment.setArguments(questionBundle);

                    showChildFragment(studyExamQuestionFragment);
                    break;
                case "fill":
                    StudyExamFillFragment studyExamFillFragment = new StudyExamFillFragment();
                    Bundle fillBundle = new Bundle();
                    fillBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    fillBundle.putParcelable("CheckedBean", checkedBean);
                    fillBundle.putBoolean("isShowAns", showAns);
                    fillBundle.putInt("index", index);
                    studyExamFillFragment.setArguments(fillBundle);

                    showChildFragment(studyExamFillFragment);
                    break;
                case "pull":
                    StudyExamPullFragment studyExamPullFragment = new StudyExamPullFragment();
                    Bundle pullBundle = new Bundle();
                    pullBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    pullBundle.putParcelable("CheckedBean", checkedBean);
                    pullBundle.putBoolean("isShowAns", showAns);
                    pullBundle.putInt("index", index);
                    studyExamPullFragment.setArguments(pullBundle);

                    showChildFragment(studyExamPullFragment);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the first view, so the child fragment is not rebuilt.
        if (rootView != null) {
            // rootView may still be attached to a previous parent, so detach it first
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
        ButterKnife.bind(this, rootView);

        // Keys must match the creator's Bundle; the stem and the sub-question arrive as separate
        // beans.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        subSubjectBean = getArguments().getParcelable("SubStudySubjectBean");
        position = getArguments().getInt("Position");
        totalPosition = getArguments().getInt("TotalPosition");
        index = getArguments().getInt("index", 0);
        showAns = getArguments().getBoolean("isShowAns", false);
        auto = getArguments().getBoolean("auto", false);
        rating = getArguments().getParcelable("Rating");

        updateHeader();
        bindContent();
        return rootView;
    }
}
