/*
 * Shows and collects the photos for a school-roll record: a portrait, both sides of an ID card or
 * of another ID document, and a set of education documents that depends on the undergraduate flag
 * and the user type. On first view creation it asks CertificatePresenter for saved data, and
 * showCertificatePhoto fills the views and inflates the matching ViewStub. A photo click stores a
 * slot number in currentPhotoSlot and then runs the picker, the UCrop cropper and the presenter
 * upload in turn; showUploadedPhoto uses that slot to decide where the returned path goes. The
 * next button checks the required paths and calls one of four presenter submit methods, and
 * OucSendEmailEvent events request a template download or an email.
 */
package com.ixlavia.learnservice.fragment.info;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.SdCardTool;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.OucCertificatePhotoBean;
import com.ixlavia.learnservice.bean.OucCertificatePhotoSecondBean;
import com.ixlavia.learnservice.certificate2.CertificatePresenter;
import com.ixlavia.learnservice.certificate2.CertificateView;
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.event.OucSendEmailEvent;
import com.ixlavia.learnservice.widght.pop.OucSchoolRollPopWindow;
import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnOucNewSchoolRollFragment extends MvpFragment implements CertificateView{
    /**
     * Number of the photo slot waiting for an upload result, or 0 when none is pending. The click
     * handlers set 1–2 for the non-undergraduate stub, 13–14 for the undergraduate stub, 15–16 for
     * user type "42", 17–20 for user type "51", 21 for the portrait, 22–23 for the ID card and
     * 24–25 for the other ID document. showUploadedPhoto reads it and then resets it to 0.
     */
    private int currentPhotoSlot = 0;

    /**
     * Stub for the non-undergraduate education layout; fillFromBean inflates it only when
     * isUndergraduate is 0.
     */
    @BindView(R.id.eduunder)
    ViewStub eduUnder;
    @BindView(R.id.layout_idcard_one)
    LinearLayout layoutIdcardOne;
    @BindView(R.id.layout_idcard_two)
    LinearLayout layoutIdcardTwo;
    @BindView(R.id.idcard_look)
    TextView idcardLook;

    @BindView(R.id.idcard_front_photo)
    ImageView idcardFrontPhoto;
    @BindView(R.id.idcard_back_photo)
    ImageView idcardBackPhoto;
    @BindView(R.id.idcard_radio)
    RadioGroup idcard_radio;
    @BindView(R.id.idcard_radio_f)
    RadioButton idcard_radio_f;
    @BindView(R.id.idcard_radio_s)
    RadioButton idcard_radio_s;
    /**
     * The undergraduate, contined and college stubs are alternatives: fillFromBean inflates at
     * most one of them, chosen by userType, when isUndergraduate is 1.
     */
    @BindView(R.id.undergraduate)
    ViewStub undergraduate;
    @BindView(R.id.contined)
    ViewStub contined;
    @BindView(R.id.college)
    ViewStub college;
    @BindView(R.id.eduspecialty)
    ViewStub eduSpecialty;
    @BindView(R.id.region)
    ViewStub region;
    @BindView(R.id.header_photo)
    ImageView headerPhoto;
    @BindView(R.id.header_look)
    TextView headerLook;
    @BindView(R.id.btn_roll_next)
    Button mBtnRollNext;
    @BindView(R.id.idcard_other_front_photo)
    ImageView idcardOtherFrontPhoto;
    @BindView(R.id.idcard_other_back_photo)
    ImageView idcardOtherBackPhoto;

    /**
     * These views live inside stub layouts, so they are looked up only after their stub is
     * inflated and stay null until then.
     */
    ImageView eduUnderPhotoOne;
    ImageView eduUnderPhotoTwo;
    ImageView slotThreePhoto;
    ImageView slotFourPhoto;
    ImageView slotFivePhoto;
    ImageView slotSixPhoto;
    ImageView slotSevenPhoto;
    ImageView slotEightPhoto;
    ImageView slotNinePhoto;
    ImageView slotTenPhoto;
    ImageView slotElevenPhoto;
    ImageView slotTwelvePhoto;
    ImageView undergraduatePhoto;
    ImageView undergraduatePhoto2;
    ImageView continuedPhotoOne;
    ImageView continuedPhotoTwo;
    ImageView collegePhotoOne;
    ImageView collegePhotoTwo;
    ImageView collegePhotoThree;
    ImageView collegePhotoFour;

    /**
     * Each path holds either a prefilled value from the server bean or the path returned by an
     * upload; an empty or null value means no photo has been chosen for that slot yet, and the
     * next-button checks rely on that.
     */
    private String headerPhotoPath;
    private String idcardFrontPath;
    private String idcardBackPath;
    private String idcardOtherFrontPath;
    private String idcardOtherBackPath;
    private String graduationCertPath;
    private String eduUnderTwoPath;
    private String slotThreePath;
    private String slotFourPath;
    private String slotFivePath;
    private String slotSixPath;
    private String slotSevenPath;
    private String slotEightPath;
    private String slotNinePath;
    private String slotTenPath;
    private String slotElevenPath;
    private String slotTwelvePath;
    private String undergraduatePhotoPath;
    private String undergraduatePhoto2Path;
    private String continuedPhotoOnePath;
    private String continuedPhotoTwoPath;
    private String collegePhotoOnePath;
    private String collegePhotoTwoPath;
    private String collegePhotoThreePath;
    private String collegePhotoFourPath;
    private int idcardType = 0;//0:身份证 1：其他证件照片
    private int eduSlotIndex = 0;
    /**
     * Set to 0 or 1 by the non-undergraduate radio group. It decides which of the two documents
     * the next button requires and is passed to submitCertificateFull.
     */
    private int eduUnderType = 0;
    private int degreeTypeIndex = 0;
    /**
     * Read from the "SHOW" argument; when true, the next button is hidden and openImagePicker does
     * nothing, so photos can only be viewed.
     */
    private boolean showOnly = false;
    /**
     * Set only by the portrait click, so that cropImage uses the fixed 3:4 crop for that pick
     * alone.
     */
    private boolean cropPortrait = false;

    /**
     * Mirrors the non-undergraduate radio choice as 1 or 2; the sample link uses it to pick the
     * SampleDialog variant.
     */
    private int eduUnderChoice = 1;
    private int secondaryChoice = 1;
    private int isUndergraduate;//是否本科生 0 非本科生 1 本科生

    private String userType;//学员类别

    private View rootView;

    /**
     * One pop-up shared by every sample link; it is created on first use and then only has its
     * image swapped before each show.
     */
    private OucSchoolRollPopWindow popWindow;

    /**
     * The flag is stored under "SHOW" and read back in loadInitialData, which runs on the first
     * onCreateView.
     */
    public static Fragment newInstance(boolean show) {
        Fragment fragment = new LearnOucNewSchoolRollFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW", show);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the saved data into the views and path fields. The undergraduate flag and user type
     * are stored first because the next-button validation also branches on them. Only non-empty
     * values overwrite a path, so an empty field leaves its slot unset.
     */
    private void fillFromBean(OucCertificatePhotoSecondBean photoBean) {
        isUndergraduate = photoBean.getIsUndergraduateCourse();
        userType = photoBean.getUserType();
        if (!TextUtils.isEmpty(photoBean.getZp())) {
            headerPhotoPath = photoBean.getZp();
            ImageLoader2.loadImage(photoBean.getZp(), headerPhoto);
        }
        // Checking a radio button fires the listener from setupIdcardRadio, which updates
        // idcardType and shows the matching layout. The same front and back values go to the
        // standard ID fields for type 0 and to the other-document fields for type 1.
        if (photoBean.getSignupSfzType() == 0) {
            idcard_radio_f.setChecked(true);
            if (!TextUtils.isEmpty(photoBean.getSfzz())) {
                idcardFrontPath = photoBean.getSfzz();
                ImageLoader2.loadImage(photoBean.getSfzz(), idcardFrontPhoto);
            }
            if (!TextUtils.isEmpty(photoBean.getSfzf())) {
                idcardBackPath = photoBean.getSfzf();
                ImageLoader2.loadImage(photoBean.getSfzf(), idcardBackPhoto);
            }
        } else if (1 == photoBean.getSignupSfzType()) {
            idcard_radio_s.setChecked(true);
            if (!TextUtils.isEmpty(photoBean.getSfzz())) {
                idcardOtherFrontPath = photoBean.getSfzz();
                ImageLoader2.loadImage(photoBean.getSfzz(), idcardOtherFrontPhoto);
            }
            if (!TextUtils.isEmpty(photoBean.getSfzf())) {
                idcardOtherBackPath = photoBean.getSfzf();
                ImageLoader2.loadImage(photoBean.getSfzf(), idcardOtherBackPhoto);
            }
        }

        // Example: isUndergraduate 1 with userType "51" inflates only the college stub;
        // isUndergraduate 0 inflates only the non-undergraduate stub; any other flag value
        // inflates none.
        if (isUndergraduate == 0){//非本科生
            inflateEduUnder(photoBean);
        }else if (isUndergraduate == 1){//本科生
            if ("42".equals(userType)){
                inflateContinued(photoBean);
            }else if ("51".equals(userType)){
                inflateCollege(photoBean);
            }else {
                inflateUndergraduate(photoBean);
            }
        }
    }

    /**
     * Inflates the non-undergraduate layout and wires its two photo slots (1 and 2), its sample
     * link and its radio group. It then prefills both photos and the selected radio from the bean.
     */
    private void inflateEduUnder(OucCertificatePhotoSecondBean photoBean) {
        if (eduUnder == null)
            return;
        // ViewStub.inflate replaces the stub in the hierarchy with its layout, so the child views
        // are found on the returned view and not on rootView.
        final View view = eduUnder.inflate();
        TextView eduUnderLook = (TextView) view.findViewById(R.id.eduunder_look);
        eduUnderLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choice 1 opens SampleDialog with 0 and choice 2 opens it with 1; no other choice
                // value opens a dialog.
                if (1 == eduUnderChoice){
                    SampleDialog sampleDialog = new SampleDialog(getContext(),0);
                    sampleDialog.setCanceledOnTouchOutside(false);
                    sampleDialog.show();
                }else if (2 == eduUnderChoice){
                    SampleDialog sampleDialog = new SampleDialog(getContext(),1);
                    sampleDialog.setCanceledOnTouchOutside(false);
                    sampleDialog.show();
                }
            }
        });
        RadioGroup eduUnderRadioGroup = (RadioGroup) view.findViewById(R.id.eduunder_radio);
        RadioButton eduUnderRadio = (RadioButton) view.findViewById(R.id.eduunder_radio_one);
        RadioButton eduUnderRadioTwo = (RadioButton) view.findViewById(R.id.eduunder_radio_two);
        final LinearLayout layoutUnderOne = (LinearLayout) view.findViewById(R.id.layout_under_one);
        final LinearLayout layoutUnderTwo = (LinearLayout) view.findViewById(R.id.layout_under_two);
        eduUnderPhotoOne = (ImageView) view.findViewById(R.id.eduunder_photo_one);
        eduUnderPhotoOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPhotoSlot = 1;
                openImagePicker();
            }
        });
        eduUnderPhotoTwo = (ImageView) view.findViewById(R.id.eduunder_photo_two);
        eduUnderPhotoTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPhotoSlot = 2;
                openImagePicker();
            }
        });
        // The listener is set before the prefill calls setChecked below, so the bean's selection
        // also updates eduUnderChoice, eduUnderType and the visible layout.
        eduUnderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.eduunder_radio_one) {
                    eduUnderChoice = 1;
                    eduUnderType = 0;
                    layoutUnderTwo.setVisibility(View.GONE);
                    layoutUnderOne.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.eduunder_radio_two) {
                    eduUnderChoice = 2;
                    eduUnderType = 1;
                    layoutUnderOne.setVisibility(View.GONE);
                    layoutUnderTwo.setVisibility(View.VISIBLE);
                }
            }
        });
        if (!TextUtils.isEmpty(photoBean.getByzz())) {
            graduationCertPath = photoBean.getByzz();
            ImageLoader2.loadImage(photoBean.getByzz(), this.eduUnderPhotoOne);
        }
        if (!TextUtils.isEmpty(photoBean.getXlzm())) {
            eduUnderTwoPath = photoBean.getXlzm();
            ImageLoader2.loadImage(photoBean.getXlzm(), eduUnderPhotoTwo);
        }
        // Radio type 0 selects the first option; types 1 and 2 both select the second. Any other
        // value leaves the radio state as the layout defines it.
        if (photoBean.getZgxlRadioType() == 0) {
            eduUnderRadio.setChecked(true);
        } else if (1 == photoBean.getZgxlRadioType()) {
            eduUnderRadioTwo.setChecked(true);
        }else if (2 == photoBean.getZgxlRadioType()){
            eduUnderRadioTwo.setChecked(true);
        }
    }

    /**
     * Reads the "SHOW" argument, hides the next button in view-only mode, and starts the fetch of
     * saved data. The fetch is skipped when the user id is empty, so the form then starts blank.
     */
    private void loadInitialData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            showOnly = bundle.getBoolean("SHOW");
        }
        if (showOnly) {
            mBtnRollNext.setVisibility(View.GONE);
        }
        //用户id是否为空
        if (!TextUtils.isEmpty(LearnConstants.userId)) {
            ((CertificatePresenter) mvpPresenter).fetchCertificate(LearnConstants.userId);
        }
    }

    /**
     * Inflates the default undergraduate layout, wiring slots 13 and 14 and a sample link, then
     * prefills both photos from the bean.
     */
    private void inflateUndergraduate(OucCertificatePhotoSecondBean photoBean){
        if (undergraduate != null){
            final View view = undergraduate.inflate();
            undergraduatePhoto = (ImageView) view.findViewById(R.id.undergraduate_photo);
            TextView undergraduateLook = (TextView) view.findViewById(R.id.undergraduate_look);
            undergraduatePhoto2 = (ImageView) view.findViewById(R.id.undergraduate_photo2);
            undergraduatePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 13;
                    openImagePicker();
                }
            });
            undergraduateLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pop-up is built lazily with its slide animations; later clicks reuse it
                    // and only change the image shown.
                    if (null == popWindow){
                        popWindow = new OucSchoolRollPopWindow(getActivity());
                        popWindow.showAnim(new SlideTopEnter()).dismissAnim(new SlideTopExit()).setCanceledOnTouchOutside(true);
                    }
                    popWindow.setUI(R.mipmap.img_zuigaoxueli);
                    popWindow.setInstance(popWindow);
                    popWindow.show();
                }
            });
            undergraduatePhoto2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 14;
                    openImagePicker();
                }
            });
            if (!TextUtils.isEmpty(photoBean.getByzz())){
                undergraduatePhotoPath = photoBean.getByzz();
                ImageLoader2.loadImage(photoBean.getByzz(), this.undergraduatePhoto);
            }
            if (!TextUtils.isEmpty(photoBean.getXlz())){
                undergraduatePhoto2Path = photoBean.getXlz();
                ImageLoader2.loadImage(photoBean.getXlz(), this.undergraduatePhoto2);
            }
        }
    }

    /**
     * Inflates the layout for user type "42", wiring slots 15 and 16 and prefilling them from the
     * bean.
     */
    private void inflateContinued(OucCertificatePhotoSecondBean photoBean){
        if (contined != null){
            View view = contined.inflate();
            continuedPhotoOne = (ImageView) view.findViewById(R.id.contined_photo_one);
            continuedPhotoTwo = (ImageView) view.findViewById(R.id.contined_photo_two);
            continuedPhotoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 15;
                    openImagePicker();
                }
            });
            continuedPhotoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 16;
                    openImagePicker();
                }
            });
            if (!TextUtils.isEmpty(photoBean.getXsz())){
                continuedPhotoOnePath = photoBean.getXsz();
                ImageLoader2.loadImage(photoBean.getXsz(),continuedPhotoOne);
            }
            if (!TextUtils.isEmpty(photoBean.getCjd())){
                continuedPhotoTwoPath = photoBean.getCjd();
                ImageLoader2.loadImage(photoBean.getCjd(),continuedPhotoTwo);
            }
        }
    }

    /**
     * Inflates the layout for user type "51", wiring the four slots 17 to 20 and prefilling each
     * one whose bean value is non-empty.
     */
    private void inflateCollege(OucCertificatePhotoSecondBean photoBean){
        if (college != null){
            View view = college.inflate();
            collegePhotoOne = (ImageView) view.findViewById(R.id.college_photo_one);
            collegePhotoTwo = (ImageView) view.findViewById(R.id.college_photo_two);
            collegePhotoThree = (ImageView) view.findViewById(R.id.college_photo_three);
            collegePhotoFour = (ImageView) view.findViewById(R.id.college_photo_four);

            collegePhotoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 17;
                    openImagePicker();
                }
            });
            collegePhotoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 18;
                    openImagePicker();
                }
            });
            collegePhotoThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 19;
                    openImagePicker();
                }
            });
            collegePhotoFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPhotoSlot = 20;
                    openImagePicker();
                }
            });
            if (!TextUtils.isEmpty(photoBean.getCjd())){
                collegePhotoOnePath = photoBean.getCjd();
                ImageLoader2.loadImage(photoBean.getCjd(),collegePhotoOne);
            }
            if (!TextUtils.isEmpty(photoBean.getLqmc())){
                collegePhotoTwoPath = photoBean.getLqmc();
                ImageLoader2.loadImage(photoBean.getLqmc(),collegePhotoTwo);
            }
            if (!TextUtils.isEmpty(photoBean.getYjbyszm())){
                collegePhotoThreePath = photoBean.getYjbyszm();
                ImageLoader2.loadImage(photoBean.getYjbyszm(),collegePhotoThree);
            }
            if (!TextUtils.isEmpty(photoBean.getYkcns())){
                collegePhotoFourPath = photoBean.getYkcns();
                ImageLoader2.loadImage(photoBean.getYkcns(),collegePhotoFour);
            }
        }
    }

    /**
     * Keeps idcardType in step with the radio selection and shows only the photo layout for that
     * type. It must be registered before any prefill so that setChecked in fillFromBean reaches
     * it.
     */
    private void setupIdcardRadio() {
        idcard_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.idcard_radio_f) {
                    idcardType = 0;
                    layoutIdcardTwo.setVisibility(View.GONE);
                    layoutIdcardOne.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.idcard_radio_s) {
                    idcardType = 1;
                    layoutIdcardOne.setVisibility(View.GONE);
                    layoutIdcardTwo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Starts the single-image picker with the camera option enabled. Because currentPhotoSlot is
     * set before this call, the slot survives the round trip through the picker and cropper.
     */
    private void openImagePicker() {
        if (!showOnly) {
            Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
            // 是否显示拍摄图片
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            // 最大可选择图片数量
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
            // 选择模式
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
            // Request code 2 is matched in onActivityResult to hand the chosen file to cropImage.
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Starts UCrop on the picked file, writing the result to a fixed file under the SdCardTool
     * root.
     */
    private void cropImage(String cropImagePath) {
        Uri source = Uri.fromFile(new File(cropImagePath));
        // Every crop writes to the same file name, so each new crop overwrites the previous
        // output.
        Uri destination = Uri.fromFile(new File(SdCardTool.getRootFilePath(), "TestCrop.jpg"));
        UCrop uCrop = UCrop.of(source, destination);
        UCrop.Options options = new UCrop.Options();
        // Only the portrait click sets cropPortrait. It applies only while the portrait slot is
        // pending, and the flag is cleared here once used. Any other slot's crop is free-style.
        if (cropPortrait && currentPhotoSlot == 21) {
            //剪切，压缩为3:4
            uCrop.withAspectRatio(3, 4);
            uCrop.withMaxResultSize(600, 768);
            options.setFreeStyleCropEnabled(false);
            cropPortrait = false;
        } else {
            // Example: picking an ID card front (slot 22) lands here, allowing any crop shape with
            // output capped at 1280 by 720.
            uCrop.withMaxResultSize(1280, 720);
            options.setFreeStyleCropEnabled(true);
        }
        uCrop.withOptions(options);
        // The cropped result comes back to this fragment's onActivityResult with
        // UCrop.REQUEST_CROP.
        uCrop.start(getContext(), this, UCrop.REQUEST_CROP);
    }

    /**
     * Supplies the presenter that createPresenter hands to MvpFragment; this fragment passes
     * itself as the CertificateView.
     */
    protected CertificatePresenter newPresenter() {
        return new CertificatePresenter(this);
    }

    /**
     * Called by the presenter with the saved data; a missing inner data object leaves the form
     * unchanged.
     */
    @Override
    public void showCertificatePhoto(OucCertificatePhotoBean certBean) {
        final OucCertificatePhotoSecondBean photoBean = certBean.getData();
        if (photoBean != null) {
            //回显操作，certBean
            fillFromBean(photoBean);
        }
    }

    //upload result
    @Override
    public void showUploadedPhoto(String photoPath) {
        // Routes an uploaded path to the field and view of the slot recorded at click time, and
        // then clears the slot so a later result cannot land in it by mistake.
        switch (currentPhotoSlot) {
            case 1:
                graduationCertPath = photoPath;
                ImageLoader2.loadImage(photoPath, eduUnderPhotoOne);
                currentPhotoSlot = 0;
                break;
            case 2:
                eduUnderTwoPath = photoPath;
                ImageLoader2.loadImage(photoPath, eduUnderPhotoTwo);
                currentPhotoSlot = 0;
                break;
            case 3:
                slotThreePath = photoPath;
                ImageLoader2.loadImage(photoPath, slotThreePhoto);
                currentPhotoSlot = 0;
                break;
            case 4:
                slotFourPath = photoPath;
                ImageLoader2.loadImage(photoPath, slotFourPhoto);
                currentPhotoSlot = 0;
                break;
            case 5:
                slotFivePath = photoPath;
                ImageLoader2.loadImage(photoPath, slotFivePhoto);
                currentPhotoSlot = 0;
                break;
            case 6:
                slotSixPath = photoPath;
                ImageLoader2.loadImage(photoPath, slotSixPhoto);
                currentPhotoSlot = 0;
                break;
            case 7:
                slotSevenPath = photoPath;
                ImageLoader2.loadImage(photoPath, slotSevenPhoto);
                currentPhotoSlot = 0;
                break;
            case 8:
                slotEightPath = photoPath;
                ImageLoader2.loadImage(photoPath, slotEightPhoto);
                currentPhotoSlot = 0;
                break;
            case 9:
                slotNinePath = photoPath;
                ImageLoader2.loadImage(photoPath, slotNinePhoto);
                currentPhotoSlot = 0;
                break;
            case 10:
                slotTenPath = photoPath;
                ImageLoader2.loadImage(photoPath, slotTenPhoto);
                currentPhotoSlot = 0;
                break;
            case 11:
                slotElevenPath = photoPath;
                ImageLoader2.loadImage(photoPath, slotElevenPhoto);
                currentPhotoSlot = 0;
                break;
            case 12:
                slotTwelvePath = photoPath;
                ImageLoader2.loadImage(photoPath, slotTwelvePhoto);
                currentPhotoSlot = 0;
                break;
            case 13:
                undergraduatePhotoPath = photoPath;
                ImageLoader2.loadImage(photoPath,undergraduatePhoto);
                currentPhotoSlot = 0;
                break;
            case 14:
                undergraduatePhoto2Path = photoPath;
                ImageLoader2.loadImage(photoPath,undergraduatePhoto2);
                currentPhotoSlot = 0;
                break;
            case 15:
                continuedPhotoOnePath = photoPath;
                ImageLoader2.loadImage(photoPath,continuedPhotoOne);
                currentPhotoSlot = 0;
                break;
            case 16:
                continuedPhotoTwoPath = photoPath;
                ImageLoader2.loadImage(photoPath,continuedPhotoTwo);
                currentPhotoSlot = 0;
                break;
            case 17:
                collegePhotoOnePath = photoPath;
                ImageLoader2.loadImage(photoPath,collegePhotoOne);
                currentPhotoSlot = 0;
                break;
            case 18:
                collegePhotoTwoPath = photoPath;
                ImageLoader2.loadImage(photoPath,collegePhotoTwo);
                currentPhotoSlot = 0;
                break;
            case 19:
                collegePhotoThreePath = photoPath;
                ImageLoader2.loadImage(photoPath,collegePhotoThree);
                currentPhotoSlot = 0;
                break;
            case 20:
                collegePhotoFourPath = photoPath;
                ImageLoader2.loadImage(photoPath,collegePhotoFour);
                currentPhotoSlot = 0;
                break;
            // Example: tapping the portrait sets slot 21, the cropper uses 3:4 with a 600 by 768
            // cap, and the upload result arrives here to fill headerPhotoPath and the portrait
            // view.
            case 21:
                headerPhotoPath = photoPath;
                ImageLoader2.loadImage(photoPath, headerPhoto);
                currentPhotoSlot = 0;
                break;
            case 22:
                idcardFrontPath = photoPath;
                ImageLoader2.loadImage(photoPath, idcardFrontPhoto);
                currentPhotoSlot = 0;
                break;
            case 23:
                idcardBackPath = photoPath;
                ImageLoader2.loadImage(photoPath, idcardBackPhoto);
                currentPhotoSlot = 0;
                break;
            case 24:
                idcardOtherFrontPath = photoPath;
                ImageLoader2.loadImage(photoPath,idcardOtherFrontPhoto);
                currentPhotoSlot = 0;
                break;
            case 25:
                idcardOtherBackPath = photoPath;
                ImageLoader2.loadImage(photoPath,idcardOtherBackPhoto);
                currentPhotoSlot = 0;
                break;
            // Slot 0, or any unknown number, means no click is pending, so the result is dropped.
            default:
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        // Success of any submit call tells listeners on the default EventBus to move to the next
        // step.
        EventBus.getDefault().post(new OucNextStepEvent());

    }

    @Override
    public void onEmailSent(String email) {
        ToastTool.showToast("已发送至" + email,1);
    }

    @Override
    public void showTemplateLink(String downloadUrl) {
        // Queues a system download of the template link, sent to the mobile or Wi-Fi network, into
        // a fixed file at the external storage root.
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService
                (Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager
                .Request.NETWORK_MOBILE);
        // Any existing file at that path is deleted first, so the new download writes a fresh file
        // in its place.
        File destFile = new File(Environment.getExternalStorageDirectory().getPath()+"/"+"模版.rar");
        if (destFile.exists()) {
            destFile.delete();
        }
        request.setDestinationUri(Uri.fromFile(destFile));//指定路径

        // 设置在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // 设置通知栏标题
        request.setTitle("模版下载");
        downloadManager.enqueue(request);
        // The toast appears as soon as the request is queued; DownloadManager carries out the
        // download in the background and shows its progress in the notification bar.
        ToastTool.showToast("下载成功",1);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showErrorMessage(String errMessage) {
        ToastTool.showToast(errMessage,0);

    }

    @Override
    public void getDataFail(String meg) {
        ToastTool.showToast(meg,0);

    }
    private WaitDialog waitDialog;
    /**
     * Dismisses the shared wait dialog only if showLoading created it and it is still on screen.
     */
    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: only the first selected path is used, and an empty or missing list does
        // nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectedList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (selectedList != null && selectedList.size() != 0) {
                cropImage(selectedList.get(0));
            }
        }
        // Crop result: the cropped file's Uri goes to the presenter, which reports the stored path
        // back through showUploadedPhoto.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            ((CertificatePresenter) mvpPresenter).compressAndUpload(resultUri, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第二次初始化
        if (rootView != null) {
            // On later calls the cached view is detached from its old parent so it can be returned
            // again. Binding, EventBus registration and the data fetch therefore run only once per
            // fragment instance.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_newschoolroll, container, false);
            ButterKnife.bind(this,rootView);
            // Registration happens once here and is matched by the unregister in onDestroy.
            EventBus.getDefault().register(this);
            setupIdcardRadio();
            loadInitialData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops OucSendEmailEvent events from reaching this fragment once it has
        // been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucSendEmailEvent event) {
        // Flag 0 asks the presenter for the template link and flag 1 to email the material.
        // Other flags, and an empty user id, do nothing.
        if (event.getFlag() == 0) {
            if (!TextUtils.isEmpty(LearnConstants.userId)) {
                ((CertificatePresenter) mvpPresenter).fetchTemplate(LearnConstants.userId);
            }

        }else if (event.getFlag() == 1){
            if (!TextUtils.isEmpty(LearnConstants.userId)) {
                ((CertificatePresenter) mvpPresenter).sendEmail(LearnConstants.userId);
            }
        }
    }

    @OnClick({R.id.header_look, R.id.header_photo, R.id.idcard_look, R.id.idcard_front_photo,
            R.id.idcard_back_photo, R.id.idcard_other_front_photo, R.id.idcard_other_back_photo,
            R.id.btn_roll_next})
    public void onViewClicked(View view) {
            // Sample links open the shared pop-up with their own image; photo views record their
            // slot and open the picker; the next button validates the form and submits it.
            if (view.getId() == R.id.header_look) {//蓝底证件照示例
                if (null == popWindow){
                    popWindow = new OucSchoolRollPopWindow(getActivity());
                    popWindow.showAnim(new SlideTopEnter()).dismissAnim(new SlideTopExit()).setCanceledOnTouchOutside(true);
                }
                popWindow.setUI(R.mipmap.img_onecunzhao);
                popWindow.setInstance(popWindow);
                popWindow.show();
            } else if (view.getId() == R.id.header_photo) {//蓝底证件照
                // cropPortrait is set with the slot so that cropImage applies the 3:4 portrait
                // crop to this pick only.
                currentPhotoSlot = 21;
                cropPortrait = true;
                openImagePicker();
            } else if (view.getId() == R.id.idcard_look) {//身份证样例
                if (null == popWindow){
                    popWindow = new OucSchoolRollPopWindow(getActivity());
                    popWindow.showAnim(new SlideTopEnter()).dismissAnim(new SlideTopExit()).setCanceledOnTouchOutside(true);
                }
                popWindow.setUI(R.mipmap.img_shenfenzheng);
                popWindow.setInstance(popWindow);
                popWindow.show();
            } else if (view.getId() == R.id.idcard_front_photo) {//身份证正面
                currentPhotoSlot = 22;
                openImagePicker();
            } else if (view.getId() == R.id.idcard_back_photo) {//身份证反面
                currentPhotoSlot = 23;
                openImagePicker();
            } else if (view.getId() == R.id.idcard_other_front_photo) {//证件正面
                currentPhotoSlot = 24;
                openImagePicker();
            }else if (view.getId() == R.id.idcard_other_back_photo) {//证件反面
                currentPhotoSlot = 25;
                openImagePicker();
            }else if (view.getId() == R.id.btn_roll_next) {//下一步
                // These take the standard or the other-document ID paths, depending on idcardType,
                // so that each submit call sends one front and one back.
                String idPhotoFrontSubmit = null;
                String idPhotoBackSubmit = null;

                // Checks stop at the first missing item, in this order: portrait, ID front, ID
                // back, then the education documents. Each missing item shows its own toast.
                if (TextUtils.isEmpty(headerPhotoPath)) {
                    ToastTool.showToast("请选择一寸蓝底证件照", 0);
                    return;
                } else {
                    if (idcardType == 0) {
                        if (TextUtils.isEmpty(idcardFrontPath)) {
                            ToastTool.showToast("请选择身份证正面照", 0);
                            return;
                        } else {
                            idPhotoFrontSubmit = idcardFrontPath;
                        }
                        if (TextUtils.isEmpty(idcardBackPath)) {
                            ToastTool.showToast("请选择身份证反面照", 0);
                            return;
                        } else {
                            idPhotoBackSubmit = idcardBackPath;
                        }
                    } else if (1 == idcardType)  {
                        if (TextUtils.isEmpty(idcardOtherFrontPath)) {
                            ToastTool.showToast("请选择证件正面照", 0);
                            return;
                        } else {
                            idPhotoFrontSubmit = idcardOtherFrontPath;
                        }
                        if (TextUtils.isEmpty(idcardOtherBackPath)) {
                            ToastTool.showToast("请选择证件反面照", 0);
                            return;
                        } else {
                            idPhotoBackSubmit = idcardOtherBackPath;
                        }
                    }
                    // For non-undergraduates only the document for the current eduUnderType is
                    // required, but both paths are passed to submitCertificateFull along with
                    // eduUnderType.
                    if (isUndergraduate == 0){//非本科生
                        if (eduUnderType == 0) {
                            if (TextUtils.isEmpty(graduationCertPath)) {
                                ToastTool.showToast("请选择毕业证原件", 0);
                                return;
                            }
                        } else if (1 == eduUnderType){
                            if (TextUtils.isEmpty(eduUnderTwoPath)) {
                                ToastTool.showToast("请选择毕业证明", 0);
                                return;
                            }
                        }
                        ((CertificatePresenter) mvpPresenter).submitCertificateFull(LearnConstants.userId, headerPhotoPath,
                                idPhotoFrontSubmit, idPhotoBackSubmit,
                                graduationCertPath,
                                eduUnderTwoPath, null,
                                null, null, null, null, null,
                                null, null, idcardType, null, eduUnderType);
                    }else if (isUndergraduate == 1){//本科生
                        // User type "42" needs both slot 15 and slot 16. The else-if chain makes
                        // the submit run only when neither is empty, so no return is needed here.
                        if ("42".equals(userType)){
                            if (TextUtils.isEmpty(continuedPhotoOnePath)){
                                ToastTool.showToast("请选择学生证", 0);
                            }else if (TextUtils.isEmpty(continuedPhotoTwoPath)){
                                ToastTool.showToast("请选择成绩单", 0);
                            }else {
                                ((CertificatePresenter) mvpPresenter).submitBriefInfo(LearnConstants.userId, headerPhotoPath,
                                        idPhotoFrontSubmit, idPhotoBackSubmit,
                                        continuedPhotoOnePath,
                                        continuedPhotoTwoPath, slotNinePath,
                                        slotTenPath, slotElevenPath, slotTwelvePath,
                                        idcardType,
                                        degreeTypeIndex);
                            }
                        }else if ("51".equals(userType)){
                            // User type "51" needs all four college photos, checked in slot order
                            // 17 to 20; the first one missing stops the submit with its toast.
                            if (TextUtils.isEmpty(collegePhotoOnePath)){
                                ToastTool.showToast("请选择成绩单", 0);
                            }else if (TextUtils.isEmpty(collegePhotoTwoPath)){
                                ToastTool.showToast("请选择录取名册或入学通知书", 0);
                            }else if (TextUtils.isEmpty(collegePhotoThreePath)){
                                ToastTool.showToast("请选择应届毕业生证明", 0);
                            }else if (TextUtils.isEmpty(collegePhotoFourPath)){
                                ToastTool.showToast("请选择预科生信息表", 0);
                            }else {
                                ((CertificatePresenter) mvpPresenter).submitCertificateDetail(LearnConstants.userId, headerPhotoPath,
                                        idPhotoFrontSubmit, idPhotoBackSubmit,
                                        collegePhotoOnePath,
                                        collegePhotoTwoPath, collegePhotoThreePath,
                                        collegePhotoFourPath, slotNinePath,
                                        slotTenPath, slotElevenPath, slotTwelvePath,
                                        idcardType,
                                        degreeTypeIndex);
                            }
                        }else {
                            // Any other user type among undergraduates uses the default layout and
                            // needs slots 13 and 14 before submitCertificateInfo is called.
                            if (TextUtils.isEmpty(undergraduatePhotoPath)){
                                ToastTool.showToast("请选择毕业证原件", 0);
                            }else if (TextUtils.isEmpty(undergraduatePhoto2Path)){
                                ToastTool.showToast("请选择学历认证报告或电子注册备案表", 0);
                            }else {
                                ((CertificatePresenter) mvpPresenter).submitCertificateInfo(LearnConstants.userId, headerPhotoPath,
                                        idPhotoFrontSubmit, idPhotoBackSubmit,
                                        undergraduatePhotoPath,
                                        undergraduatePhoto2Path, slotNinePath,
                                        slotTenPath, slotElevenPath, slotTwelvePath,
                                        idcardType,
                                        degreeTypeIndex);

                            }
                        }

                    }

                }
            }


    }

    @Override
    public void showLoading() {
        // The wait dialog is created once, made non-cancellable by outside touches, and reused for
        // every later loading call.
        if (null == waitDialog) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

}
