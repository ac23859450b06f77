/*
 * Builds a list of photo slots and fills each one by picking, cropping and uploading an image,
 * then checks on the next button that every slot required for the student's category has an image.
 * After the view is created, the presenter, which is built with this fragment as its view, is
 * asked for saved data. showCertificatePhoto stores isOffsite and builds the list by undergraduate
 * flag and user type. A slot tap stores its module code in currentModuleCode, which must survive
 * the picker and crop round trip, because showUploadedPhoto uses it to choose which path field and
 * adapter item to update.
 */
package com.ixlavia.learnservice.fragment.info;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.SdCardTool;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.CopyDataAdapter;
import com.ixlavia.learnservice.bean.LearnCopyDataBean;
import com.ixlavia.learnservice.bean.OucCertificatePhotoBean;
import com.ixlavia.learnservice.bean.OucCertificatePhotoSecondBean;
import com.ixlavia.learnservice.certificate2.CertificatePresenter;
import com.ixlavia.learnservice.certificate2.CertificateView;
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.event.OucSendEmailEvent;
import com.ixlavia.learnservice.widght.pop.OucSchoolRollDownloadPopWindow;
import com.ixlavia.learnservice.widght.pop.OucSchoolRollPopWindow;
import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CertificateView so that the CertificatePresenter created in createPresenterInstance
 * reports loading state, errors, fetched data, upload results and template links back to this
 * fragment.
 */
public class LearnOucSchoolRollFragment extends MvpFragment implements CertificateView {

    /**
     * Next-step button. loadArguments hides it when the fragment is opened in display-only mode,
     * and onClick runs the completeness check.
     */
    @BindView(R.id.btn_roll_next)
    Button mBtnRollNext;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private View rootView;
    private CopyDataAdapter adapter;
    private WaitDialog waitDialog;

    /**
     * Module code of the slot whose image is being picked. Only startPhotoPick sets it, and it
     * stays empty until the first tap. Both cropImage and showUploadedPhoto read it later in the
     * same round trip.
     */
    private String currentModuleCode = "";
    /**
     * Overwritten on every next-button press by the branch that matches the student's category. It
     * has no value before the first press.
     */
    private boolean formValid;

    /**
     * Uploaded file names, one field per module code. showUploadedPhoto fills them. They stay null
     * until an image is uploaded in this fragment's lifetime, even when the server already holds
     * an image for that slot.
     */
    private String photoPath, idCardFrontCitizenPath, idCardBackCitizenPath, idCardFrontOtherPath, idCardBackOtherPath;
    /**
     * onClick copies into these either the citizen pair (codes 2/3) or the other-ID pair (codes
     * 15/16), depending on which radio list of the code-17 slot is active.
     */
    private String selectedIdFrontPath, selectedIdBackPath;
    private String graduationCertPath, degreeCertPath, commitmentPath;
    private String tempCardFrontPath, tempCardBackPath, employmentCertPath;
    private String emailRegNumPath, regCertPath;
    private String reportOrRecordPath;

    private String studentIdPath, gradeReportPath, enrollmentNoticePath, graduationProofPath, pledgePath;

    private OucSchoolRollPopWindow schoolRollPopWindow;
    /**
     * Starts true. onUpShowChanged updates it, and a selected code-18 tap forces it to false. It
     * decides whether the code-18 branch opens the sample pop-up or the download pop-up.
     */
    private boolean degreeUpFlag = true;
    private OucSchoolRollDownloadPopWindow downloadPopWindow;
    /**
     * Read from the "SHOW" argument in loadArguments. It must be set before the list is built,
     * because every builder copies it into its items.
     */
    private boolean onlyShow = false;

    /**
     * String form of the bean's undergraduate value, for example 1 becomes "1". setupList and
     * onClick act only on "0" or "1". Any other value leaves the adapter without data, and onClick
     * then only runs its first loop.
     */
    private String undergraduateFlag;
    private String userType;
    /**
     * Defaults to "1" until showCertificatePhoto replaces it with the server value. When it equals
     * "1", every builder path appends the temporary-residence section and onClick requires it. A
     * null server value compares unequal to "1", so that section is then left out.
     */
    private String isOffsite = "1";
    /**
     * Creates the sample-image pop-up on first use with slide animations and outside-touch
     * dismissal. Later calls reuse the same window and only swap the image resource before showing
     * it.
     */
    private void showSchoolRollPopWindow(int imageid) {
        if (schoolRollPopWindow == null) {
            schoolRollPopWindow = new OucSchoolRollPopWindow(getActivity());
            schoolRollPopWindow
                    .showAnim(new SlideTopEnter())
                    .dismissAnim(new SlideTopExit())
                    .setCanceledOnTouchOutside(true);
        }
        schoolRollPopWindow.setUI(imageid);
        this.schoolRollPopWindow.setInstance(schoolRollPopWindow);
        schoolRollPopWindow.show();
    }
    /**
     * Same lazy create-and-reuse pattern as the sample pop-up, but this window is also made
     * visible through setVisibility(true) before each show.
     */
    private void showDownloadPopWindow(int imageid) {
        if (downloadPopWindow == null) {
            downloadPopWindow = new OucSchoolRollDownloadPopWindow(getActivity());
            downloadPopWindow
                    .showAnim(new SlideTopEnter())
                    .dismissAnim(new SlideTopExit())
                    .setCanceledOnTouchOutside(true);
        }
        downloadPopWindow.setUI(imageid);
        this.downloadPopWindow.setInstance(downloadPopWindow);
        downloadPopWindow.setVisibility(true);
        downloadPopWindow.show();
    }

