/*
 * Callbacks UploadPresenter2 uses to report a document upload or an uploaded photo's path.
 */
package com.ixlavia.learnservice.upload;

import com.ixlavia.androidbase.mvp.BaseView;

public interface UploadView extends BaseView {

    /**
     * 上传成功
     */
    void onUploadSuccess();

    /**
     * 请求证件照地址成功
     */
    void onImageUploaded(String address);
}
