/*
 * Shows a student's contact details in a collapsible section of a fragment. On the first
 * onCreateView it inflates the layout, binds the annotated views, reads the LearnInfoDataBean
 * stored under the "infodata" argument key, wires the expand toggle and copies the contact strings
 * into the field views. Later calls reuse the same root view. The collapsed flag is the state that
 * the toggle's click handler reads and flips.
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
 * 学员信息—通讯方式区
 */
public class LearnCommunicationFragment extends BaseFragment {

    @BindView(R.id.type_communication)
    InfoTypeGroup mTypeCommunication;
    @BindView(R.id.et_tel_num)
    GroupTextView mEtTelNum;
    @BindView(R.id.et_phone_num)
    GroupTextView mEtPhoneNum;
    @BindView(R.id.et_email_num)
    GroupTextView mEtEmailNum;
    @BindView(R.id.et_com_address)
    GroupTextView mEtComAddress;
    @BindView(R.id.et_postcode)
    GroupTextView mEtPostcode;
    @BindView(R.id.et_work_unit)
    GroupTextView mEtWorkUnit;
    @BindView(R.id.et_working_address)
    GroupTextView mEtWorkingAddress;
    @BindView(R.id.et_job)
    GroupTextView mEtJob;
    @BindView(R.id.include_communicationinfo)
    LinearLayout mIncludeCommunicationinfo;
    /**
     * Starts true, so the first tap hides the section and shows top_icon; each tap flips it, so
     * taps alternate between hiding and showing.
     */
    private boolean collapsed = true;
    /**
     * Kept across calls to onCreateView so the layout is inflated, bound and filled only once per
     * fragment instance.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        /**
         * 解决重复解析
         */
        if (rootView != null) {
            // A reused root view may still be attached to its former parent, and adding a view
            // that already has a parent throws IllegalStateException, so it is detached before
            // being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            //初始化视图和数据
          rootView = inflater.inflate(R.layout.learn_fragment_communication, container, false);
          // Binding must happen before setupExpandToggle and fillInfo, because both dereference
          // the bound fields.
          ButterKnife.bind(this, rootView);
          LearnInfoDataBean bean1 = getArguments().getParcelable("infodata");

          setupExpandToggle();
          fillInfo(bean1.getInfo());
        }

        return rootView;
    }

    /**
     * Each field is set only when its value is non-empty per TextUtils.isEmpty, so null or ""
     * leaves that view as inflated. For example, an empty getLxdh() leaves mEtPhoneNum untouched
     * while a non-empty getSjh() still goes to mEtTelNum.
     */
    private void fillInfo(LearnInfoBean infoBean) {

      disableEditing();

      if (!TextUtils.isEmpty(infoBean.getSjh())) {
        mEtTelNum.setContent(infoBean.getSjh());
      }
      if (!TextUtils.isEmpty(infoBean.getLxdh())) {
        mEtPhoneNum.setContent(infoBean.getLxdh());
      }
      if (!TextUtils.isEmpty(infoBean.getDzxx())) {
        mEtEmailNum.setContent(infoBean.getDzxx());
      }
      if (!TextUtils.isEmpty(infoBean.getTxdz())) {
        mEtComAddress.setContent(infoBean.getTxdz());
      }
      if (!TextUtils.isEmpty(infoBean.getYzbm())) {
        mEtPostcode.setContent(infoBean.getYzbm());
      }
      if(!TextUtils.isEmpty(infoBean.getScCo())){
        mEtWorkUnit.setContent(infoBean.getScCo());
      }
      if(!TextUtils.isEmpty(infoBean.getScCoAddr())){
        mEtWorkingAddress.setContent(infoBean.getScCoAddr());
      }
      if (!TextUtils.isEmpty(infoBean.getJobPost())) {
        mEtJob.setContent(infoBean.getJobPost());
      }

    }

    /**
     * The eight row views are switched off before any content is set; the header and the container
     * layout are left as they are.
     */
    private void disableEditing() {
        mEtTelNum.setContentEnable(false);
        mEtPhoneNum.setContentEnable(false);
        mEtEmailNum.setContentEnable(false);
        mEtComAddress.setContentEnable(false);
        mEtPostcode.setContentEnable(false);
        mEtWorkUnit.setContentEnable(false);
        mEtWorkingAddress.setContentEnable(false);
        mEtJob.setContentEnable(false);
    }

    //初始化展开、关闭标题视图功能
    private void setupExpandToggle() {
        mTypeCommunication.getExpandIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsed) {
                    mIncludeCommunicationinfo.setVisibility(View.GONE);
                    mTypeCommunication.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeCommunicationinfo.setVisibility(View.VISIBLE);
                    mTypeCommunication.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                collapsed = !collapsed;
            }
        });
    }
}
