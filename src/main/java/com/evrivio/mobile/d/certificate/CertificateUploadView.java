/*
 * View contract receiving the uploaded image paths and the signal that a certificate submission
 * succeeded.
 */
package com.evrivio.mobile.d.certificate;

import com.ixlavia.androidbase.mvp.BaseView;

import java.util.ArrayList;

public interface CertificateUploadView extends BaseView{
    void showCompressedImages(ArrayList<String> images);

    void onSubmitSuccess();
}
