/*
 * Shows a learner's basic-information form and submits its editable part. onCreateView inflates
 * the layout once, binds the rows through ButterKnife, sets their labels and fills them from the
 * LearnInfoDataBean passed in the arguments; later calls hand back the same cached view. Tapping a
 * row opens a place picker or a single-row picker for that row, and the next button reads every
 * row back and turns display text into codes. If the eight required rows are filled and
 * LearnConstants.learnId is set, it passes the codes to SubmitPresenter. The presenter reports
 * back through the SubmitView methods, and on success an OucNextStepEvent is posted to the default
 * EventBus.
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
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.submit2.SubmitPresenter;
import com.ixlavia.learnservice.submit2.SubmitView;
import com.ixlavia.learnservice.utils.OucMultiColorTextUtils;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.InfoDictionary;
import com.ixlavia.learnservice.widght.PlaceSelect;
import com.ixlavia.learnservice.widght.SingleRowSelect;

import org.greenrobot.eventbus.EventBus;

/**
 * 基本信息
 */

public class LearnOucBaseInfoFragment extends MvpFragment implements SubmitView {

    @BindView(R.id.realName)
    GroupTextView mRealName;

    @BindView(R.id.sex)
    GroupTextView mSex;
    @BindView(R.id.stu_id)
    GroupTextView mStuId;
    @BindView(R.id.tv_cert_type)
    GroupTextView mTvCertType;
    @BindView(R.id.tv_cert_id)
    GroupTextView mTvCertId;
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
    @BindView(R.id.ll_baseinfo)
    LinearLayout  mLlBaseinfo;

    /**
     * Created lazily by the first showLoading and then reused for every later show and hide.
     */
    private WaitDialog loadingDialog;

    /**
     * Copies each non-empty value of the bean into its row. Empty or null values leave the row as
     * inflated, so nothing is ever cleared here. Most values are shown as given. The nation value
     * goes through InfoDictionary.getNationValue, and the marital, hukou and job values are turned
     * into Chinese text below. A null bean throws on the first getter.
     */
    private void fillBaseInfo(LearnInfoBean mBaseinfo) {
        // 基本信息

            if (!TextUtils.isEmpty(mBaseinfo.getXm())) {
                mRealName.setContent(mBaseinfo.getXm());
            }
            if (!TextUtils.isEmpty(mBaseinfo.getXbmName())) {
                mSex.setContent(mBaseinfo.getXbmName());
            }
            if (!TextUtils.isEmpty(mBaseinfo.getXh())) {
                mStuId.setContent(mBaseinfo.getXh());
            }
            if (!TextUtils.isEmpty(mBaseinfo.getCertificatetype())) {
                mTvCertType.setContent(mBaseinfo.getCertificatetype());
            }
            if (!TextUtils.isEmpty(mBaseinfo.getSfzh())) {
                mTvCertId.setContent(mBaseinfo.getSfzh());
                // The birthday is cut from the certificate ID by length alone, with no check that
                // the characters are digits. For a 15-character ID, substring(6, 12) takes indices
                // 6–11, so six characters. Any length other than 15 or 18 leaves the birthday row
                // empty, and submitInfo then blocks submission.
                if (mBaseinfo.getSfzh().length() == 15) {
                    mTvBirthday.setContent(mBaseinfo.getSfzh().substring(6, 12));
                }
                // For an 18-character ID, substring(6, 14) takes indices 6–13. For example,
                // "123456" + "19900101" + "0000" yields "19900101".
                if (mBaseinfo.getSfzh().length() == 18) {
                    mTvBirthday.setContent(mBaseinfo.getSfzh().substring(6, 14));
                }
            }
            if (!TextUtils.isEmpty(mBaseinfo.getNativeplace())) {
                mTvPlace.setContent(mBaseinfo.getNativeplace());
            }
            if (!TextUtils.isEmpty(mBaseinfo.getMzm())) {
                mTvNation.setContent(InfoDictionary.getNationValue(mBaseinfo.getMzm()));
            }

            if (!TextUtils.isEmpty(mBaseinfo.getPoliticsstatus())) {
                mTvPoliticsStatus.setContent(mBaseinfo.getPoliticsstatus());
            }
            // Only "0" to "3" are recognised; any other value leaves the marital row untouched.
            // submitInfo maps these four texts back to the same four codes.
            if (!TextUtils.isEmpty(mBaseinfo.getHyzkm())) {
                if (mBaseinfo.getHyzkm().equals("0")) {
                    mTvMarrStatus.setContent("未婚");
                }
                if (mBaseinfo.getHyzkm().equals("1")) {
                    mTvMarrStatus.setContent("已婚");
                }
                if (mBaseinfo.getHyzkm().equals("2")) {
                    mTvMarrStatus.setContent("离异");
                }
                if (mBaseinfo.getHyzkm().equals("3")) {
                    mTvMarrStatus.setContent("丧偶");
                }
            }
            if (!TextUtils.isEmpty(mBaseinfo.getHkxzm())) {
                // "1" shows 农村户口 and every other non-empty value shows 城镇户口. submitInfo sends 城镇户口
                // as "2", so a value other than "1" or "2" does not come back unchanged.
                mTvHukouStatus.setContent(mBaseinfo.getHkxzm().equals("1") ? "农村户口" : "城镇户口");

            }
            if (!TextUtils.isEmpty(mBaseinfo.getIsonjob())) {
                // "0" shows 无业 and any other non-empty value shows 在职. The codes that submitInfo
                // sends for these texts are the letters "F" and "A", not this value.
                mTvJobStatus.setContent(mBaseinfo.getIsonjob().equals("0") ? "无业" : "在职");
            }
            if (!TextUtils.isEmpty(mBaseinfo.getHkszd())) {
                mTvHukouPlace.setContent(mBaseinfo.getHkszd());
            }

    }

