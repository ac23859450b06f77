/*
 * Callbacks the certificate presenter calls after an upload or a submission succeeds.
 */
package com.ixlavia.learnservice.certificate;

import com.ixlavia.androidbase.mvp.BaseView;

public interface CertificateView extends BaseView {
    void onImageUploaded(String path);

    void onSubmitted();
}
