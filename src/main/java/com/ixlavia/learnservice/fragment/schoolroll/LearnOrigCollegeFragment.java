/*
 * Shows a student's previous-education details in a collapsible fragment section and hides rows
 * based on two values from the data. onCreateView inflates and fills the layout once, then reuses
 * the root view. fillInfo first calls disableEditing, then chooses which layouts to hide from
 * getIsUndergraduateCourse and getUserType, and then copies each non-empty string into its field
 * view. setupExpandToggle attaches a click handler that flips collapsed and shows or hides the
 * whole details layout.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

/**
 * 学员信息—原学历背景区
 */
public class LearnOrigCollegeFragment extends BaseFragment {
    @BindView(R.id.type_origbackground)
    InfoTypeGroup mTypeOrigbackground;
    @BindView(R.id.et_original_level)
    GroupTextView mEtOriginalLevel;
    @BindView(R.id.et_original_school)
    GroupTextView mEtOriginalSchool;
    @BindView(R.id.et_grad_time)
    GroupTextView mEtGradTime;
    @BindView(R.id.et_orig_sub)
    GroupTextView mEtOrigSub;
    @BindView(R.id.et_orig_subtype)
    GroupTextView mEtOrigSubtype;
    @BindView(R.id.et_orig_studyway)
    GroupTextView mEtOrigStudyway;
    @BindView(R.id.et_orig_major)
    GroupTextView mEtOrigMajor;
    @BindView(R.id.et_orig_certnum)
    GroupTextView mEtOrigCertnum;
    @BindView(R.id.et_orig_prove_material)
    GroupTextView mEtOrigProveMaterial;
    @BindView(R.id.et_orig_materialnum)
    GroupTextView mEtOrigMaterialnum;
    @BindView(R.id.et_orig_name)
    GroupTextView mEtOrigName;
    @BindView(R.id.et_orig_type)
    GroupTextView mEtOrigType;
    @BindView(R.id.et_orig_num)
    GroupTextView mEtOrigNum;
    @BindView(R.id.et_elec_univer)
    GroupTextView mEtElecUniver;
    @BindView(R.id.bachelorLayout)
    LinearLayout mBachelorLayout;
    @BindView(R.id.include_originalbackground)
    LinearLayout mIncludeOriginalbackground;
    @BindView(R.id.ll_elect_continue)
    LinearLayout mLlElectContinue;
    /**
     * True at start, so the first tap hides mIncludeOriginalbackground; each later tap alternates
     * between hiding and showing.
     */
    private boolean collapsed = true;
    /**
     * Survives repeated onCreateView calls so the inflate, bind and fill steps run once per
     * instance.
     */
    private View rootView;
    /**
     * fillInfo sets this to 0 or 1 to match getIsUndergraduateCourse, and leaves it at 0 for any
     * other value.
     */
    private int undergraduateFlag = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        /**
         * 解决重复解析
         */
        if (rootView != null) {
            // The cached view may still be attached to the container from an earlier pass. It is
            // removed so the framework can attach it again without an IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            //初始化视图和数据
          rootView = inflater.inflate(R.layout.learn_fragment_origcollege, container, false);
          ButterKnife.bind(this, rootView);
          // The "infodata" argument must be present and hold a LearnInfoDataBean, since fillInfo
          // dereferences its getInfo() result.
          LearnInfoDataBean bean1 = getArguments().getParcelable("infodata");

          setupExpandToggle();
          fillInfo(bean1.getInfo());
        }