    /**
     * Builds a new PlaceSelect on each tap, handing it the row it was opened from and the fixed
     * "2" argument, and shows it at once; no reference is kept.
     */
    private void showPlaceDialog(GroupTextView view) {
        PlaceSelect placeSelect = new PlaceSelect(getActivity(), view, "2");
        placeSelect.showDialog();
    }

    /**
     * Builds a new SingleRowSelect on each tap for the given row. onClick passes a distinct mode,
     * 1 to 5, for each of the five list rows.
     */
    private void showSingleRowDialog(GroupTextView view, int mode) {
        SingleRowSelect singleRowSelect = new SingleRowSelect(getActivity(), view, mode);
        singleRowSelect.showDialog();
    }

    /**
     * Every id is tested in turn rather than with else-if. The ids are distinct, so only one
     * branch runs per click. Name, sex, student ID, certificate and birthday rows are not listed,
     * so they stay read-only. The two place rows share showPlaceDialog, and btn_next starts
     * submitInfo.
     */
    @OnClick({R.id.tv_place, R.id.tv_nation, R.id.tv_politics_status, R.id.tv_marr_status, R.id.tv_hukou_status, R.id.tv_job_status, R.id.tv_hukou_place,R.id.btn_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_place) {
            showPlaceDialog(mTvPlace);
        }
        if (view.getId() == R.id.tv_nation) {
            showSingleRowDialog(mTvNation, 1);
        }
        if (view.getId() == R.id.tv_politics_status) {
            showSingleRowDialog(mTvPoliticsStatus, 2);
        }
        if (view.getId() == R.id.tv_marr_status) {
            showSingleRowDialog(mTvMarrStatus, 3);
        }
        if (view.getId() == R.id.tv_hukou_status) {
            showSingleRowDialog(mTvHukouStatus, 4);
        }
        if (view.getId() == R.id.tv_job_status) {
            showSingleRowDialog(mTvJobStatus, 5);
        }
        if (view.getId() == R.id.tv_hukou_place) {
            showPlaceDialog(mTvHukouPlace);
        }
        if (view.getId() == R.id.btn_next) {
            submitInfo();
        }
    }

