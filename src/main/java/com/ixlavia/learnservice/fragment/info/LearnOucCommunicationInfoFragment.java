/*
 * Shows and submits a contact-details form inside an MVP fragment. It fills eight GroupTextView
 * fields from the LearnInfoDataBean passed under the "infodata" argument, checks what the user
 * entered, and sends it through SubmitPresenter.submitBasic. The root view is inflated, bound and
 * filled only once, then reused by later onCreateView calls. A tap on the next button runs submit,
 * which shows a toast and stops at the first failed check. The presenter answers through the
 * SubmitView callbacks, and on success onSubmitSuccess posts OucNextStepEvent so a subscriber can
 * move on.
 */
package com.ixlavia.learnservice.fragment.info;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.submit2.SubmitPresenter;
import com.ixlavia.learnservice.submit2.SubmitView;
import com.ixlavia.learnservice.utils.OucMultiColorTextUtils;
import com.ixlavia.learnservice.widght.GroupTextView;

import org.greenrobot.eventbus.EventBus;

public class LearnOucCommunicationInfoFragment extends MvpFragment implements SubmitView {

    /**
     * Assigned by LearnOucCommunicationInfoFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and set back to null by its unbind, so these fields are usable only between
     * those two calls.
     */
    @BindView(R.id.et_tel_num)
    GroupTextView mEtTelNum;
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
    @BindView(R.id.ll_baseinfo)
    LinearLayout mLlBaseinfo;
    @BindView(R.id.et_phone_num)
    GroupTextView mEtPhoneNum;

    /**
     * Inflated layout kept across onCreateView calls, so the bound fields and any text already
     * entered survive when the fragment's view is recreated.
     */
    private View rootView;
    /**
     * Null until the first showLoading call creates it; the same dialog is reused after that.
     */
    private WaitDialog loadingDialog;

    /**
     * Copies a bean value into its field only when it is non-empty, so a null or empty value
     * leaves that field as the layout set it.
     */
    private void showInfo(LearnInfoBean info) {
        if (!TextUtils.isEmpty(info.getSjh())) mEtTelNum.setContent(info.getSjh());
        if (!TextUtils.isEmpty(info.getLxdh())) mEtPhoneNum.setContent(info.getLxdh());
        if (!TextUtils.isEmpty(info.getDzxx())) mEtEmailNum.setContent(info.getDzxx());
        if (!TextUtils.isEmpty(info.getTxdz())) mEtComAddress.setContent(info.getTxdz());
        if (!TextUtils.isEmpty(info.getYzbm())) mEtPostcode.setContent(info.getYzbm());
        if (!TextUtils.isEmpty(info.getScCo())) mEtWorkUnit.setContent(info.getScCo());
        if (!TextUtils.isEmpty(info.getScCoAddr())) mEtWorkingAddress.setContent(info.getScCoAddr());
        if (!TextUtils.isEmpty(info.getJobPost())) mEtJob.setContent(info.getJobPost());
    }

    /**
     * Sets a phone-style keyboard on the postcode and phone fields. Passes six labels with their
     * string resources to OucMultiColorTextUtils.display; the labels of the two phone fields are
     * left as the layout sets them.
     */
    private void initViews() {
        mEtPostcode.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);
        OucMultiColorTextUtils.display(mEtEmailNum.getLabel(), R.string.ouc_email_num);
        OucMultiColorTextUtils.display(mEtComAddress.getLabel(), R.string.ouc_communication_address);
        OucMultiColorTextUtils.display(mEtPostcode.getLabel(),R.string. ouc_post_code);
        OucMultiColorTextUtils.display(mEtWorkUnit.getLabel(), R.string.ouc_work_unit);
        OucMultiColorTextUtils.display(mEtWorkingAddress.getLabel(), R.string.ouc_working_address);
        OucMultiColorTextUtils.display(mEtJob.getLabel(), R.string.ouc_job);
    }

    /**
     * Without a parcelable under "infodata" the form stays empty. This runs only on first
     * inflation, so later changes to the arguments are not picked up.
     */
    private void loadArguments() {
        LearnInfoDataBean dataBean = getArguments().getParcelable("infodata");
        if (dataBean != null) showInfo(dataBean.getInfo());
    }

    /**
     * Reads seven fields, then checks them in a fixed order: email format, postcode format, then
     * emptiness of the six non-phone fields. The first failure shows a toast and nothing is sent;
     * a bad email stops here even when the postcode is also wrong. The phone value gets no check.
     */
    private void submit() {
        String lxdh = mEtPhoneNum.getContent();
        String dzxx = mEtEmailNum.getContent();
        String txdz = mEtComAddress.getContent();
        String yzbm = mEtPostcode.getContent();
        String scCo = mEtWorkUnit.getContent();
        String scCoAddr = mEtWorkingAddress.getContent();
        String jobPost = mEtJob.getContent();
        if (!VerifyTool.isEmail(dzxx)) {
            ToastTool.showToast("邮箱格式有误", 2);
        } else if (!VerifyTool.IsPostalcode(yzbm)) {
            ToastTool.showToast("邮编格式有误", 2);
        } else {
            if (TextUtils.isEmpty(mEtEmailNum.getContent()) ||
                    TextUtils.isEmpty(mEtComAddress.getContent()) ||
                    TextUtils.isEmpty(mEtPostcode.getContent()) ||
                    TextUtils.isEmpty(mEtWorkUnit.getContent()) ||
                    TextUtils.isEmpty(mEtWorkingAddress.getContent()) ||
                    TextUtils.isEmpty(mEtJob.getContent())) {
                ToastTool.showToast("还有未填写选项", 2);
            } else {
                // With an empty LearnConstants.userId the tap does nothing: no toast and no
                // request.
                if (!TextUtils.isEmpty(LearnConstants.userId)) {
                    ((SubmitPresenter) mvpPresenter).submitBasic(LearnConstants.userId, lxdh, dzxx, txdz, yzbm, scCo, scCoAddr, jobPost);
                }
            }
        }
    }

    /**
     * Runs after a successful submitBasic. The fragment does not navigate by itself; it leaves the
     * next step to whatever subscribes to OucNextStepEvent on the default bus.
     */
    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new OucNextStepEvent());
    }

    /**
     * Overridable factory. Its SubmitPresenter return type keeps the cast in submit valid as long
     * as mvpPresenter holds the object built here.
     */
    protected SubmitPresenter newPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String s) {
        ToastTool.showToast(s, Toast.LENGTH_SHORT);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            // Keeps a touch outside the dialog from dismissing it while a request is running.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again; adding it while still attached would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
        } else {
            //加载layout布局文件
            rootView = inflater.inflate(R.layout.learn_info_communication_item, container, false);
            // Binding has to come before initViews and loadArguments, because both use the bound
            // fields.
            ButterKnife.bind(this, rootView);
            initViews();
            loadArguments();
        }
        return rootView;
    }

    /**
     * The generated binding attaches this to btn_next through a debouncing listener.
     */
    @OnClick(R.id.btn_next)
    public void onClick() {
        submit();
    }
}