        return rootView;
    }

    private void fillInfo(LearnInfoBean infoBean) {

      disableEditing();
      // Value 0 hides the bachelor layout and the subject row. Value 1 keeps the subject row and
      // decides the bachelor layout by user type. Any other value changes no visibility.
      if (infoBean.getIsUndergraduateCourse() == 0) {
        mBachelorLayout.setVisibility(View.GONE);
        mEtOrigSub.setVisibility(View.GONE);
        undergraduateFlag = 0;
      } else if (infoBean.getIsUndergraduateCourse() == 1) {
        // Calling equals on the literal sends a null user type to the else branch. With "42" the
        // continuation, bachelor and mEtElecUniver rows are all hidden; otherwise the bachelor
        // layout is made visible.
        if ("42".equals(infoBean.getUserType())) {
          mLlElectContinue.setVisibility(View.GONE);
          mBachelorLayout.setVisibility(View.GONE);
          mEtElecUniver.setVisibility(View.GONE);
        } else {
          mBachelorLayout.setVisibility(View.VISIBLE);
        }
        undergraduateFlag = 1;
      }
      // Visibility is decided before content, and a hidden row still receives its text. For
      // example, with course value 0 a non-empty getExsubject() is written into the hidden
      // mEtOrigSub.
      if (!TextUtils.isEmpty(infoBean.getExedulevel())) {
        mEtOriginalLevel.setContent(infoBean.getExedulevel());
      }
      if (!TextUtils.isEmpty(infoBean.getExschool())) {
        mEtOriginalSchool.setContent(infoBean.getExschool());
      }
      if (!TextUtils.isEmpty(infoBean.getExgraduatedtime())) {
        mEtGradTime.setContent(infoBean.getExgraduatedtime());
      }
      if (!TextUtils.isEmpty(infoBean.getExsubject())) {
        mEtOrigSub.setContent(infoBean.getExsubject());
      }
      if (!TextUtils.isEmpty(infoBean.getExsubjectkind())) {
        mEtOrigSubtype.setContent(infoBean.getExsubjectkind());
      }
      if (!TextUtils.isEmpty(infoBean.getExedubaktype())) {
        mEtOrigStudyway.setContent(infoBean.getExedubaktype());
      }
      if (!TextUtils.isEmpty(infoBean.getExedumajor())) {
        mEtOrigMajor.setContent(infoBean.getExedumajor());
      }
      if (!TextUtils.isEmpty(infoBean.getExcertificatenum())) {
        mEtOrigCertnum.setContent(infoBean.getExcertificatenum());
      }
      if (!TextUtils.isEmpty(infoBean.getExcertificateprove())) {
        mEtOrigProveMaterial.setContent(infoBean.getExcertificateprove());
      }
      if (!TextUtils.isEmpty(infoBean.getExcertificateprovenum())) {
        mEtOrigMaterialnum.setContent(infoBean.getExcertificateprovenum());
      }
      if (!TextUtils.isEmpty(infoBean.getExeduname())) {
        mEtOrigName.setContent(infoBean.getExeduname());
      }
      if (!TextUtils.isEmpty(infoBean.getExeducertificate())) {
        mEtOrigType.setContent(infoBean.getExeducertificate());
      }
      if (!TextUtils.isEmpty(infoBean.getExedunum())) {
        mEtOrigNum.setContent(infoBean.getExedunum());
      }
      if (!TextUtils.isEmpty(infoBean.getIsgraduatebytv())) {
        mEtElecUniver.setContent(infoBean.getIsgraduatebytv());
      }
    }

    //初始化展开、关闭标题视图功能
    private void setupExpandToggle() {
        // The listener goes on the header's expand icon, whose image becomes top_icon when the
        // section is hidden and down_icon when it is shown.
        mTypeOrigbackground.getExpandIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsed) {
                    mIncludeOriginalbackground.setVisibility(View.GONE);
                    mTypeOrigbackground.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeOriginalbackground.setVisibility(View.VISIBLE);
                    mTypeOrigbackground.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                collapsed = !collapsed;
            }
        });
    }

    /**
     * Calls setEnabled(false) on five of the fourteen field views and setContentEnable(false) on
     * the other nine. It runs at the start of fillInfo, before any content is written.
     */
    public void disableEditing() {
        mEtOriginalLevel.setEnabled(false);
        mEtOriginalSchool.setContentEnable(false);
        mEtGradTime.setEnabled(false);
        mEtOrigSub.setEnabled(false);
        mEtOrigSubtype.setContentEnable(false);
        mEtOrigStudyway.setContentEnable(false);
        mEtOrigMajor.setContentEnable(false);
        mEtOrigCertnum.setContentEnable(false);
        mEtOrigProveMaterial.setContentEnable(false);
        mEtOrigMaterialnum.setContentEnable(false);
        mEtOrigName.setContentEnable(false);
        mEtOrigType.setEnabled(false);
        mEtOrigNum.setContentEnable(false);
        mEtElecUniver.setEnabled(false);
    }
}
