package com.ixlavia.learnservice.presenter.submit;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.OucCheckStateBean;

/**
 * The signing step of the enrolment-information wizard.
 */
public interface SubmitInfoView extends BaseView {

    void showLoading();

    void hideLoading();

    void getDataFail(String msg);

    /** 压缩后的签名图片路径 */
    void showPhotoPath(String path);

    /** 签名已提交 */
    void onSubmitSuccess();

    /** 审核状态 */
    void showCheckState(OucCheckStateBean checkState);
}
