/*
 * Takes a hand-drawn signature from compression through upload to submission. compressPhoto
 * shrinks the image and returns the new file's path to the view. submitInfo uploads the file at a
 * given path and, only when the upload answers with a file path, chains submitSign to record that
 * path for the student. checkState is a separate query for the audit state. The steps share no
 * fields: studentId and complete travel from submitInfo to submitSign through the callback.
 */
package com.ixlavia.learnservice.presenter.submit;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnSbmitInfoBean;
import com.ixlavia.learnservice.bean.OucCheckStateGsonBean;
import com.ixlavia.learnservice.bean.OucUploadPhotoBeanGson;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses the signature image, uploads it, submits its address as the student's signature
 * and then queries the audit state.
 */
public class SubmitInfoPresenter extends LearnPresenter<SubmitInfoView> {

    public SubmitInfoPresenter(SubmitInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * Compresses the image at path and hands the compressed file's path to showPhotoPath.
     */
    public void compressPhoto(String path) {
        // THIRD_GEAR picks Luban's compression level. The listener is attached before launch()
        // starts the compression.
        Luban.get(BaseApplication.getContext()).load(new File(path)).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(File file) {
                // Loading is hidden by hand in both outcomes, because this listener has no finish
                // callback like ApiCallback's onFinish.
                if (isAttach()) {
                    mvpView.hideLoading();
                    mvpView.showPhotoPath(file.getAbsolutePath());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isAttach()) {
                    mvpView.hideLoading();
                    // The exception is dropped and a fixed message is shown instead.
                    mvpView.getDataFail("签名图片处理失败，请重新签名");
                }
            }
        }).launch();
    }

    /**
     * Uploads the signature image, then submits its address with the complete flag. msgCode 200
     * reports onSubmitSuccess; any other code shows the server's message.
     */
    public void submitInfo(final String studentId, String path, final int complete) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "files" and its file name is SIGN_ plus the current time in
        // milliseconds plus .png, e.g. SIGN_123456789.png. Uploads made at least a millisecond
        // apart therefore get distinct names.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", "SIGN_" + System.currentTimeMillis() + ".png", fileBody);
        addSubscription(apiStore.uploadFile(filePart, "files", "/APP038", "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER"),
                new ApiCallback<OucUploadPhotoBeanGson>() {
                    @Override
                    public void onStart() {
                        if (isAttach()) mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucUploadPhotoBeanGson model) {
                        if (!isAttach()) return;
                        // An upload answer without a result entry cannot give a file path. The
                        // chain stops here with a fixed message, and submitSign is never called.
                        if (model == null || model.getResultList() == null || model.getResultList().isEmpty()) {
                            mvpView.getDataFail("签名上传失败，请稍后重试");
                            return;
                        }
                        // Only the first result's FILE_PATH is used, since a single file part was
                        // sent. It becomes the sign value submitted for studentId.
                        submitSign(studentId, model.getResultList().get(0).getFILE_PATH(), complete);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (isAttach()) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isAttach()) mvpView.hideLoading();
                    }
                });
    }

    /**
     * This is the second step of submitInfo. complete is forwarded exactly as submitInfo received
     * it, and success is reported through onSubmitSuccess with no data.
     */
    private void submitSign(String studentId, String sign, int complete) {
        addSubscription(apiStore.submitInfoSign(studentId, sign, complete), new ApiCallback<LearnSbmitInfoBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnSbmitInfoBean model) {
                if (!isAttach() || model == null) return;
                // msgCode is an int on this bean, but checkState compares its bean's msgCode as
                // the text "200".
                if (model.getMsgCode() == 200) {
                    mvpView.onSubmitSuccess();
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }

    /**
     * msgCode "200" with data shows the audit state; anything else shows nothing.
     */
    public void checkState(String studentId) {
        // checkState can be called on its own, without a prior submitInfo, because it shares
        // nothing with the submission chain.
        addSubscription(apiStore.getCheckState(studentId), new ApiCallback<OucCheckStateGsonBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucCheckStateGsonBean model) {
                if (isAttach() && model != null && "200".equals(model.getMsgCode()) && model.getData() != null) {
                    mvpView.showCheckState(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }
}
