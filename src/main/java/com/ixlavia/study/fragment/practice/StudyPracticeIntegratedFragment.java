/*
 * Shows a composite question as a header plus one embedded sub-question. `onCreateView` reads the
 * parent question, one sub-question, the checked-answer bean, position numbers and the show-answer
 * flag from the arguments. It writes progress text, renders the parent stem with RichText, and
 * then puts a child fragment chosen by the sub-question's type into `R.id.container`. The child
 * receives the sub-question as its own question, together with the same checked bean and flag. The
 * inflated view is cached, so later `onCreateView` calls hand back that view without reading
 * arguments or adding a child again.
 */
package com.ixlavia.study.fragment.practice;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.zzhoujay.richtext.RichText;

public class StudyPracticeIntegratedFragment extends Fragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionNum)
    TextView questionNum;
    @BindView(R.id.questionContent)
    TextView questionContent;

    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Comes from the "SubStudySubjectBean" argument, a different key from the parent question's,
     * and decides which child fragment is shown.
     */
    private StudySubjectBean subSubjectBean;

    private View rootView;

    /**
     * Passed unchanged to the child, so the child decides whether to show answers.
     */
    private boolean showAns;//是否展示答案
    private int position;//当前题
    private int totalPosition;//总题

    //更新题号
    private void updateProgress() {
        // Position is displayed exactly as passed, without any offset: position 2 with
        // totalPosition 5 gives "第2道小题" and "2/5".
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
    }

    /**
     * Uses the child fragment manager, so the embedded question belongs to this fragment;
     * `replace` removes whatever child was already in the container. `commit` is asynchronous, so
     * the child is added after this method returns.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    //展示内容
    private void bindContent() {
        if (subjectBean != null) {
            // The stem is rendered only when it is non-empty; the parent question's info bean must
            // not be null.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT()))
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }
        if (subSubjectBean != null) {
            // Each supported type gets its own fragment class. A type matching none of the six
            // labels adds no child, which leaves the container empty.
            switch (subSubjectBean.getInfoBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyPracticeRadioFragment radioFragment = new StudyPracticeRadioFragment();
                    Bundle bundle = new Bundle();
                    // Every branch builds the same three entries, and the child reads them under
                    // these keys. The sub-question goes under "StudySubjectBean", so the child
                    // treats it as the question to show.
                    bundle.putParcelable("StudySubjectBean", subSubjectBean);
                    bundle.putParcelable("CheckedBean", checkedBean);
                    bundle.putBoolean("isShowAns", showAns);
                    radioFragment.setArguments(bundle);
                    replaceFragment(radioFragment);
                    break;
                case "whether":
                    StudyPracticeWhetherFragment whetherFragment = new StudyPracticeWhetherFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("StudySubjectBean", subSubjectBean);
                    bundle1.putParcelable("CheckedBean", checkedBean);
                    bundle1.putBoolean("isShowAns", showAns);
                    whetherFragment.setArguments(bundle1);
                    replaceFragment(whetherFragment);
                    break;
                case "checkbox":
                    StudyPracticeCheckBoxFragment checkBoxFragment = new StudyPracticeCheckBoxFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("StudySubjectBean", subSubjectBean);
                    bundle2.putParcelable("CheckedBean", checkedBean);
                    bundle2.putBoolean("isShowAns", showAns);
                    checkBoxFragment.setArguments(bundle2);
                    replaceFragment(checkBoxFragment);
                    break;
                case "question":
                    StudyPracticeQuestionFragment questionFragment = new StudyPracticeQuestionFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("StudySubjectBean", subSubjectBean);
                    bundle3.putParcelable("CheckedBean", checkedBean);
                    bundle3.putBoolean("isShowAns", showAns);
                    questionFragment.setArguments(bundle3);
                    replaceFragment(questionFragment);
                    break;
                case "fill":
                    StudyPracticeFillFragment fillFragment = new StudyPracticeFillFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("StudySubjectBean", subSubjectBean);
                    bundle4.putParcelable("CheckedBean", checkedBean);
                    bundle4.putBoolean("isShowAns", showAns);
                    fillFragment.setArguments(bundle4);
                    replaceFragment(fillFragment);
                    break;
                case "pull":
                    StudyPracticePullFragment pullFragment = new StudyPracticePullFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putParcelable("StudySubjectBean", subSubjectBean);
                    bundle5.putParcelable("CheckedBean", checkedBean);
                    bundle5.putBoolean("isShowAns", showAns);
                    pullFragment.setArguments(bundle5);
                    replaceFragment(pullFragment);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is cached, it is detached from its old parent before being returned,
        // because a view with a parent cannot be added to another one. The early return skips
        // reading arguments and `bindContent`, so no second child fragment is committed.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            // Inflation and binding happen only once; `questionType`, `questionNum` and
            // `questionContent` are usable from here on.
            rootView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
            ButterKnife.bind(this, rootView);
        }
        // Requires non-null arguments; a missing parcelable key yields null, and the null checks
        // in `bindContent` then skip that part.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        subSubjectBean = getArguments().getParcelable("SubStudySubjectBean");
        // `getInt` returns 0 for a missing key, which would show as "0/0".
        position = getArguments().getInt("Position");
        totalPosition = getArguments().getInt("TotalPosition");
        showAns = getArguments().getBoolean("isShowAns", false);

        // Must run after `ButterKnife.bind`, because both calls write into the bound views.
        updateProgress();
        bindContent();

        return rootView;
    }
}
