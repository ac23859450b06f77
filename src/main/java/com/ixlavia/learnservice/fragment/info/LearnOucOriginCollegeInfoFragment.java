/*
 * Shows and submits a form for the user's previous education. onCreateView inflates the layout
 * once, binds the views, styles the labels and pre-fills the fields from the "infodata" argument.
 * showInfo sets courseType and the user type is read from info; together they decide which
 * sections are visible and which fields submit() requires. Choice fields open selection dialogs
 * from onClick, and the subject-kind list depends on the subject already chosen. A valid form goes
 * to SubmitPresenter.submitFull, and success is announced by posting OucNextStepEvent on the
 * default EventBus.
 */
package com.ixlavia.learnservice.fragment.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.bean.LearnSubjectTypeBean;
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.submit2.SubmitPresenter;
import com.ixlavia.learnservice.submit2.SubmitView;
import com.ixlavia.learnservice.utils.OucMultiColorTextUtils;
import com.ixlavia.learnservice.widght.BirthdaySelect;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.SingleRowSelect;

import java.util.List;

/**
 * 原学历信息
 */
public class LearnOucOriginCollegeInfoFragment extends MvpFragment implements SubmitView{

    /**
     * The view fields are filled from the layout by ButterKnife.bind in onCreateView. Clicks on
     * the selectable ones are routed to onClick(View).
     */
    @BindView(R.id.et_original_level)
    GroupTextView mEtOriginalLevel;//原学历层次
    @BindView(R.id.et_original_school)
    GroupTextView mEtOriginalSchool;//原毕业学校
    @BindView(R.id.et_grad_time)
    GroupTextView mEtGradTime;//毕业时间
    @BindView(R.id.et_orig_sub)
    GroupTextView mEtOrigSub;//原修读学科
    @BindView(R.id.et_orig_subtype)
    GroupTextView mEtOrigSubtype;//学科门类
    @BindView(R.id.et_orig_studyway)
    GroupTextView mEtOrigStudyway;//学习形式
    @BindView(R.id.et_orig_major)
    GroupTextView mEtOrigMajor;//修读专业
    @BindView(R.id.et_orig_certnum)
    GroupTextView mEtOrigCertnum;//学位证号
    @BindView(R.id.et_orig_prove_material)
    GroupTextView mEtOrigProveMaterial;//在籍证明形式
    @BindView(R.id.et_orig_materialnum)
    GroupTextView mEtOrigMaterialnum;//在籍证明编号
    @BindView(R.id.et_orig_name)
    GroupTextView mEtOrigName;//原毕业证名称
    @BindView(R.id.et_orig_type)
    GroupTextView mEtOrigType;//原毕业证书类型
    @BindView(R.id.et_orig_num)
    GroupTextView mEtOrigNum;//原毕业证编号
    /**
     * Holds the bachelor-only fields. It is hidden when courseType is 0 or the user type is "42",
     * and shown for other type 1 records.
     */
    @BindView(R.id.bachelorLayout)
    LinearLayout mBachelorLayout;
    @BindView(R.id.et_elec_univer)
    GroupTextView mEtElecUniver;//是否电大
    @BindView(R.id.ll_elect_continue)
    LinearLayout mLlElectContinue;

    @BindView(R.id.ll_original_sub)
    LinearLayout mLlOriginalSub;
    /**
     * Cached across onCreateView calls, so the same view tree and the values typed into it are
     * reused when the fragment view is created again. Binding and data loading run only on the
     * first inflate.
     */
    private View rootView;

    private LearnInfoDataBean infoData;
    /**
     * The subject list from infoData, scanned by showSubtypeDialog to find the child kinds of the
     * chosen subject code.
     */
    private List<LearnSubjectTypeBean> subjectTypes;

    /**
     * Set only by showInfo. If isUndergraduateCourse is neither 0 nor 1 it stays 0, so submit
     * applies the shorter type-0 checks.
     */
    private int courseType = 0;//对应 isUndergraduateCourse 的 0/1
    /**
     * Kept so submit can repeat the same user-type "42" test that showInfo used for visibility.
     */
    private LearnInfoBean info;

    /**
     * Created lazily by showLoading and reused for every later call.
     */
    private WaitDialog waitDialog;