    /**
     * Each call creates a new adapter and replaces the previous one, so a second server response
     * rebuilds the whole list. For example, a flag of "1" with userType "42" yields photo, ID
     * card, student card, grade report and, when isOffsite is "1", temporary residence.
     */
    private void setupList(final OucCertificatePhotoSecondBean bean) {
        adapter = new CopyDataAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Concatenating with "" turns the bean's value into its string form, for example 0 becomes
        // "0", so that the equals checks below and in onClick can compare strings.
        undergraduateFlag="" + bean.getIsUndergraduateCourse();
        userType = bean.getUserType();
        if ("0".equals(undergraduateFlag)){
            adapter.setNewData(buildUndergraduateItems(bean));
        }else if ("1".equals(undergraduateFlag)){
            if ("42".equals(userType)){
                adapter.setNewData(buildDoubleDegreeItems(bean));
            }else if ("51".equals(userType)){
                adapter.setNewData(buildSpecialItems(bean));
            }else {
                adapter.setNewData(buildGeneralItems(bean));
            }
        }

        mRecyclerView.setAdapter(adapter);
        // The listener is attached after setAdapter. Taps start the pick flow or show a sample
        // pop-up, and radio changes update degreeUpFlag.
        adapter.setListener(new CopyDataAdapter.Listener() {
            @Override
            public void onItemClick(int position, String moduleCode) {
                // startPhotoPick ignores an empty module code, so a tap on an item without a code
                // opens nothing.
                startPhotoPick(moduleCode);

            }

            @Override
            public void onItemClickWithState(int position, String moduleCode,boolean seleted) {
                if ("1" == moduleCode)
                    showSchoolRollPopWindow(R.mipmap.img_onecunzhao);
                if ("17" ==  moduleCode)
                    showSchoolRollPopWindow(R.mipmap.img_shenfenzheng);
                if ("1" ==  moduleCode)
                    showSchoolRollPopWindow(R.mipmap.img_onecunzhao);
                //设置学历证明选择状态
                if ("18" ==  moduleCode){
                    // A selected state clears degreeUpFlag before the test below, so a selected
                    // item always leads to the download pop-up. An unselected one keeps whatever
                    // onUpShowChanged last stored.
                    if(seleted)
                    {
                        degreeUpFlag = false;
                    }
                    if(degreeUpFlag)
                    {
                    showSchoolRollPopWindow(R.mipmap.img_zuigaoxueli);
                    }
                    else
                    {
                    showDownloadPopWindow(R.mipmap.img_zuigaoxuelit);
                    }
                }
            }

            @Override
            public void onUpShowChanged(boolean b) {
                // Keeps degreeUpFlag in step with the radio choice that the adapter reports, so
                // the next highest-degree tap picks the matching pop-up.
                degreeUpFlag = b;
            }
        });
    }

