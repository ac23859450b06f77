/*
 * Screen callbacks for the certificate flow: the loaded photo, the uploaded path, save success,
 * email result, template link and errors.
 */
package com.ixlavia.learnservice.certificate2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.OucCertificatePhotoBean;

public interface CertificateView extends BaseView {
    void showCertificatePhoto(OucCertificatePhotoBean dataBean);

    void showUploadedPhoto(String filePath);

    void onSaveSuccess();

    void onEmailSent(String data);

    void showTemplateLink(String link);

    void showErrorMessage(String msg);
}