    //显示之前填写的信息
    private void showInfo(LearnInfoBean info) {
        this.info = info;
        // For value 0, both the bachelor block and the original-subject block are hidden. For
        // value 1, only the "42" user type hides anything, and mLlOriginalSub keeps its layout
        // visibility.
        if (info.getIsUndergraduateCourse() == 0) {
            mBachelorLayout.setVisibility(View.GONE);
            mLlOriginalSub.setVisibility(View.GONE);
            courseType = 0;
        } else if (info.getIsUndergraduateCourse() == 1) {
            if ("42".equals(info.getUserType())){
                mLlElectContinue.setVisibility(View.GONE);
                mBachelorLayout.setVisibility(View.GONE);
                mEtElecUniver.setVisibility(View.GONE);
            }else{
                mBachelorLayout.setVisibility(View.VISIBLE);
            }
            courseType = 1;
        }

        // A field is overwritten only when the saved value is non-empty; TextUtils.isEmpty also
        // treats null as empty. An empty or null saved value therefore leaves the widget's current
        // text unchanged.
        if (!TextUtils.isEmpty(info.getExedulevel())) mEtOriginalLevel.setContent(info.getExedulevel());
        if (!TextUtils.isEmpty(info.getExschool())) mEtOriginalSchool.setContent(info.getExschool());
        if (!TextUtils.isEmpty(info.getExgraduatedtime())) mEtGradTime.setContent(info.getExgraduatedtime());
        if (!TextUtils.isEmpty(info.getExsubject())) mEtOrigSub.setContent(info.getExsubject());
        if (!TextUtils.isEmpty(info.getExsubjectkind())) mEtOrigSubtype.setContent(info.getExsubjectkind());
        if (!TextUtils.isEmpty(info.getExedubaktype())) mEtOrigStudyway.setContent(info.getExedubaktype());
        if (!TextUtils.isEmpty(info.getExedumajor())) mEtOrigMajor.setContent(info.getExedumajor());
        if (!TextUtils.isEmpty(info.getExcertificatenum())) mEtOrigCertnum.setContent(info.getExcertificatenum());
        if (!TextUtils.isEmpty(info.getExcertificateprove())) mEtOrigProveMaterial.setContent(info.getExcertificateprove());
        if (!TextUtils.isEmpty(info.getExcertificateprovenum())) mEtOrigMaterialnum.setContent(info.getExcertificateprovenum());
        if (!TextUtils.isEmpty(info.getExeduname())) mEtOrigName.setContent(info.getExeduname());
        if (!TextUtils.isEmpty(info.getExeducertificate())) mEtOrigType.setContent(info.getExeducertificate());
        if (!TextUtils.isEmpty(info.getExedunum())) mEtOrigNum.setContent(info.getExedunum());
        if (!TextUtils.isEmpty(info.getIsgraduatebytv())) mEtElecUniver.setContent(info.getIsgraduatebytv());
    }

    /**
     * The select argument is passed to SingleRowSelect unchanged. The listener clears the
     * subject-kind field when the dialog reports a subject change, because kinds are picked from
     * the selected subject's list.
     */
    private void showSelectDialog(final GroupTextView groupTextView, int select) {
        SingleRowSelect singleRowSelect = new SingleRowSelect(getActivity(), groupTextView, select);
        singleRowSelect.showDialog();
        singleRowSelect.setSubjectChangeListener(new SingleRowSelect.SubjectChangeListener() {
            @Override
            public void onChangeListener() {
                mEtOrigSubtype.setContent("");
            }
        });
    }
    //显示二级联动选择
    private void showSubtypeDialog(String code){
        // Compares the subject field's content with each entry's code. With no match no dialog
        // opens; each matching entry opens its own dialog that writes into mEtOrigSubtype.
        for (LearnSubjectTypeBean learnSubjectTypeBean : subjectTypes){
            if (code.equals(learnSubjectTypeBean.getCode())){
                List<com.ixlavia.learnservice.bean.LearnSubjectTypeSonBean> listBeans = learnSubjectTypeBean.getDicExsubjectkindList();
                SingleRowSelect singleRowSelect = new SingleRowSelect(getActivity(),mEtOrigSubtype,12,listBeans);
                singleRowSelect.showDialog();
            }
        }
    }