    /**
     * Used when the undergraduate flag is "0". The list is the photo slot, the ID card group, the
     * highest-degree group (code 18) and, when isOffsite is "1", the temporary-residence group.
     * onClick validates the same codes.
     */
    private List<LearnCopyDataBean> buildUndergraduateItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        list.addAll(buildIdCardItems(bean));
        list.addAll(buildHighestDegreeItems(bean));
        if ("1".equals(isOffsite)){
            list.addAll(buildTempResidenceItems(bean));
        }
        return list;
    }

    /**
     * Used when the flag is "1" and userType is neither "42" nor "51". The list is photo, ID card,
     * the graduation-info group (code 19) and the optional temporary-residence group.
     */
    private List<LearnCopyDataBean> buildGeneralItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        list.addAll(buildIdCardItems(bean));
        list.addAll(buildGraduationInfoItems(bean));
        if ("1".equals(isOffsite)){
            list.addAll(buildTempResidenceItems(bean));
        }
        return list;
    }

    /**
     * Used when the flag is "1" and userType is "42". The list is photo, ID card, student card
     * (code 22), grade report (code 23) and the optional temporary-residence group.
     */
    private List<LearnCopyDataBean> buildDoubleDegreeItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        list.addAll(buildIdCardItems(bean));
        list.addAll(buildStudentCardItems(bean));
        list.addAll(buildGradeReportItems(bean));
        if ("1".equals(isOffsite)){
            list.addAll(buildTempResidenceItems(bean));
        }
        return list;
    }

    /**
     * Used when the flag is "1" and userType is "51". The list is photo, ID card, grade report,
     * enrollment, graduation proof and pledge (codes 23 to 26), followed by the optional
     * temporary-residence group.
     */
    private List<LearnCopyDataBean> buildSpecialItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        list.addAll(buildIdCardItems(bean));
        list.addAll(buildGradeReportItems(bean));
        list.addAll(buildEnrollmentItems(bean));
        list.addAll(buildGraduationProofItems(bean));
        list.addAll(buildPledgeItems(bean));
        if ("1".equals(isOffsite)){
            list.addAll(buildTempResidenceItems(bean));
        }
        return list;
    }

    /**
     * Remembers which slot is being filled before launching the picker. Because the field is
     * shared, it must not change until showUploadedPhoto has consumed the result.
     */
    private void startPhotoPick(String moduleCode) {
        if (!TextUtils.isEmpty(moduleCode)) {
            currentModuleCode = moduleCode;
            openImagePicker();
        }
    }

    /**
     * Single student-card slot with code 22, filled from getXsz. The URI is set only when it is
     * non-empty, so onClick treats a missing server value as not uploaded.
     */
    private List<LearnCopyDataBean> buildStudentCardItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean = new LearnCopyDataBean(1);
        dataBean.setTitle("国家开放大学或广州电大学生证原件");
        dataBean.setOnlyShow(onlyShow);
        dataBean.setModuleCode("22");
        if (bean != null && !TextUtils.isEmpty(bean.getXsz())){
            dataBean.setUri(bean.getXsz());
        }
        list.add(dataBean);
        return list;
    }
    //本科：成绩单
    private List<LearnCopyDataBean> buildGradeReportItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean = new LearnCopyDataBean(1);
        dataBean.setTitle("成绩单");
        dataBean.setDescription("电大校本部学籍科打印的成绩单为准");
        dataBean.setOnlyShow(onlyShow);
        dataBean.setModuleCode("23");
        if (bean != null && !TextUtils.isEmpty(bean.getCjd())){
            dataBean.setUri(bean.getCjd());
        }
        list.add(dataBean);
        return list;
    }
    //录取名册或入学通知书
    private List<LearnCopyDataBean> buildEnrollmentItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean = new LearnCopyDataBean(1);
        dataBean.setTitle("录取名册或入学通知书");
        dataBean.setDescription("大专入学录取名册复印件并盖存档部门公章，或大专入学通知书。（以上材料原件需有省教育行政部门公章才有效）");
        dataBean.setOnlyShow(onlyShow);
        dataBean.setModuleCode("24");
        if (bean != null && !TextUtils.isEmpty(bean.getLqmc())){
            dataBean.setUri(bean.getLqmc());
        }
        list.add(dataBean);
        return list;
    }
    //应届毕业生证明
    private List<LearnCopyDataBean> buildGraduationProofItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean = new LearnCopyDataBean(1);
        dataBean.setTitle("应届毕业生证明");
        dataBean.setOnlyShow(onlyShow);
        dataBean.setModuleCode("25");
        if (bean != null && !TextUtils.isEmpty(bean.getYjbyszm())) {
            dataBean.setUri(bean.getYjbyszm());
        }
        list.add(dataBean);
        return list;
    }
    //承诺书
    private List<LearnCopyDataBean> buildPledgeItems(OucCertificatePhotoSecondBean bean){
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean = new LearnCopyDataBean(1);
        dataBean.setTitle("承诺书");
        dataBean.setDescription("国家开放大学（广州）开放教育预科生信息表（承诺书）");
        dataBean.setOnlyShow(onlyShow);
        dataBean.setModuleCode("26");
        if (bean != null && !TextUtils.isEmpty(bean.getYkcns())){
            dataBean.setUri(bean.getYkcns());
        }
        list.add(dataBean);
        return list;
    }

    //毕业信息
    private List<LearnCopyDataBean> buildGraduationInfoItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean parentDataBean = new LearnCopyDataBean(3);
        parentDataBean.setTitle("毕业信息");
        parentDataBean.setOnlyShow(onlyShow);
        parentDataBean.setModuleCode("19");
        parentDataBean.setRadioUp("毕业电子注册号证明+国家开放大学或广州电大学生证原件照片");
        parentDataBean.setRadioBelow("毕业证原件+《中国高等教育学历认证报告》或《教育部学历证书电子注册备案表》原件");
        if (0==bean.getSignupByzType())
        {
            parentDataBean.setUpShow(true);
        }
        else if (1 == bean.getSignupByzType())
        {
            parentDataBean.setUpShow(false);
        }
        parentDataBean.addItems(buildEmailRegItems(bean));
        parentDataBean.addBelowItems(buildDiplomaProofItems(bean));
        list.add(parentDataBean);
        return list;
    }


    /**
     * Upper list of the graduation group. Code 4 is filled from getDzzch, and code 22 from getXsz,
     * which is the same code and getter as the standalone student-card slot.
     */
    private List<LearnCopyDataBean> buildEmailRegItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean1 = new LearnCopyDataBean();
        dataBean1.setTitle("毕业电子注册号");
        dataBean1.setOnlyShow(onlyShow);
        dataBean1.setModuleCode("4");
        if (bean != null && !TextUtils.isEmpty(bean.getDzzch())) {
            dataBean1.setUri(bean.getDzzch());
        }
        list.add(dataBean1);
        LearnCopyDataBean dataBean2 = new LearnCopyDataBean();
        dataBean2.setModuleCode("22");
        dataBean2.setTitle("学生证原件");
        dataBean2.setOnlyShow(onlyShow);
        if (bean != null && !TextUtils.isEmpty(bean.getXsz())) {
            dataBean2.setUri(bean.getXsz());
        }
        list.add(dataBean2);
        return list;
    }

    /**
     * Lower list of the graduation group. Code 9 is filled from getByzz and code 21 from getXlz.
     * onClick requires both URIs when this list is active.
     */
    private List<LearnCopyDataBean> buildDiplomaProofItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean bean1 = new LearnCopyDataBean();
        bean1.setTitle("毕业证原件");
        bean1.setModuleCode("9");
        bean1.setOnlyShow(onlyShow);
        if (bean != null && !TextUtils.isEmpty(bean.getByzz())) {
            bean1.setUri(bean.getByzz());
        }
        list.add(bean1);
        LearnCopyDataBean bean2 = new LearnCopyDataBean();
        bean2.setModuleCode("21");
        bean2.setTitle("认证报告或备案表");
        bean2.setOnlyShow(onlyShow);
        if (bean != null && !TextUtils.isEmpty(bean.getXlz())) {
            bean2.setUri(bean.getXlz());
        }
        list.add(bean2);
        return list;
    }

    /**
     * Parent group with code 18. A getZgxlRadioType of 0 sets upShow false, so onClick checks the
     * single diploma-copy item. A value of 1 sets it true, so onClick needs both lower items
     * (codes 7 and 11).
     */
    private List<LearnCopyDataBean> buildHighestDegreeItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean parentDataBean = new LearnCopyDataBean(3);
        parentDataBean.setTitle("最高学历证明");
        parentDataBean.setOnlyShow(onlyShow);
        parentDataBean.setModuleCode("18");
        parentDataBean.setRadioUp("毕业证复印件");
        parentDataBean.setRadioBelow("学历证明+专科承诺书");
        parentDataBean.setDescription("高中或职高、中专、技校等同等学历的毕业证复印件(1份)或[学历证明(公司或街道出具)原件(1份)+专科承诺书(1份)]");

        if (bean.getZgxlRadioType() == 0){
            parentDataBean.setUpShow(false);
        } else if (bean.getZgxlRadioType() == 1){
            parentDataBean.setUpShow(true);
        }
        parentDataBean.addItems(buildDiplomaCopyItems(bean));
        parentDataBean.addBelowItems(buildDegreeLetterItems(bean));
        list.add(parentDataBean);
        return list;
    }

    /**
     * One untitled item with code 9, filled from getByzz. It shares the code and getter with the
     * diploma item of the graduation group.
     */
    private List<LearnCopyDataBean> buildDiplomaCopyItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean = new LearnCopyDataBean();
        dataBean.setDescription("需要提供高中或职高、中专、技校等同等学历的毕业证复印件");
        dataBean.setOnlyShow(onlyShow);
        dataBean.setModuleCode("9");
        if (bean != null && !TextUtils.isEmpty(bean.getByzz())) {
            dataBean.setUri(bean.getByzz());
        }
        list.add(dataBean);
        return list;
    }

    /**
     * Two untitled items. Code 7 is filled from getXlzm and code 11 from getCns. onClick reads
     * them by position 0 and 1, so their order matters.
     */
    private List<LearnCopyDataBean> buildDegreeLetterItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean dataBean1 = new LearnCopyDataBean();
        dataBean1.setModuleCode("7");
        dataBean1.setOnlyShow(onlyShow);
        if (bean != null && !TextUtils.isEmpty(bean.getXlzm())) {
            dataBean1.setUri(bean.getXlzm());
        }
        list.add(dataBean1);
        LearnCopyDataBean dataBean2 = new LearnCopyDataBean();
        //专科承诺书
        dataBean2.setModuleCode("11");
        dataBean2.setOnlyShow(onlyShow);
        if (bean != null && !TextUtils.isEmpty(bean.getCns())) {
            dataBean2.setUri(bean.getCns());
        }
        list.add(dataBean2);
        return list;
    }
    /**
     * Photo slot with code 1, filled from getZp. cropImage gives this code alone a fixed 4:3 crop
     * with freestyle cropping turned off.
     */
    private List<LearnCopyDataBean> buildPhotoItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean bean1 = new LearnCopyDataBean(1);
        bean1.setTitle(getResources().getString(R.string.photo_blue));
        bean1.setDescription("要求：规范清晰 \n1.蓝色背景一寸图片\n2.图像大小在30K-900K之间，格式为jpg\n3.图像“高”要求在640-768 像素(px)之间，“宽”要求在480-600 像素(px)间，高宽比严格为4:3(若高为640 px， 则宽必需为480 px)，分辨率最小为72 dpi（像素/英寸）\n建议：去照相馆拍照符合规格电子照");
        bean1.setOnlyShow(onlyShow);
        bean1.setModuleCode("1");
        if (bean != null && !TextUtils.isEmpty(bean.getZp())){
            bean1.setUri(bean.getZp());
        }
        list.add(bean1);
        return list;
    }

    /**
     * The photo slot is placed first, then parent group 17. A getSignupSfzType of 0 sets upShow
     * false, so the citizen pair (codes 2/3) is validated. A value of 1 sets it true, so the
     * other-ID pair (codes 15/16) is validated.
     */
    private List<LearnCopyDataBean> buildIdCardItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        list.addAll(buildPhotoItems(bean));
        LearnCopyDataBean parentDataBean = new LearnCopyDataBean(3);
        parentDataBean.setTitle("身份证原件正反面照片");
        parentDataBean.setOnlyShow(onlyShow);
        parentDataBean.setModuleCode("17");
        parentDataBean.setRadioUp("中国居民身份证");
        parentDataBean.setRadioBelow("其他身份证件（中国居民临时身份证、港澳台、外籍人士身份证）");
        if (0==bean.getSignupSfzType())
        {
            parentDataBean.setUpShow(false);
        }
        else if (1 == bean.getSignupSfzType())
        {
            parentDataBean.setUpShow(true);
        }
        parentDataBean.addItems(buildCitizenIdItems(bean));
        parentDataBean.addBelowItems(buildOtherIdItems(bean));
        list.add(parentDataBean);
        return list;
    }

    /**
     * Parent group with code 12, carrying its own URI from getJzz. A getSignupJzzType of 0 sets
     * upShow false, so onClick needs both card sides (13/14). A value of 1 sets it true, so
     * onClick needs only the employment item (10).
     */
    private List<LearnCopyDataBean> buildTempResidenceItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean parentDataBean1 = new LearnCopyDataBean(3);
        parentDataBean1.setTitle("暂住证或用工证明");
        parentDataBean1.setOnlyShow(onlyShow);
        parentDataBean1.setDescription("注：身份证前两位为44开头非广东省学员，请提供暂住证或用工证明（在职证明）");
        parentDataBean1.setRadioUp("暂住证");
        parentDataBean1.setRadioBelow("用工证明");
        if (bean.getSignupJzzType() == 0){
            parentDataBean1.setUpShow(false);
        } else if (bean.getSignupJzzType() == 1){
            parentDataBean1.setUpShow(true);
        }
        parentDataBean1.setModuleCode("12");
        if (bean != null && !TextUtils.isEmpty(bean.getJzz())) {
            parentDataBean1.setUri(bean.getJzz());
        }
        // The parent is added to the list before its children are attached. This still works
        // because the list holds the same object that addItems and addBelowItems change
        // afterwards.
        list.add(parentDataBean1);
        parentDataBean1.addItems(buildTempCardItems(bean));
        parentDataBean1.addBelowItems(buildEmploymentItems(bean));
        return list;
    }

    /**
     * Citizen ID pair with codes 2 and 3, filled from getSfzz and getSfzf. onClick reads position
     * 0 as the front and position 1 as the back.
     */
    private List<LearnCopyDataBean> buildCitizenIdItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean bean1 = new LearnCopyDataBean();
        bean1.setTitle("身份证正面");
        bean1.setOnlyShow(onlyShow);
        bean1.setModuleCode("2");
        if (bean != null && !TextUtils.isEmpty(bean.getSfzz())) {
            bean1.setUri(bean.getSfzz());
        }
        list.add(bean1);
        LearnCopyDataBean bean2 = new LearnCopyDataBean();
        bean2.setTitle("身份证反面");
        bean2.setOnlyShow(onlyShow);
        bean2.setModuleCode("3");
        if (bean != null && !TextUtils.isEmpty(bean.getSfzf())) {
            bean2.setUri(bean.getSfzf());
        }
        list.add(bean2);
        return list;
    }

    /**
     * Other-ID pair with codes 15 and 16. It reads the same getSfzz and getSfzf values as the
     * citizen pair, so both radio lists show the same stored images at first.
     */
    private List<LearnCopyDataBean> buildOtherIdItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean bean1 = new LearnCopyDataBean();
        bean1.setTitle("身份证正面");
        bean1.setOnlyShow(onlyShow);
        bean1.setModuleCode("15");
        if (bean != null && !TextUtils.isEmpty(bean.getSfzz())) {
            bean1.setUri(bean.getSfzz());
        }
        list.add(bean1);
        LearnCopyDataBean bean2 = new LearnCopyDataBean();
        bean2.setTitle("身份证反面");
        bean2.setOnlyShow(onlyShow);
        bean2.setModuleCode("16");
        if (bean != null && !TextUtils.isEmpty(bean.getSfzf())) {
            bean2.setUri(bean.getSfzf());
        }
        list.add(bean2);
        return list;
    }

    /**
     * Card front (code 13) is filled from getJzz, which also fills the parent group's URI, and
     * card back (code 14) from getJzzf. Both titles come from string resources.
     */
    private List<LearnCopyDataBean> buildTempCardItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean bean1 = new LearnCopyDataBean(2);
        bean1.setTitle(getResources().getString(R.string.temporary_card_front));
        bean1.setOnlyShow(onlyShow);
        bean1.setModuleCode("13");
        if (bean != null && !TextUtils.isEmpty(bean.getJzz())){
            bean1.setUri(bean.getJzz());
        }
        list.add(bean1);
        LearnCopyDataBean bean2 = new LearnCopyDataBean(2);
        bean2.setTitle(getResources().getString(R.string.temporary_card_back));
        bean2.setOnlyShow(onlyShow);
        bean2.setModuleCode("14");
        if (bean != null && !TextUtils.isEmpty(bean.getJzzf())){
            bean2.setUri(bean.getJzzf());
        }
        list.add(bean2);
        return list;
    }

    /**
     * Single employment item with code 10, filled from getYgzm. onClick checks only this item when
     * the group's upShow is true.
     */
    private List<LearnCopyDataBean> buildEmploymentItems(OucCertificatePhotoSecondBean bean) {
        List<LearnCopyDataBean> list = new ArrayList<>();
        LearnCopyDataBean bean1 = new LearnCopyDataBean();
        bean1.setTitle(getResources().getString(R.string.job_certify));
        bean1.setDescription("");
        bean1.setOnlyShow(onlyShow);
        bean1.setModuleCode("10");
        if (bean != null && !TextUtils.isEmpty(bean.getYgzm())) {
            bean1.setUri(bean.getYgzm());
        }
        list.add(bean1);
        return list;
    }

    /**
     * Runs once, from the first onCreateView, after ButterKnife has bound mBtnRollNext. The data
     * fetch starts only when LearnConstants.studentId is non-empty. Otherwise no list is built,
     * adapter stays null, and onClick returns at once.
     */
    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            onlyShow = arguments.getBoolean("SHOW");
        }

        if (onlyShow) {
            mBtnRollNext.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((CertificatePresenter) mvpPresenter).fetchCertificate(LearnConstants.studentId);
        }
    }

    /**
     * Supplies the presenter that createPresenter returns. The fragment casts mvpPresenter back to
     * CertificatePresenter whenever it calls fetch, upload, template or email methods.
     */
    protected CertificatePresenter createPresenterInstance() {
        return new CertificatePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls. When the fragment's view is recreated, the old
        // root is detached from its former parent and returned again, so its bindings, list and
        // EventBus registration stay as they were.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_schoolroll_ouc, container, false);
            ButterKnife.bind(this, rootView);
            // Registration happens only on the first inflation and is paired with unregister in
            // onDestroy. EventBus refuses a second register call for the same subscriber, which
            // the cached rootView avoids.
            EventBus.getDefault().register(this);
            loadArguments();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. Outside touches cannot dismiss it, so it stays up
        // until hideLoading runs.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before showLoading
        // or twice in a row does nothing.
        if (waitDialog != null && waitDialog.isShowing()) waitDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void showCertificatePhoto(OucCertificatePhotoBean bean) {
        // A response without data is ignored, so the list stays as it was. isOffsite is stored
        // before setupList because every builder reads it while choosing whether to add the
        // temporary-residence group.
        OucCertificatePhotoSecondBean data = bean.getData();
        if (data != null) {
            isOffsite = bean.getData().getIsOffsite();
            setupList(data);
        }
    }

    @Override
    public void showUploadedPhoto(String fileName) {
        if ("1".equals(currentModuleCode)){//本人照片
            photoPath = fileName;
        } else if ("2".equals(currentModuleCode)){//本人身份证正面照片
            idCardFrontCitizenPath = fileName;
        } else if ("3".equals(currentModuleCode)){//本人身份证反面照片
            idCardBackCitizenPath = fileName;
        } else if ("15".equals(currentModuleCode)){//本人身份证正面照片
            idCardFrontOtherPath = fileName;
        } else if ("16".equals(currentModuleCode)){//本人身份证反面照片
            idCardBackOtherPath = fileName;
        } else if ("9".equals(currentModuleCode)){//毕业证复印件
            graduationCertPath = fileName;
        } else if ("7".equals(currentModuleCode)){//学历证明
            degreeCertPath = fileName;
        } else if ("11".equals(currentModuleCode)){//专科承诺书
            commitmentPath = fileName;
        } else if ("13".equals(currentModuleCode)){//暂住证（正面）
            tempCardFrontPath = fileName;
        } else if ("14".equals(currentModuleCode)){//暂住证（反面）
            tempCardBackPath = fileName;
        } else if ("10".equals(currentModuleCode)){//在职证明材料
            employmentCertPath = fileName;
        } else if ("4".equals(currentModuleCode)){//毕业电子注册号
            emailRegNumPath = fileName;
        } else if ("5".equals(currentModuleCode)){
            regCertPath = fileName;
        }else if ("21".equals(currentModuleCode)) {//认证报告或备案表原件
            reportOrRecordPath = fileName;
        }else if ("22".equals(currentModuleCode)){ //国开生证原件
            studentIdPath = fileName;
        }else if ("23".equals(currentModuleCode)){ //成绩单
            gradeReportPath = fileName;
        }else if ("24".equals(currentModuleCode)){ //录取名册或入学通知书
            enrollmentNoticePath = fileName;
        }else if ("25".equals(currentModuleCode)){//应届毕业生证明
            graduationProofPath = fileName;
        }else if ("26".equals(currentModuleCode)) { //承诺书
            pledgePath = fileName;
        }
        // The adapter must exist here. That holds on this path because a slot tap, which needs the
        // adapter, starts every upload.
        adapter.setItemUri(currentModuleCode, fileName);
    }

    @Override
    public void onSaveSuccess() {
        // Posts OucNextStepEvent so that another EventBus subscriber can move the flow on after
        // the presenter reports a successful save.
        EventBus.getDefault().post(new OucNextStepEvent());
    }

    @Override
    public void onEmailSent(String email) {
        ToastTool.showToast("已发送至" + email, 1);
    }

    @Override
    public void showTemplateLink(String uri) {
        // Queues the template download to a fixed file at the external storage root, over Wi-Fi or
        // mobile data, with a visible notification. An existing file there is deleted first.
        // enqueue returns once the request is queued, so the toast follows queuing, not
        // completion.
        DownloadManager dManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request dRequest = new DownloadManager.Request(Uri.parse(uri));
        dRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        String fileName = "模版.rar";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }
        dRequest.setDestinationUri(Uri.fromFile(file));
        dRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        dRequest.setTitle("模版下载");
        dManager.enqueue(dRequest);
        ToastTool.showToast("下载成功", 1);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPresenterInstance();
    }

    @OnClick(R.id.btn_roll_next)
    public void onClick() {
        if (adapter == null) return;
        List<LearnCopyDataBean> beans = adapter.getData();
        boolean photoEntered = false, idCardEntered = false, educationEntered = false, tempResidenceEntered = false;
        for (LearnCopyDataBean dataBean : beans) {
            if ("1".equals(dataBean.getModuleCode())) {
                photoEntered =  !TextUtils.isEmpty(dataBean.getUri());
            } else if ("17".equals(dataBean.getModuleCode())){
                if (!dataBean.isUpShow()) {
                    List<LearnCopyDataBean> items = dataBean.getItems();
                    // Both index reads expect exactly two children, which buildCitizenIdItems and
                    // buildOtherIdItems always supply. Missing either URI leaves idCardEntered
                    // false.
                    idCardEntered = !TextUtils.isEmpty(items.get(0).getUri()) && !TextUtils.isEmpty(items.get(1).getUri());
                    // These path fields hold only images uploaded in this session. Their names
                    // alone decide which pair is copied; the values are copied as they stand.
                    selectedIdFrontPath = idCardFrontCitizenPath;
                    selectedIdBackPath = idCardBackCitizenPath;
                } else {
                    List<LearnCopyDataBean> items = dataBean.getBelowItems();
                    idCardEntered = !TextUtils.isEmpty(items.get(0).getUri()) && !TextUtils.isEmpty(items.get(1).getUri());
                    selectedIdFrontPath = idCardFrontOtherPath;
                    selectedIdBackPath = idCardBackOtherPath;
                }
            } else if ("12".equals(dataBean.getModuleCode())){
                if (!dataBean.isUpShow()) {//暂住证
                    List<LearnCopyDataBean> items = dataBean.getItems();
                    // With upShow false, both temporary-card sides (codes 13 and 14) need URIs.
                    // With upShow true, only the employment item must have one.
                    tempResidenceEntered = !TextUtils.isEmpty(items.get(0).getUri()) && !TextUtils.isEmpty(items.get(1).getUri());
                } else {//用工证明
                    tempResidenceEntered = !TextUtils.isEmpty(dataBean.getBelowItems().get(0).getUri());
                }
            }
        }
        // Non-undergraduate path. For example, with isOffsite "0" and photo, ID and diploma copy
        // present, formValid is true even when the temporary-residence group is empty.
        if ("0" .equals(undergraduateFlag)){//是否为非本科生
            for (LearnCopyDataBean dataBean :beans){
                if ("18".equals(dataBean.getModuleCode())){//最高学历证明
                    if (!dataBean.isUpShow()){
                        // With upShow false, only the single diploma-copy item (code 9) must have
                        // a URI. With upShow true, both code 7 and code 11 must have one.
                        educationEntered = !TextUtils.isEmpty(dataBean.getItems().get(0).getUri());
                    } else {
                        List<LearnCopyDataBean> belowItems = dataBean.getBelowItems();
                        educationEntered = !TextUtils.isEmpty(belowItems.get(0).getUri()) && !TextUtils.isEmpty(belowItems.get(1).getUri());
                    }
                }
            }
            // With isOffsite "1", four flags must all be true: photo, ID, temporary residence and
            // education. Otherwise the first three are not all required, only photo, ID and
            // education.
            formValid = "1".equals(isOffsite) ? photoEntered && idCardEntered && tempResidenceEntered && educationEntered : photoEntered && idCardEntered && educationEntered;
            if (formValid) {
                if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                }
            } else {//如果没有全部上传
                ToastTool.showToast("请上传全部证件资料", 2);
            }
        }else
        if ("1" .equals(undergraduateFlag)) {//是否为本科生
            if ("42".equals(userType)){
                // For userType "42", the standalone student-card (22) and grade-report (23) slots
                // must both carry URIs, in addition to the shared checks.
                boolean studentCardEntered = false, gradeReportEntered = false;
                for (LearnCopyDataBean dataBean : beans) {
                    if ("22".equals(dataBean.getModuleCode())) {//学生证原件
                        studentCardEntered = !TextUtils.isEmpty(dataBean.getUri());
                    } else if ("23".equals(dataBean.getModuleCode())) {//成绩单
                        gradeReportEntered = !TextUtils.isEmpty(dataBean.getUri());
                    }
                }
                formValid = "1".equals(isOffsite) ? photoEntered && idCardEntered && tempResidenceEntered && studentCardEntered && gradeReportEntered : photoEntered && idCardEntered && studentCardEntered && gradeReportEntered;
                if (formValid) {
                    if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                    }
                } else {//如果没有全部上传
                    ToastTool.showToast("请上传全部证件资料", 2);
                }
            } else if ("51".equals(userType)){
                // For userType "51", the grade report, enrollment, graduation-proof and pledge
                // slots (23 to 26) must all carry URIs, in addition to the shared checks.
                boolean gradeReportEntered = false,  enrollmentEntered = false, graduationEntered = false, pledgeEntered = false;
                for (LearnCopyDataBean dataBean : beans) {
                    if ("23".equals(dataBean.getModuleCode())) {//成绩单
                        gradeReportEntered = !TextUtils.isEmpty(dataBean.getUri());
                    }else if ("24".equals(dataBean.getModuleCode())) {//录取名册或入学通知书
                        enrollmentEntered = !TextUtils.isEmpty(dataBean.getUri());
                    }else if ("25".equals(dataBean.getModuleCode())) {//应届毕业生证明
                        graduationEntered = !TextUtils.isEmpty(dataBean.getUri());
                    }else if ("26".equals(dataBean.getModuleCode())) {//承诺书
                        pledgeEntered = !TextUtils.isEmpty(dataBean.getUri());
                    }
                }
                formValid = "1".equals(isOffsite) ? photoEntered && idCardEntered && tempResidenceEntered && gradeReportEntered && enrollmentEntered && graduationEntered && pledgeEntered : photoEntered && idCardEntered && gradeReportEntered && enrollmentEntered && graduationEntered && pledgeEntered;
                if (formValid) {
                    if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                    }
                } else {//如果没有全部上传
                    ToastTool.showToast("请上传全部证件资料", 2);
                }
            } else {
                for (LearnCopyDataBean dataBean :beans){
                    if ("19".equals(dataBean.getModuleCode())){//毕业信息
                        if (!dataBean.isUpShow()){
                            // With upShow false, only the first upper item (code 4) is checked,
                            // not the code-22 item beside it. With upShow true, both lower items
                            // must have URIs.
                            educationEntered = !TextUtils.isEmpty(dataBean.getItems().get(0).getUri());
                        } else {
                            List<LearnCopyDataBean> belowItems = dataBean.getBelowItems();
                            educationEntered = !TextUtils.isEmpty(belowItems.get(0).getUri()) && !TextUtils.isEmpty(belowItems.get(1).getUri());
                        }
                    }
                }
                // Same combination rule as the non-undergraduate path, with the graduation-info
                // result standing in for educationEntered.
                formValid = "1".equals(isOffsite) ?photoEntered && idCardEntered && tempResidenceEntered && educationEntered : photoEntered && idCardEntered && educationEntered;
                if (formValid) {
                    if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                    }
                } else {//如果没有全部上传
                    ToastTool.showToast("请上传全部证件资料", 2);
                }
            }
        }


    }

    private void openImagePicker() {
        // Opens the picker in single mode with the camera allowed and a limit of one image.
        // Request code 2 is what onActivityResult matches to start cropping.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // max select image amount
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        // select mode (MultiImageSelectorActivity.MODE_SINGLE OR MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image goes straight to cropping. An empty or missing result list returns before
        // any crop starts.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Get the result list of select image paths
            List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (path==null||path.size()==0) return;
            cropImage(path.get(0));
        }
        // A successful crop result is handed to the presenter for compression and upload. The
        // presenter's reply arrives through showUploadedPhoto, which still relies on
        // currentModuleCode.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            ((CertificatePresenter) mvpPresenter).compressAndUpload(resultUri, true);
        } else if (resultCode == UCrop.RESULT_ERROR){
            UCrop.getError(data);
        }
    }

    /**
     * Every crop writes to the same TestCrop.jpg under SdCardTool.getRootFilePath(), so each new
     * crop overwrites the previous output before it is uploaded.
     */
    private void cropImage(String path) {
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(SdCardTool.getRootFilePath(), "TestCrop.jpg")));
        UCrop.Options options = new UCrop.Options();
        if ("1".equals(currentModuleCode)) {
            // Code 1 (the photo slot) gets a fixed 4:3 aspect ratio with freestyle cropping off.
            // Every other code may be cropped freely, and its result is capped at 1280 by 720
            // pixels.
            uCrop.withAspectRatio(4, 3);
            options.setFreeStyleCropEnabled(false);
        } else {
            uCrop.withMaxResultSize(1280, 720);
            options.setFreeStyleCropEnabled(true);
        }

        uCrop.withOptions(options);
        uCrop.start(getContext(), this, UCrop.REQUEST_CROP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucSendEmailEvent event) {
        if (event.getFlag() == 0) {//下载模版
            if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                ((CertificatePresenter) mvpPresenter).fetchTemplate(LearnConstants.studentId);
            }
        } else if (event.getFlag() == 1){//发送邮件
            if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                ((CertificatePresenter) mvpPresenter).sendEmail(LearnConstants.studentId);
            }
        }
    }
}