    /**
     * Sets each row's label from its string resource through OucMultiColorTextUtils. It must run
     * after binding, because it reads the label of every bound row.
     */
    private void initLabels() {
        OucMultiColorTextUtils.display(mRealName.getLabel(), R.string.ouc_name);
        OucMultiColorTextUtils.display(mSex.getLabel(), R.string.ouc_sex);
        OucMultiColorTextUtils.display(mStuId.getLabel(), R.string.ouc_stu_id);
        OucMultiColorTextUtils.display(mTvCertType.getLabel(), R.string.ouc_cert_type);
        OucMultiColorTextUtils.display(mTvCertId.getLabel(), R.string.ouc_cert_id);
        OucMultiColorTextUtils.display(mTvPlace.getLabel(), R.string.ouc_place);
        OucMultiColorTextUtils.display(mTvNation.getLabel(), R.string.ouc_nation);
        OucMultiColorTextUtils.display(mTvPoliticsStatus.getLabel(), R.string.ouc_politics_status);
        OucMultiColorTextUtils.display(mTvMarrStatus.getLabel(), R.string.ouc_marr_status);
        OucMultiColorTextUtils.display(mTvHukouStatus.getLabel(), R.string.ouc_hukou_status);
        OucMultiColorTextUtils.display(mTvBirthday.getLabel(), R.string.ouc_birthday);
        OucMultiColorTextUtils.display(mTvJobStatus.getLabel(), R.string.ouc_job_status);
        OucMultiColorTextUtils.display(mTvHukouPlace.getLabel(), R.string.ouc_hukou_place);
    }

    /**
     * Precondition: the fragment must be created with an arguments Bundle that holds a
     * LearnInfoDataBean under "infodata". A missing bundle or bean throws NullPointerException
     * here, before anything is filled.
     */
    private void loadInfoFromArguments() {
        Bundle arguments = getArguments();
        LearnInfoDataBean dataBean = arguments.getParcelable("infodata");
        LearnInfoBean info = dataBean.getInfo();
        fillBaseInfo(info);
    }

