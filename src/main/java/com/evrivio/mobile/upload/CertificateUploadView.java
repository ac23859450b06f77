/*
 * Receives the uploaded file paths and the result of a feedback submission.
 */
package com.evrivio.mobile.upload;

import com.ixlavia.androidbase.mvp.BaseView;

import java.util.ArrayList;

public interface CertificateUploadView extends BaseView {
    void showUploadedPaths(ArrayList<String> paths);

    void onSubmitSuccess();
}