    private void displayLabels() {
        // Each label gets its text from a string resource through OucMultiColorTextUtils. This
        // needs the bound views, so it runs after ButterKnife.bind.
        OucMultiColorTextUtils.display(mEtOriginalLevel.getLabel(), R.string.ouc_original_level);
        OucMultiColorTextUtils.display(mEtOriginalSchool.getLabel(), R.string.ouc_original_school);
        OucMultiColorTextUtils.display(mEtGradTime.getLabel(), R.string.ouc_grad_time);
        OucMultiColorTextUtils.display(mEtOrigSub.getLabel(), R.string.ouc_orig_sub);
        OucMultiColorTextUtils.display(mEtOrigSubtype.getLabel(), R.string.ouc_orig_subtype);
        OucMultiColorTextUtils.display(mEtOrigStudyway.getLabel(), R.string.ouc_orig_study_way);
        OucMultiColorTextUtils.display(mEtOrigMajor.getLabel(), R.string.ouc_orig_major);
        OucMultiColorTextUtils.display(mEtOrigCertnum.getLabel(), R.string.ouc_orig_certnum);
        OucMultiColorTextUtils.display(mEtOrigProveMaterial.getLabel(), R.string.ouc_orig_prove_material);
        OucMultiColorTextUtils.display(mEtOrigMaterialnum.getLabel(), R.string.ouc_orig_materialnum);
        OucMultiColorTextUtils.display(mEtOrigName.getLabel(), R.string.ouc_orig_name);
        OucMultiColorTextUtils.display(mEtOrigType.getLabel(), R.string.ouc_orig_type);
        OucMultiColorTextUtils.display(mEtOrigNum.getLabel(), R.string.ouc_orig_num);
        OucMultiColorTextUtils.display(mEtElecUniver.getLabel(), R.string.ouc_elec_univer);
    }

    private void initData() {
        // Requires an arguments Bundle holding a parcelable under "infodata". subjectTypes is
        // stored before showInfo so the subject-kind dialog can use it.
        infoData = getArguments().getParcelable("infodata");
        subjectTypes = infoData.getDicExsubjectList();
        showInfo(infoData.getInfo());
    }

    private void showTimePicker() {
        // BirthdaySelect is used as the date picker and writes the chosen date into mEtGradTime.
        BirthdaySelect birthdaySelect = new BirthdaySelect(getActivity(), mEtGradTime);
        birthdaySelect.showTime();
    }

