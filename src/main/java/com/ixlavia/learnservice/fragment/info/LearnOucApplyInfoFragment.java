/*
 * Shows the read-only enrolment details of a student taken from the "infodata" Parcelable
 * argument, and posts an OucNextStepEvent when the next button is pressed. The first onCreateView
 * inflates, binds and fills the view, and later calls reuse it. Empty values leave the layout's
 * own content in place, and the school-roll state code is turned into a label from a string array.
 */
package com.ixlavia.learnservice.fragment.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.widght.GroupTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 */
public class LearnOucApplyInfoFragment extends Fragment {
    @BindView(R.id.et_grade)
    GroupTextView mEtGrade;
    @BindView(R.id.et_major)
    GroupTextView mEtMajor;
    @BindView(R.id.et_level)
    GroupTextView mEtLevel;
    @BindView(R.id.et_learn_method)
    GroupTextView mEtLearnMethod;
    @BindView(R.id.et_school)
    GroupTextView mEtSchool;
    @BindView(R.id.et_cless)
    GroupTextView mEtCless;
    @BindView(R.id.et_study_center)
    GroupTextView mEtStudyCenter;
    @BindView(R.id.schoolroll_state)
    GroupTextView mSchoolrollState;
    @BindView(R.id.ll_schoolroll_state)
    LinearLayout mLlSchoolrollState;

    private View rootView;

    private String translateSchoolrollState(String state)
    {
        // Codes "2", "3", "0", "4", "5", "8" and "10" map to array indexes 0 to 6 in that order,
        // so for example "0" gives index 2 and "10" gives index 6; the array needs at least seven
        // entries. Any other code, including null, gives an empty string.
        String[] schoolrollstates = getResources().getStringArray(R.array.schoolrollstate);
        if ("2".equals(state)) {
            return schoolrollstates[0];
        } else if ("3".equals(state)) {
            return schoolrollstates[1];
        } else if ("0".equals(state)) {
            return schoolrollstates[2];
        } else if ("4".equals(state)) {
            return schoolrollstates[3];
        } else if ("5".equals(state)) {
            return schoolrollstates[4];
        } else if ("8".equals(state)) {
            return schoolrollstates[5];
        } else if ("10".equals(state)) {
            return schoolrollstates[6];
        } else {
            return "";
        }
    }

    public LearnOucApplyInfoFragment() {
        // Required empty public constructor
    }

    private void loadInfoFromArguments() {
        // The "infodata" argument must be present, because a null bean makes getInfo() throw.
        LearnInfoDataBean infoDataBeanParcelable = getArguments().getParcelable("infodata");
        showInfo(infoDataBeanParcelable.getInfo());
    }

    private void showInfo(LearnInfoBean info) {
        // Values other than 0 or 1 leave the state row's visibility as the layout defines it.
        if(info.getIsUndergraduateCourse()==0)
        {
            mLlSchoolrollState.setVisibility(View.GONE);
        }else if(info.getIsUndergraduateCourse()==1)
        {
            mLlSchoolrollState.setVisibility(View.VISIBLE);
        }
        // Each field is overwritten only when its value is non-empty.
        if (!TextUtils.isEmpty(info.getGradeName()))
            mEtGrade.setContent(info.getGradeName());
        if (!TextUtils.isEmpty(info.getSpecialtyName()))
            mEtMajor.setContent(info.getSpecialtyName());
        if (!TextUtils.isEmpty(info.getPyccName()))
            mEtLevel.setContent(info.getPyccName());
        if (!TextUtils.isEmpty(info.getAcademic()))
            mEtLearnMethod.setContent(info.getAcademic());
        if (!TextUtils.isEmpty(info.getXxmc()))
            mEtSchool.setContent(info.getXxmc());
        if (!TextUtils.isEmpty(info.getBjmc()))
            mEtCless.setContent(info.getBjmc());
        if (!TextUtils.isEmpty(info.getXxzxName()))
            mEtStudyCenter.setContent(info.getXxzxName());
        if (!TextUtils.isEmpty(info.getXjzt()))
            mSchoolrollState.setContent(translateSchoolrollState(info.getXjzt()));
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        // Posted on the default bus, so any registered subscriber for OucNextStepEvent receives
        // it.
        EventBus.getDefault().post(new OucNextStepEvent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls detach the cached view from its old parent and return it without binding or
        // filling it again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_info_college_item, container, false);
            ButterKnife.bind(this, rootView);
            loadInfoFromArguments();
        }
        return rootView;
    }


}