    /**
     * Reads all editable rows and converts them before it validates. Place, politics status,
     * birthday and hukou place are sent as their display text. Nation, marital, hukou and job
     * status are sent as codes. Name, sex, student ID and certificate rows are neither checked nor
     * sent.
     */
    private void submitInfo() {
        String place=mTvPlace.getContent();
        String nation=mTvNation.getContent();
        String nationCode = getNationCode(nation);
        String politicsStatus=mTvPoliticsStatus.getContent();
        String marrStatus=mTvMarrStatus.getContent();
        // An unrecognised marital text leaves this code empty. The emptiness check below tests
        // only the display text, so such a value still passes.
        String marrStatusCode="";
        if("未婚".equals(marrStatus)){
            marrStatusCode="0";
        }else if("已婚".equals(marrStatus)){
            marrStatusCode="1";
        }else if("离异".equals(marrStatus)){
            marrStatusCode="2";
        }else if("丧偶".equals(marrStatus)){
            marrStatusCode="3";
        }
        String hukouStatus=mTvHukouStatus.getContent();
        // Only the two texts that fillBaseInfo can produce are mapped; any other text gives an
        // empty code.
        String hukouStatusCode="";
        if ("农村户口".equals(hukouStatus)){
            hukouStatusCode="1";
        }else if ("城镇户口".equals(hukouStatus)){
            hukouStatusCode="2";
        }
        String birthday=mTvBirthday.getContent();
        String jobStatus=mTvJobStatus.getContent();
        // Six texts map to the letters A–F. Only 在职 and 无业 can come from fillBaseInfo, so the
        // other four can reach this point only through the job picker.
        String jobStatusCode="";
        if("在职".equals(jobStatus)){
            jobStatusCode="A";
        }else if("离职".equals(jobStatus)){
            jobStatusCode="B";
        }else if("停职".equals(jobStatus)){
            jobStatusCode="C";
        }else if("退休".equals(jobStatus)){
            jobStatusCode="D";
        }else if("待岗".equals(jobStatus)){
            jobStatusCode="E";
        }else if("无业".equals(jobStatus)){
            jobStatusCode="F";
        }
        String hukouPlace=mTvHukouPlace.getContent();

        // Submission goes ahead only if all eight rows have text. Otherwise a toast is shown and
        // nothing is sent. For example, a certificate ID of 16 characters leaves the birthday
        // empty and stops here. If every row is filled but LearnConstants.learnId is empty, the
        // method returns silently without calling the presenter. The cast to SubmitPresenter
        // relies on createPresenter returning newPresenter's result.
        if(TextUtils.isEmpty(mTvPlace.getContent())||TextUtils.isEmpty(mTvNation.getContent())||TextUtils.isEmpty(mTvPoliticsStatus.getContent())||TextUtils.isEmpty(mTvMarrStatus.getContent())||TextUtils.isEmpty(mTvHukouStatus.getContent())||TextUtils.isEmpty(mTvBirthday.getContent())||TextUtils.isEmpty(mTvJobStatus.getContent())||TextUtils.isEmpty(mTvHukouPlace.getContent())){
            ToastTool.showToast("还有未填写选项",2);
            return;
        }else if (!TextUtils.isEmpty(LearnConstants.learnId)){
                ((SubmitPresenter) mvpPresenter).submitWithCheck(LearnConstants.learnId, place, nationCode, politicsStatus, marrStatusCode, hukouStatusCode, birthday, jobStatusCode, hukouPlace);
        }
    }
    /**
     * Looks up the display name in a chain of ternaries, testing each name in order, and returns
     * its two-digit code; "其他" gives "99". A name not in the chain, including null, gives the
     * empty string, which submitInfo does not reject. Changing this table changes what the server
     * receives for every nation.
     */
    public String getNationCode(String nation) {
        return "汉族".equals(nation) ? "01" :
                "蒙古族".equals(nation) ? "02" :
                        "壮族".equals(nation) ? "03" :
                                "侗族".equals(nation) ? "04" :
                                        "维吾尔族".equals(nation) ? "05" :
                                                "苗族".equals(nation) ? "06" :
                                                        "彝族".equals(nation) ? "07" :
                                                                "回族".equals(nation) ? "08" :
                                                                        "布依族".equals(nation) ? "09" :
                                                                                "朝鲜族".equals(nation) ? "10" :
                                                                                        "满族".equals(nation) ? "11" :
                                                                                                "藏族".equals(nation) ? "12" :
                                                                                                        "瑶族".equals(nation) ? "13" :
                                                                                                                "白族".equals(nation) ? "14" :
                                                                                                                        "土家族".equals(nation) ? "15" :
                                                                                                                                "哈尼族".equals(nation) ? "16" :
                                                                                                                                        "哈萨克族".equals(nation) ? "17" :
                                                                                                                                                "傣族".equals(nation) ? "18" :
                                                                                                                                                        "黎族".equals(nation) ? "19" :
                                                                                                                                                                "傈傈族".equals(nation) ? "20" :
                                                                                                                                                                        "佤族".equals(nation) ? "21" :
                                                                                                                                                                                "畲族".equals(nation) ? "22" :
                                                                                                                                                                                        "高山族".equals(nation) ? "23" :
                                                                                                                                                                                                "拉祜族".equals(nation) ? "24" :
                                                                                                                                                                                                        "水族".equals(nation) ? "25" :
                                                                                                                                                                                                                "东乡族".equals(nation) ? "26" :
                                                                                                                                                                                                                        "纳西族".equals(nation) ? "27" :
                                                                                                                                                                                                                                "景颇族".equals(nation) ? "28" :
                                                                                                                                                                                                                                        "柯尔克孜族".equals(nation) ? "29" :
                                                                                                                                                                                                                                                "土族".equals(nation) ? "30" :
                                                                                                                                                                                                                                                        "达翰尔族".equals(nation) ? "31" :
                                                                                                                                                                                                                                                                "仫佬族".equals(nation) ? "32" :
                                                                                                                                                                                                                                                                        "羌族".equals(nation) ? "33" :
                                                                                                                                                                                                                                                                                "布朗族".equals(nation) ? "34" :
                                                                                                                                                                                                                                                                                        "撒拉族".equals(nation) ? "35" :
                                                                                                                                                                                                                                                                                                "毛南族".equals(nation) ? "36" :
                                                                                                                                                                                                                                                                                                        "仡佬族".equals(nation) ? "37" :
                                                                                                                                                                                                                                                                                                                "锡伯族".equals(nation) ? "38" :
                                                                                                                                                                                                                                                                                                                        "阿昌族".equals(nation) ? "39" :
                                                                                                                                                                                                                                                                                                                                "普米族".equals(nation) ? "40" :
                                                                                                                                                                                                                                                                                                                                        "塔吉克族".equals(nation) ? "41" :
                                                                                                                                                                                                                                                                                                                                                "怒族".equals(nation) ? "42" :
                                                                                                                                                                                                                                                                                                                                                        "乌孜别克族".equals(nation) ? "43" :
                                                                                                                                                                                                                                                                                                                                                                "俄罗斯族".equals(nation) ? "44" :
                                                                                                                                                                                                                                                                                                                                                                        "鄂温克族".equals(nation) ? "45" :
                                                                                                                                                                                                                                                                                                                                                                                "德昂族".equals(nation) ? "46" :
                                                                                                                                                                                                                                                                                                                                                                                        "保安族".equals(nation) ? "47" :
                                                                                                                                                                                                                                                                                                                                                                                                "裕固族".equals(nation) ? "48" :
                                                                                                                                                                                                                                                                                                                                                                                                        "京族".equals(nation) ? "49" :
                                                                                                                                                                                                                                                                                                                                                                                                                "塔塔尔族".equals(nation) ? "50" :
                                                                                                                                                                                                                                                                                                                                                                                                                        "独龙族".equals(nation) ? "51" :
                                                                                                                                                                                                                                                                                                                                                                                                                                "鄂伦春族".equals(nation) ? "52" :
                                                                                                                                                                                                                                                                                                                                                                                                                                        "赫哲族".equals(nation) ? "53" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                "门巴族".equals(nation) ? "54" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                        "珞巴族".equals(nation) ? "55" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                "基诺族".equals(nation) ? "56" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        "其他".equals(nation) ? "99" : "";

    }
    /**
     * Called by SubmitPresenter once the submission succeeds. It does no UI work itself and leaves
     * the move to the next step to whoever subscribes to OucNextStepEvent.
     */
    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new OucNextStepEvent());
    }
    /**
     * Protected factory for the presenter. createPresenter uses its result, and submitInfo casts
     * mvpPresenter back to SubmitPresenter.
     */
    protected SubmitPresenter newPresenter() {
       return new SubmitPresenter(this);
    }

    /**
     * Hook that the MvpFragment base calls to get its presenter; it delegates to newPresenter so
     * that the presenter is built in one place.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
    /**
     * The inflated layout, kept for the life of the fragment instance so that later view creations
     * reuse it with whatever the user has already picked.
     */
    private View rootView;
    /**
     * Inflates, binds, labels and fills only on the first call. A later call returns the same view
     * and does not reload the arguments, so the user's edits survive the fragment's view being
     * recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, and adding one that is still attached throws
        // IllegalStateException. The cached view is therefore detached from its old container
        // before it is returned.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated with attachToRoot set to false because the fragment framework adds the
            // returned view itself. The binding must come before initLabels and
            // loadInfoFromArguments, because both use the bound fields.
            rootView = inflater.inflate(R.layout.learn_info_base_item, container, false);
            ButterKnife.bind(this, rootView);
            initLabels();

            loadInfoFromArguments();
        }
        return rootView;
    }

    /**
     * Presenter callback on failure; it shows the message as a toast and leaves every row as it
     * was.
     */
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    /**
     * Creates the wait dialog only once and reuses it after that. It cannot be dismissed by
     * touching outside, so the user cannot tap the form while a request runs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it before any showLoading, or
     * calling it twice, does nothing.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }
}
