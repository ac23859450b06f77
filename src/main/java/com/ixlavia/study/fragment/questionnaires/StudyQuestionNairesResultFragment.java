/*
 * Shows a questionnaire question's title and its list of option results, taken from a parcelable
 * passed in the arguments under "TopicBean". The first onCreateView inflates and binds the layout,
 * reads the bean, then initView fills the title and the adapter. Later calls return the cached
 * root view instead, so the adapter and data are built only once.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.ixlavia.study.R;
import com.ixlavia.study.questionnaire.QuestionResultAdapter;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;

public class StudyQuestionNairesResultFragment extends Fragment {
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private QuestionResultAdapter adapter;
    private StudyQuestionNairesTopicOptBean topicBean;

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QuestionResultAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Each level is null-checked; an empty title leaves the layout's text, and a missing or
        // empty option list leaves the adapter empty.
        if (topicBean != null) {
            if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null) {
                if (!TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE()))
                    questionContent.setText(topicBean.getTopic().getMap().getSUBJECT_TITLE());
            }
            if (topicBean.getOptList() != null && topicBean.getOptList().size() != 0)
                adapter.setNewData(topicBean.getOptList());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questnaires_result, container, false);
            ButterKnife.bind(this, rootView);

            // The fragment must be created with an arguments bundle, and the bean has to be read
            // before initView, which uses topicBean.
            topicBean = getArguments().getParcelable("TopicBean");
            initView();
        }
        return rootView;
    }
}
