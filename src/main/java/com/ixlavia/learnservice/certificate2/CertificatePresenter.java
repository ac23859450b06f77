/*
 * Drives a certificate screen: it uploads a photo (optionally compressed first), loads the stored
 * certificate photo and a template link, sends several kinds of certificate form, and triggers an
 * email, reporting each outcome to the attached CertificateView. Every request is handed to
 * addSubscription with an ApiCallback whose onStart and onFinish show and hide the view's loading
 * indicator around the call. A photo travels from compressAndUpload, through Luban compression
 * when asked, into uploadCertificate, and the server's stored path comes back through
 * showUploadedPhoto. The submit calls treat msgCode 200 as success and pass any other code's
 * message to showErrorMessage.
 */
package com.ixlavia.learnservice.certificate2;

import android.net.Uri;
import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnSbmitInfoBean;
import com.ixlavia.learnservice.bean.LearnXlzmTemplateGsonBean;
import com.ixlavia.learnservice.bean.OucCertificatePhotoBean;
import com.ixlavia.learnservice.bean.OucSendEmailBean;
import com.ixlavia.learnservice.bean.OucUploadPhotoBeanGson;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CertificatePresenter extends LearnPresenter<CertificateView> {

    /**
     * Attaches the given view at construction; every callback below reports to mvpView.
     */
    public CertificatePresenter(CertificateView mvpView) {
        attachView(mvpView);
    }

    /**
     * Sends one local image file as a multipart upload; called only from compressAndUpload, with
     * either the compressed file or the original.
     */
    private void uploadCertificate(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The name is built from the send time, so a call at clock value 123 ms uploads as
        // CERTIFICATE_123.jpg, whatever the source file was called.
        String fileName = "CERTIFICATE_" + System.currentTimeMillis() + ".jpg";
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", fileName, fileBody);
        // The form field is named "files" both in the part and in the separate argument, alongside
        // the fixed path and key pair this endpoint expects.
        addSubscription(apiStore.uploadFile(filePart, "files", "/APP038"
                , "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                , new ApiCallback<OucUploadPhotoBeanGson>() {
                    @Override
                    public void onSuccess(OucUploadPhotoBeanGson dataBean) {
                        if (dataBean != null) {
                            // Only the first entry of the result list is used; its FILE_PATH is
                            // what the view later shows or submits.
                            mvpView.showUploadedPhoto(dataBean.getResultList().get(0).getFILE_PATH());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure text from the callback is dropped and the view always gets
                        // the same fixed busy message.
                        mvpView.getDataFail("系统繁忙，请稍后访问");
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * uri must be a file: URI, since File(URI) accepts only an absolute hierarchical URI with the
     * file scheme and throws IllegalArgumentException otherwise; doCompress chooses between
     * compressing with Luban and uploading the file as is.
     */
    public void compressAndUpload(Uri uri, boolean doCompress) {
        if (doCompress) {
            try {
                // Luban compresses the image at its THIRD_GEAR level on its own and calls back
                // with the result file; launch starts the work, so uploading happens later in
                // onSuccess.
                Luban.get(BaseApplication.getContext()).load(new File((new URI(uri.toString())))).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            // A null result file ends the flow quietly: nothing is uploaded and
                            // the view gets no message.
                            uploadCertificate(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error nothing is uploaded and the view is told.
                        e.printStackTrace();
                        mvpView.getDataFail("系统繁忙，请稍后访问");
                    }
                }).launch();
            } catch (URISyntaxException e) {
                // A string that is not a valid URI is only printed; no upload starts and the view
                // gets neither loading nor an error.
                e.printStackTrace();
            }

        } else {
            try {
                // Without compression the original file is uploaded directly, through the same
                // URI-to-File conversion as above.
                uploadCertificate(new File((new URI(uri.toString()))));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取证明照片
     *
     * @param userId 用户Id
     */
    public void fetchCertificate(String userId) {
        // A null response bean shows nothing; a failure passes the server's message straight to
        // getDataFail.
        addSubscription(apiStore.getCertificatePhoto(userId)
                , new ApiCallback<OucCertificatePhotoBean>() {
                    @Override
                    public void onSuccess(OucCertificatePhotoBean dataBean) {
                        if (dataBean != null) {
                            mvpView.showCertificatePhoto(dataBean);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 上传证件照信息
     */
    public void submitCertificateInfo(String zkzh, String zj, String dcf, String cl, String sl, String psmj, String sf, String sfz, String uid, String xh, Integer zplx, Integer sffs) {
        // zplx and sffs are unboxed with intValue, so both must be non-null or the call throws
        // NullPointerException before any request is made.
        addSubscription(apiStore.submitCertificateInfo(zkzh, zj, dcf, cl, sl, psmj, sf, sfz, uid, xh, zplx.intValue(), sffs.intValue())
                , new ApiCallback<LearnSbmitInfoBean>() {
                    @Override
                    public void onSuccess(LearnSbmitInfoBean dataBean) {
                        // msgCode is compared as a number here, unlike fetchTemplate and
                        // sendEmail, which compare it with the string "200".
                        if (200 == dataBean.getMsgCode()) {
                            if (mvpView != null) {
                                mvpView.onSaveSuccess();
                            }
                        } else {
                            // Any code other than 200 counts as a rejection, and the server's
                            // message is shown as is.
                            mvpView.showErrorMessage(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 证明照片提交
     */
    public void submitCertificateDetail(String zkzh, String xm, String yxzb, String zy, String zj, String dcf, String cl, String sl, String uid, String xh, String be_visited, String xzmc, Integer zplx, Integer sffs) {
        // Same success and error handling as submitCertificateInfo; zplx and sffs are again
        // unboxed and must be non-null.
        addSubscription(apiStore.submitCertificateDetail(zkzh, xm, yxzb, zy, zj, dcf, cl, sl, uid, xh, be_visited, xzmc, zplx.intValue(), sffs.intValue())
                , new ApiCallback<LearnSbmitInfoBean>() {
                    @Override
                    public void onSuccess(LearnSbmitInfoBean dataBean) {
                        if (200 == dataBean.getMsgCode()) {
                            if (mvpView != null) {
                                mvpView.onSaveSuccess();
                            }
                        } else {
                            mvpView.showErrorMessage(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 证明照片提交
     */
    public void submitCertificateFull(String zplx, String xh, String zm_type, String psmj, String cromj, String xbdh, String gjdq, String dqhd, String syyq, String zkzh, String uid, String xm, String lxr, String lxrdh, Integer zplx8, Integer sffs, Integer usbs) {
        // Here the Integer arguments go to the API boxed, so null values are passed through
        // instead of failing in this method.
        addSubscription(apiStore.submitCertificateFull(zplx, xh, zm_type, psmj, cromj, xbdh, gjdq, dqhd, syyq, zkzh, uid, xm, lxr, lxrdh, zplx8, sffs, usbs)
                , new ApiCallback<LearnSbmitInfoBean>() {
                    @Override
                    public void onSuccess(LearnSbmitInfoBean dataBean) {
                        if (200 == dataBean.getMsgCode()) {
                            if (mvpView != null) {
                                mvpView.onSaveSuccess();
                            }
                        } else {
                            mvpView.showErrorMessage(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 获取模板地址
     */
    public void fetchTemplate(String xh) {
        addSubscription(apiStore.getTemplate(xh)
                , new ApiCallback<LearnXlzmTemplateGsonBean>() {
                    @Override
                    public void onSuccess(LearnXlzmTemplateGsonBean dataBean) {
                        // The response is used only while a view is still attached; otherwise it
                        // is dropped.
                        if (isAttach()) {
                            // Only msgCode "200" with a non-null data object and a non-empty link
                            // reaches showTemplateLink; every other reply shows nothing and no
                            // error.
                            if (dataBean != null && "200".equals(dataBean.getMsgCode())) {
                                if (dataBean.getData() != null && !TextUtils.isEmpty(dataBean.getData().getLink())) {
                                    mvpView.showTemplateLink(dataBean.getData().getLink());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 简略提交
     */
    public void submitBriefInfo(String zp0015, String stid, String gzdw, String tc, String zc, String xl, String xw, String phone, String email, String uid, Integer qzlx, Integer sffs) {
        // Same outcome handling as the other submits: msgCode 200 calls onSaveSuccess, any other
        // code shows the server's message.
        addSubscription(apiStore.submitBriefInfo(zp0015, stid, gzdw, tc, zc, xl, xw, phone, email, uid, qzlx, sffs
                ), new ApiCallback<LearnSbmitInfoBean>() {
                    @Override
                    public void onSuccess(LearnSbmitInfoBean dataBean) {
                        if (200 == dataBean.getMsgCode()) {
                            if (mvpView != null) {
                                mvpView.onSaveSuccess();
                            }
                        } else {
                            mvpView.showErrorMessage(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 发送邮件
     */
    public void sendEmail(String yhid) {
        addSubscription(apiStore.sendEmail(yhid)
                , new ApiCallback<OucSendEmailBean>() {
                    @Override
                    public void onSuccess(OucSendEmailBean dataBean) {
                        if (isAttach()) {
                            // As in fetchTemplate, the result counts only with string code "200"
                            // while attached; an empty data string is ignored without any message.
                            if (dataBean != null && "200".equals(dataBean.getMsgCode())) {
                                if (!TextUtils.isEmpty(dataBean.getData())) {
                                    mvpView.onEmailSent(dataBean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }

                });
    }
}