    //表单提交接口  完整信息
    private void submit() {

        // Every field is read, including hidden ones, and all of them are passed to submitFull
        // whatever courseType is.
        String exedulevel = mEtOriginalLevel.getContent();//原学历层次
        String exschool = mEtOriginalSchool.getContent();//原毕业学校
        String exgraduatedtime = mEtGradTime.getContent();//毕业时间  时间选择器
        String exsubject = mEtOrigSub.getContent();//原修读学科  单选弹框
        String exsubjectkind = mEtOrigSubtype.getContent();//学科门类  单选弹框
        String exedubaktype = mEtOrigStudyway.getContent();//学习形式  单选弹框
        String exedumajor = mEtOrigMajor.getContent();//修读专业
        String exscertificatenum = mEtOrigCertnum.getContent();//学位证号
        String exscertificateprove = mEtOrigProveMaterial.getContent();//在籍证明形式  单选框
        String exscertificateprovenum = mEtOrigMaterialnum.getContent();//在籍证明编号
        String exeduname = mEtOrigName.getContent();//原毕业证名称
        String exeducertificate = mEtOrigType.getContent();//原毕业证书类型  单选框
        String exedunum = mEtOrigNum.getContent();//原毕业证编号
        String isgraduatebytv = mEtElecUniver.getContent();//是否电大 单选框


        //几种类型界面的简单校验
        if (courseType == 0) {
            if (TextUtils.isEmpty(mEtOriginalLevel.getContent())
                    || TextUtils.isEmpty(mEtOriginalSchool.getContent())
                    || TextUtils.isEmpty(mEtGradTime.getContent()) || TextUtils.isEmpty(mEtElecUniver.getContent())) {
                ToastTool.showToast("还有未填写选项", 2);
                return;
            }
        } else if (courseType == 1) {
            if ("42".equals(info.getUserType())){
                if (TextUtils.isEmpty(mEtOriginalLevel.getContent())
                        || TextUtils.isEmpty(mEtOriginalSchool.getContent())){
                    ToastTool.showToast("还有未填写选项", 2);
                    return;
                }
            }else{
                // The bachelor block is made visible before checking, so the user can see the
                // bachelor fields this branch requires.
                mBachelorLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mEtOriginalLevel.getContent()) ||
                        TextUtils.isEmpty(mEtOriginalSchool.getContent()) ||
                        TextUtils.isEmpty(mEtGradTime.getContent()) ||
                        TextUtils.isEmpty(mEtOrigSub.getContent()) ||
                        TextUtils.isEmpty(mEtOrigSubtype.getContent()) ||
                        TextUtils.isEmpty(mEtOrigStudyway.getContent()) ||
                        TextUtils.isEmpty(mEtOrigMajor.getContent()) ||
                        TextUtils.isEmpty(mEtOrigCertnum.getContent())||
                        TextUtils.isEmpty(mEtOrigProveMaterial.getContent()) ||
                        TextUtils.isEmpty(mEtOrigMaterialnum.getContent()) ||
                        TextUtils.isEmpty(mEtOrigName.getContent()) ||
                        TextUtils.isEmpty(mEtOrigType.getContent()) ||
                        TextUtils.isEmpty(mEtOrigNum.getContent()) ||
                        TextUtils.isEmpty(mEtElecUniver.getContent()) ){
                    ToastTool.showToast("还有未填写选项", 2);
                    return;
                }
            }
        }

        // The request is sent only when LearnConstants.learnId is non-empty; otherwise the method
        // returns without feedback. The result comes back through onSubmitSuccess or getDataFail.
        if (!TextUtils.isEmpty(LearnConstants.learnId)) {
            ((SubmitPresenter) mvpPresenter).submitFull(LearnConstants.learnId, exedulevel, exschool, exgraduatedtime, exsubject, exsubjectkind, exedubaktype,
                    exedumajor, exscertificatenum, exscertificateprove, exscertificateprovenum, exeduname, exeducertificate, exedunum, isgraduatebytv );
        }
    }

    @Override
    public void onSubmitSuccess() {
        // The next step is not started here; an EventBus subscriber of OucNextStepEvent handles
        // it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OucNextStepEvent());
    }

    public LearnOucOriginCollegeInfoFragment() {
        // Required empty public constructor
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createOriginPresenter. submit casts mvpPresenter to SubmitPresenter, so an
        // override must still return one.
        return createOriginPresenter();
    }

    protected SubmitPresenter createOriginPresenter(){
        SubmitPresenter submitPresenter = new SubmitPresenter(this);
        return submitPresenter;
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once with the fragment's context and cannot be dismissed by tapping
        // outside it, so the user waits for hideLoading.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only a showing dialog makes a call before showLoading, or a repeated call, do
        // nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @OnClick({R.id.et_original_level, R.id.et_grad_time, R.id.et_orig_sub, R.id.et_orig_studyway,
            R.id.et_orig_prove_material, R.id.et_elec_univer,R.id.et_orig_type,R.id.btn_next,
            R.id.et_orig_subtype})
    public void onClick(View view) {
        // The id checks are independent, but a view has one id, so each click runs a single
        // branch.
        if (view.getId() == R.id.et_original_level) showSelectDialog(mEtOriginalLevel, 7);
        if (view.getId() == R.id.et_grad_time) showTimePicker();
        if (view.getId() == R.id.et_orig_sub ) showSelectDialog(mEtOrigSub, 8);
        if (view.getId() == R.id.et_elec_univer) showSelectDialog(mEtElecUniver,6);
        if (view.getId() == R.id.et_orig_type) showSelectDialog(mEtOrigType,9);
        if (view.getId() == R.id.btn_next) submit();
        if (view.getId() == R.id.et_orig_studyway) showSelectDialog(mEtOrigStudyway,10);
        if (view.getId() == R.id.et_orig_prove_material) showSelectDialog(mEtOrigProveMaterial,11);
        if (view.getId() == R.id.et_orig_subtype){
           // A subject kind can only be chosen after a subject, because the kind list is looked up
           // by the subject field's content.
           if (!TextUtils.isEmpty(mEtOrigSub.getContent())){
               showSubtypeDialog(mEtOrigSub.getContent());
           }else{
               ToastTool.showToast("请先选择原学科",2);
           }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view can have only one parent, so the cached rootView is detached from its old
        // container before being returned again. Android throws if a view that already has a
        // parent is added.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_info_originaledu_item_bachelor, container, false);
            // Binding must come before displayLabels and initData, since both use the bound
            // fields.
            ButterKnife.bind(this, rootView);
            displayLabels();
            initData();
        }
        return rootView;
    }
}
