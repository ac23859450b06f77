/*
 * A personal-information panel filled from the LearnInfoDataBean passed under "infodata". On the
 * first inflate it binds views, reads the arguments, wires the header's expand callback and fills
 * the rows. Eight rows are disabled before any data is written. Several coded fields are turned
 * into fixed labels: marriage, household type and employment inline, and ethnicity through
 * InfoDictionary. Later onCreateView calls reuse the cached view as it is.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.content.Context;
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
import com.ixlavia.learnservice.widght.InfoDictionary;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

public class LearnBaseInfoFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.real_name)
    GroupTextView mRealName;
    @BindView(R.id.stu_id)
    GroupTextView mStuId;
    @BindView(R.id.sex)
    GroupTextView mSex;
    @BindView(R.id.tv_place)
    GroupTextView mTvPlace;
    @BindView(R.id.tv_nation)
    GroupTextView mTvNation;
    @BindView(R.id.tv_politics_status)
    GroupTextView mTvPoliticsStatus;
    @BindView(R.id.tv_marr_status)
    GroupTextView mTvMarrStatus;
    @BindView(R.id.tv_hukou_status)
    GroupTextView mTvHukouStatus;
    @BindView(R.id.tv_birthday)
    GroupTextView mTvBirthday;
    @BindView(R.id.tv_job_status)
    GroupTextView mTvJobStatus;
    @BindView(R.id.tv_hukou_place)
    GroupTextView mTvHukouPlace;
    @BindView(R.id.tv_cert_type)
    GroupTextView mTvCertType;
    @BindView(R.id.tv_cert_id)
    GroupTextView mTvCertId;
    @BindView(R.id.type_baseinfo)
    InfoTypeGroup mTypeBaseinfo;
    @BindView(R.id.include_baseinfo)
    LinearLayout mIncludeBaseinfo;
    /**
     * This is true at the start because the section begins expanded, and it flips after each
     * toggle.
     */
    private boolean expanded = true;
    private Context context;
    private LearnInfoDataBean infoData;

    /**
     * This must run before bindInfo, which dereferences infoData. If the arguments or the
     * "infodata" key are missing, this or the next step throws NullPointerException.
     */
    private void initArguments() {
        infoData = getArguments().getParcelable("infodata");
        context = getActivity();
    }

    public LearnBaseInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view is detached from its previous parent before being returned, because a
        // view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_baseinfo, container, false);
            ButterKnife.bind(this, rootView);
            // The order matters: views are bound first, then arguments are read, then the toggle
            // is wired, and bindInfo uses all three.
            initArguments();
            setupExpandToggle();
            bindInfo(infoData.getInfo());
        }
        return rootView;
    }

    private void bindInfo(LearnInfoBean mLearnInfoBean) {
        // The rows are disabled whatever the data holds. setContent still fills them afterwards.
        disableFields();
        if (!TextUtils.isEmpty(mLearnInfoBean.getXm())) {//姓名
            mRealName.setContent(mLearnInfoBean.getXm());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getXbmName())) {//性别
            mSex.setContent(mLearnInfoBean.getXbmName());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getXh())) {//学号
            mStuId.setContent(mLearnInfoBean.getXh());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getCertificatetype())) {//证件类型
            mTvCertType.setContent(mLearnInfoBean.getCertificatetype());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getSfzh())) {//身份证
            mTvCertId.setContent(mLearnInfoBean.getSfzh());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getNativeplace())) {//籍贯
            mTvPlace.setContent(mLearnInfoBean.getNativeplace());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getMzm())) {//民族mzm
            // The raw ethnicity code is shown as the value that InfoDictionary.getNationValue
            // returns for it.
            mTvNation.setContent(InfoDictionary.getNationValue(mLearnInfoBean.getMzm()));
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getPoliticsstatus())) {//政治面貌
            mTvPoliticsStatus.setContent(mLearnInfoBean.getPoliticsstatus());
        }
        // Only codes "0" to "3" are mapped, to the unmarried, married, divorced and widowed
        // labels, so "2" shows divorced. Any other non-empty code leaves the row unchanged.
        if (!TextUtils.isEmpty(mLearnInfoBean.getHyzkm())) {//婚姻状况
            if (mLearnInfoBean.getHyzkm().equals("0")) mTvMarrStatus.setContent("未婚");
            if (mLearnInfoBean.getHyzkm().equals("1")) mTvMarrStatus.setContent("已婚");
            if (mLearnInfoBean.getHyzkm().equals("2")) mTvMarrStatus.setContent("离异");
            if (mLearnInfoBean.getHyzkm().equals("3")) mTvMarrStatus.setContent("丧偶");
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getHkxzm())) {//户口性质
            // Only "1" gives the rural label. Any other non-empty code, such as "2", shows the
            // urban label.
            mTvHukouStatus.setContent(mLearnInfoBean.getHkxzm().equals("1") ? "农村户口" : "城镇户口");
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getCsrq())) {//出生日期
            mTvBirthday.setContent(mLearnInfoBean.getCsrq());
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getIsonjob())) {
            // "0" shows the unemployed label, and any other non-empty value shows the employed
            // label.
            mTvJobStatus.setContent(mLearnInfoBean.getIsonjob().equals("0") ? "无业" : "在职");
        }
        if (!TextUtils.isEmpty(mLearnInfoBean.getHkszd())) {//户口所在地
            mTvHukouPlace.setContent(mLearnInfoBean.getHkszd());
        }
    }

    private void setupExpandToggle() {
        // Unlike the enrollment fragment, this toggle goes through InfoTypeGroup's own expand
        // callback rather than a click listener on the icon.
        mTypeBaseinfo.setOnExpandClickListener(new InfoTypeGroup.OnExpandClickListener() {
            @Override
            public void onExpandClickListener(View view) {
                // Collapsing hides the body with GONE and shows top_icon. Expanding makes it
                // VISIBLE again with down_icon.
                if (expanded) {
                    mIncludeBaseinfo.setVisibility(View.GONE);
                    mTypeBaseinfo.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeBaseinfo.setVisibility(View.VISIBLE);
                    mTypeBaseinfo.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                expanded = !expanded;
            }
        });
    }

    /**
     * 禁用部分信息输入
     */
    private void disableFields() {
        // Eight rows are disabled. Name, student id, sex and the two certificate rows stay
        // enabled.
        mTvPlace.setEnabled(false);
        mTvNation.setEnabled(false);
        mTvPoliticsStatus.setEnabled(false);
        mTvMarrStatus.setEnabled(false);
        mTvHukouStatus.setEnabled(false);
        mTvBirthday.setEnabled(false);
        mTvJobStatus.setEnabled(false);
        mTvHukouPlace.setEnabled(false);
    }

}
