/*
 * Describes one entry in a multi-type list of upload slots for documents and photos. Each entry
 * has a module code, title, description, sample image, upload text, uri and an upload Status, plus
 * optional child lists. The constructor hands its item type to MultiItemEntity so a multi-type
 * list adapter can choose a layout per entry. getUploadStatus maps the Status to the text shown,
 * and addItems and addBelowItems append children to lazily created lists.
 */
package com.ixlavia.learnservice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LearnCopyDataBean extends MultiItemEntity {
    /**
     * Item types for the constructor; the no-argument constructor uses ITEM_SINGLE.
     */
    public final static int ITEM_SINGLE = 1;
    public final static int ITEM_MULTI = 2;
    public final static int ITEM_MULTI_CHECKBOX = 3;
    /**
     * Upper child list. It is null until the first addItems call, after which getItems returns
     * this same list, so changes made through it change the entry.
     */
    private List<LearnCopyDataBean> mItems;
    /**
     * Lower child list, filled only by addBelowItems and null before that.
     */
    private List<LearnCopyDataBean> mBelowItems;
    /**
     * Module codes are strings. The 28 values are all distinct and cover "0" to "26" plus "-1", so
     * a new module needs an unused code.
     */
    public static final String MODULE_STUDENT_APPLY = "0";//助学申请
    public static final String MODULE_BLUE_PHOTO = "1";//一寸相片(蓝底照片)
    public static final String MODULE_IC_CARD_FRONT = "2";//Ic卡(正面照片)
    public static final String MODULE_IC_CARD_FRONT_OTHER = "15";//IC卡(正面照片)其他
    public static final String MODULE_ID_CARD_REVERSE = "3";
    public static final String MODULE_ID_CARD_REVERSE_OTHER = "16";//身份证(反面)其他
    public static final String MODULE_ID_CARD = "17";//身份证(正反面)
    public static final String MODULE_HIGHTEST_BACKGROUND = "18";//最高学历
    public static final String MODULE_ELECT_NUM = "4";//电子学号
    public static final String MODULE_ELECTRONIC_METER = "-1";//电子学生证
    public static final String MODULE_STUDENT_IDCARD = "5";//学生证照片
    public static final String MODULE_IDENTIFICATION_REPORT = "6";
    public static final String MODULE_EDUCATION_CERTIFY = "7";//学历证书核查报告
    public static final String MODULE_STUDENT_SIGN = "8";//学生本人签名
    public static final String MODULE_DIPLOMA_COPY = "9";//高中/中专/职高/技校 文凭影像
    public static final String MODULE_WORK_CERTIFY = "10";//工作证明
    public static final String MODULE_COLLEGE_UNDERTAKINGLETTER = "11";//非高考入学学习承诺书
    public static final String MODULE_Temporary = "12";//暂住证
    public static final String MODULE_TEMPORARY_FRONT = "13";//暂住证(正面照片)
    public static final String MODULE_TEMPORARY_BACK = "14";//暂住证(反面照片)
    public static final String MODULE_GRADUCATION_INFO = "19";//毕业去向登记表
    public static final String MODULE_GRADUCATION_CERT = "20";//毕业证/结业证  电子证书
    public static final String MODULE_APPROVE_REPORT = "21";//学历认证报告
    public static final String MODULE_OPEN_UNIVERSITY = "22";//学生本人签名(电大)
    public static final String MODULE_SCORE = "23";//成绩单
    public static final String MODULE_ADDMISSION = "24";//入学登记表
    public static final String MODULE_CURRENT_GRAD = "25";//应届毕业证明
    public static final String MODULE_PROMISE = "26";//保证书


    /**
     * Display flags, all false until set. They are only stored here and affect neither
     * getUploadStatus nor the child lists.
     */
    private boolean isShowGrid;
    private boolean isBelowShow;
    private boolean isUpShow;
    private boolean isOnlyShow;
    /*模块代号*/
    private String mModuleCode;
    /*示例图片ID*/
    private int mPreviewImageRes;
    /* 标题 */
    private CharSequence mTitle;
    /* 说明 */
    private CharSequence mDescription;
    /* 上传文件默认文字 */
    private CharSequence mUploadText;
    /* 上传图片uri */
    private String mUri;
    /* 是否显示示例 */
    private boolean mShowExample;
    /* 状态 */
    private Status mStatus = Status.PREPARE;
    /**
     * Held exactly as set; no method in this class reads them.
     */
    private String radioUp;
    private String radioBelow;

    /*状态*/
    public enum Status {
        /**
         * mStatus starts at PREPARE. Any value, or null, can be set directly, and no order between
         * states is enforced.
         */
        PREPARE, UPLOADING, FAIL, SUCCESS
    }



    /**
     * Nothing here rejects values other than the ITEM_ constants.
     */
    public LearnCopyDataBean(int itemType) {
        setItemType(itemType);
    }

    public LearnCopyDataBean() {
        this(ITEM_SINGLE);
    }

    public String getModuleCode() {
        return mModuleCode;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getDescription() {
        return mDescription;
    }

    public int getPreviewImageRes() {
        return mPreviewImageRes;
    }

    /**
     * Picks the label from mStatus. Null or PREPARE yield mUploadText, while SUCCESS, FAIL and
     * UPLOADING yield fixed completed, failed and uploading labels. For example, after
     * setStatus(Status.FAIL) the upload text is no longer shown, and setting PREPARE brings it
     * back.
     */
    public CharSequence getUploadStatus() {
        CharSequence status;
        // setStatus accepts null, and a switch on a null enum throws NullPointerException, so null
        // is handled first.
        if (mStatus == null) {
            status = mUploadText;
        } else {
            switch (mStatus) {
                case PREPARE:
                    status = mUploadText;
                    break;
                case SUCCESS:
                    status = "上传完成";
                    break;
                case FAIL:
                    status = "上传失败";
                    break;
                case UPLOADING:
                    status = "正在上传";
                    break;
                default:
                    status = mUploadText;
                    break;
            }
        }
        return status;
    }


    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setModuleCode(String moduleCode) {
        this.mModuleCode = moduleCode;
    }

    public void setDescription(CharSequence desc) {
        mDescription = desc;
    }

    public void setPreviewImageRes(int res) {
        mPreviewImageRes = res;
    }

    public CharSequence getUploadText() {
        return mUploadText;
    }

    public void setUploadText(CharSequence uploadText) {
        mUploadText = uploadText;
    }

    public boolean isShowExample() {
        return mShowExample;
    }

    public void setShowExample(boolean showExample) {
        mShowExample = showExample;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        this.mUri = uri;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * No transition check: a caller may move from SUCCESS back to UPLOADING or clear the status
     * with null.
     */
    public void setStatus(Status status) {
        mStatus = status;
    }

    public boolean isShowGrid() {
        return isShowGrid;
    }

    public void setShowGrid(boolean showGrid) {
        isShowGrid = showGrid;
    }

    /**
     * Returns the live list, or null if addItems was never called.
     */
    public List<LearnCopyDataBean> getItems() {
        return mItems;
    }
    public List<LearnCopyDataBean> getBelowItems() {
        return mBelowItems;
    }
    public boolean isBelowShow() {
        return isBelowShow;
    }

    public void setBelowShow(boolean belowShow) {
        isBelowShow = belowShow;
    }

    /**
     * Creates the list on first use, then appends in order, so repeated calls accumulate and
     * duplicates are kept. Passing null throws NullPointerException from addAll.
     */
    public void addItems(List<LearnCopyDataBean> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(items);
    }
    /**
     * Follows the same lazy-create-then-append rule as addItems, for the lower child list.
     */
    public void addBelowItems(List<LearnCopyDataBean> belowItems) {
        if (mBelowItems == null) {
            mBelowItems = new ArrayList<>();
        }
        mBelowItems.addAll(belowItems);
    }

    public String getRadioUp() {
        return radioUp;
    }

    public void setRadioUp(String radioUp) {
        this.radioUp = radioUp;
    }

    public String getRadioBelow() {
        return radioBelow;
    }

    public void setRadioBelow(String radioBelow) {
        this.radioBelow = radioBelow;
    }

    public boolean isUpShow() {
        return isUpShow;
    }

    public void setUpShow(boolean upShow) {
        isUpShow = upShow;
    }

    public boolean isOnlyShow() {
        return isOnlyShow;
    }

    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
    }
}
