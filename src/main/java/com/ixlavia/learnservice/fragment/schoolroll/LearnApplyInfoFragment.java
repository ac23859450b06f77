/*
 * A read-only enrollment summary filled from the LearnInfoDataBean passed in the arguments under
 * "infodata". On the first inflate it binds views, wires a header icon that collapses or expands
 * the section, and copies each non-empty field into its row. The school-roll state code is turned
 * into text through a string array. Later onCreateView calls return the cached view without
 * rebinding or refilling it.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

public class LearnApplyInfoFragment extends Fragment {
    private View rootView;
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
    @BindView(R.id.type_schoolroll)
    InfoTypeGroup mTypeSchoolroll;
    @BindView(R.id.include_schoolroll)
    LinearLayout mIncludeSchoolroll;
    @BindView(R.id.schoolroll_state)
    GroupTextView mSchoolrollState;
    /**
     * This starts true because the section is shown at first. Each header tap flips it after the
     * visibility has been changed.
     */
    private boolean expanded = true;

    public LearnApplyInfoFragment() {
    }

    /**
     * A code is mapped to a fixed index of the schoolrollstate array: "2"→0, "3"→1, "0"→2, "4"→3,
     * "5"→4, "8"→5, "10"→6. So "8" yields the sixth entry, and the array needs at least seven
     * entries. Any other code, or null, returns an empty string.
     */
    private String getSchoolrollStateText(String schoolrollState) {
        String[] schoolrollStateArr = getResources().getStringArray(R.array.schoolrollstate);
        String result = "";
        if ("2".equals(schoolrollState)) {
            result = schoolrollStateArr[0];
        } else if ("3".equals(schoolrollState)) {
            result = schoolrollStateArr[1];
        } else if ("0".equals(schoolrollState)) {
            result = schoolrollStateArr[2];
        } else if ("4".equals(schoolrollState)) {
            result = schoolrollStateArr[3];
        } else if ("5".equals(schoolrollState)) {
            result = schoolrollStateArr[4];
        } else if ("8".equals(schoolrollState)) {
            result = schoolrollStateArr[5];
        } else if ("10".equals(schoolrollState)) {
            result = schoolrollStateArr[6];
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view is detached from its old parent before it is returned again, because a
        // view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_applycollege, container, false);
            ButterKnife.bind(this, rootView);
            // The arguments must hold "infodata". If the bundle or the key is missing,
            // getArguments() or infoDataBean.getInfo() throws NullPointerException.
            LearnInfoDataBean infoDataBean = getArguments().getParcelable("infodata");
            setupExpandToggle();
            bindInfo(infoDataBean.getInfo());
        }
        return rootView;
    }

    private void setupExpandToggle() {
        // The listener goes straight on the header's expand image, so only taps on that icon
        // toggle the section.
        mTypeSchoolroll.getExpandIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing sets the body to GONE, so it takes no space, and shows top_icon.
                // Expanding restores VISIBLE with down_icon.
                if (expanded) {
                    mIncludeSchoolroll.setVisibility(View.GONE);
                    mTypeSchoolroll.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeSchoolroll.setVisibility(View.VISIBLE);
                    mTypeSchoolroll.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                expanded = !expanded;
            }
        });
    }


    private void bindInfo(LearnInfoBean mLearnInfoBean) {
        // Only 0 and 1 are handled. Any other value leaves the state row at the layout's
        // visibility.
        if (mLearnInfoBean.getIsUndergraduateCourse() == 0) {//非本科生
            mSchoolrollState.setVisibility(View.GONE);
        } else if (mLearnInfoBean.getIsUndergraduateCourse() == 1) {
            mSchoolrollState.setVisibility(View.VISIBLE);
        }
        // Null or empty values are skipped, so those rows keep whatever the layout shows.
        if (!TextUtils.isEmpty(mLearnInfoBean.getGradeName())) {
            mEtGrade.setContent(mLearnInfoBean.getGradeName());///入学年级
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getSpecialtyName())) {
            mEtMajor.setContent(mLearnInfoBean.getSpecialtyName());///入学专业
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getPyccName())) {
            mEtLevel.setContent(mLearnInfoBean.getPyccName());///学习层次
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getAcademic())) {
            mEtLearnMethod.setContent(mLearnInfoBean.getAcademic());///学习方式
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getXxmc())) {
            mEtSchool.setContent(mLearnInfoBean.getXxmc());///入学学校
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getBjmc())) {
            mEtCless.setContent(mLearnInfoBean.getBjmc());///入学班级
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getXxzxName())) {
            mEtStudyCenter.setContent(mLearnInfoBean.getXxzxName());///学习中心
        }
        // A non-empty code that the mapping does not know still calls setContent, with an empty
        // string.
        if (!TextUtils.isEmpty(mLearnInfoBean.getXjzt())) {//学籍状态
            mSchoolrollState.setContent(getSchoolrollStateText(mLearnInfoBean.getXjzt()));
        }
    }
}
