/*
 * Shows the learn_fragment_scholarship layout, whose only action opens the question screen with
 * the scholarship type. The view is inflated and bound once. When the view is created again, the
 * cached view is detached from its old parent and returned.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;

/**
 * 奖助：奖学、补贴
 */

public class LearnScholarshipFragment extends BaseFragment {

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    private View rootView;

    public LearnScholarshipFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null)
        {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else {
            // Binding happens only on first inflation, so the bound fields keep pointing into the
            // cached view.
            rootView=inflater.inflate(R.layout.learn_fragment_scholarship, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @OnClick
    public void onClick() {
        //直接跳转至提问页面
        Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
        intent.putExtra("studentId",LearnConstants.studentId);
        // Fixed type 奖学, which LearnMessageFragment maps to the same teacher title as 补贴.
        intent.putExtra("type","奖学");
        startActivity(intent);
    }
}
