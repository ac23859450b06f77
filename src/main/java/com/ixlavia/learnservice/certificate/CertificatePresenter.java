/*
 * Uploads certificate photos and submits the certificate form for the attached view.
 * compressAndUpload compresses a local image and hands the result to uploadFile, which posts it as
 * one multipart part and passes the first returned FILE_PATH to onImageUploaded. submitCertificate
 * sends the form fields with an array of image paths and calls onSubmitted on msgCode 200. Both
 * network calls show loading in onStart and hide it in onFinish. Every callback reaches the view
 * through mvpView, which the constructor sets up by attaching it.
 */
package com.ixlavia.learnservice.certificate;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnUploadPhotoBeanGson;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CertificatePresenter extends LearnPresenter<CertificateView> {

    /**
     * The view is attached here, before any request can run, because every callback below
     * dereferences mvpView.
     */
    public CertificatePresenter(CertificateView certificateView) {
        attachView(certificateView);
    }

    private void uploadFile(File newFile) {
        // The request body is typed multipart/form-data and takes its content from newFile.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // The part is named "files", and its file name is CERTIFICATE_ plus the millisecond clock
        // plus .jpg, so two uploads in the same millisecond get the same name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files",
                "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", requestFile);
        addSubscription(apiStore.uploadPhoto(body, "files", "/APP038", "YOUR_UPLOAD_APP_KEY", "YOUR_UPLOAD_APP_SECRET"), new ApiCallback<LearnUploadPhotoBeanGson>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnUploadPhotoBeanGson model) {
                // A null model ends the call with no view callback, so only hideLoading runs. Only
                // entry 0 of the result list is read.
                if (model != null) {
                    mvpView.onImageUploaded(model.getResultList().get(0).getFILE_PATH());
                }
            }

            @Override
            public void onFailure(String msg) {
                // The server's msg is dropped and a fixed message is shown instead.
                // submitCertificate does the opposite and forwards msg.
                mvpView.getDataFail("系统繁忙，请稍后访问");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Compresses at Luban gear 3 and uploads only a non-null result. A compression error is
     * printed and reported to the view.
     */
    public void compressAndUpload(String srcPath) {
        // Luban is given the application context rather than the view, so compression does not
        // depend on the view's context.
        Luban.get(BaseApplication.getContext())
                .load(new File(srcPath))
                .putGear(3)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null file is ignored silently: nothing is uploaded and no error
                        // reaches the view.
                        if (file != null)
                            uploadFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mvpView.getDataFail("系统繁忙，请稍后访问");
                    }
                }).launch();
    }

    /**
     * images holds the image paths and is passed through unchanged to apiStore.submitCertificate.
     */
    public void submitCertificate(String address, String name, String phone, String position, String[] images) {
        addSubscription(apiStore.submitCertificate(address, name, phone, position, images), new ApiCallback<LearnBaseDataBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean model) {
                // Success needs msgCode 200. Any other code is reported to the view as a failure.
                if (model != null && model.getMsgCode() == 200) {
                    mvpView.onSubmitted();
                } else {
                    mvpView.getDataFail("系统繁忙，请稍后访问");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Unlike onSuccess, which shows a fixed message for a non-200 code, a transport
                // failure shows the callback's own msg.
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
