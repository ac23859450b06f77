/*
 * Uploads certificate photos and sends document upload requests for an UploadView. compressImage
 * starts the photo flow by compressing the file with Luban. On success it hands the compressed
 * file to the private uploadImage, which posts it as multipart form data and reports the first
 * stored file path through onImageUploaded. uploadDocument is a separate request that succeeds
 * only when its data result is "1". Every callback touches mvpView only when isAttach() returns
 * true.
 */
package com.ixlavia.learnservice.upload;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseBean;
import com.ixlavia.learnservice.bean.LearnUploadDocumentsBean;
import com.ixlavia.learnservice.bean.OucUploadPhotoBeanGson;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadPresenter2 extends LearnPresenter<UploadView> {

    public UploadPresenter2(UploadView view) {
        attachView(view);
    }


    /**
     * 上传证件照片
     * @param file
     */
    private void uploadImage(File file) {
        // The file is sent as a part named "files". Its name is CERTIFICATE_ plus the current time
        // in milliseconds plus .jpg, so uploads made at different moments get different names.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", photoRequestBody);

        // Both compression's onStart and this onStart call showLoading. Only this request's
        // onFinish, or compression's onError, calls hideLoading.
        addSubscription(apiService.uploadFile(part,"files","/APP038","YOUR_APP_KEY","YOUR_APP_SECRET"), new ApiCallback<OucUploadPhotoBeanGson>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucUploadPhotoBeanGson model) {
                if (null == model) return;
                if (isAttach()) {
                    // A null or empty result list counts as a failed upload. Otherwise only the
                    // first entry's FILE_PATH is passed on, so a list of two results reports just
                    // the first path.
                    if (model.getResultList() == null || model.getResultList().isEmpty()) {
                        mvpView.getDataFail("上传失败，请稍后重新上传");
                        return;
                    }
                    mvpView.onImageUploaded(model.getResultList().get(0).getFILE_PATH());
                }
            }
            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    // The transport message is replaced by a fixed busy message here, whereas
                    // uploadDocument passes msg through unchanged.
                    mvpView.getDataFail("系统繁忙，请稍后访问");
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    //压缩图片
    public void compressImage(String imagePath) {
        // Compression uses the application context rather than the view, at Luban's THIRD_GEAR
        // level.
        Luban.get(BaseApplication.getContext())
                .load(new File(imagePath))                     //传人要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        if (isAttach()) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null file ends the flow without sending any upload request.
                        if (file == null) return;
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Loading has to be hidden here because no network request was started, so
                        // no ApiCallback onFinish will run for this attempt.
                        if (isAttach()) {
                            mvpView.hideLoading();
                            mvpView.getDataFail("上传失败，请稍后重新上传");
                        }
                    }
                }).launch();    //启动压缩

    }





    /**
     * The path and dowunTableName are sent along with the fixed device type "androidPhone".
     */
    public void uploadDocument(String path, String dowunTableName) {
        addSubscription(apiService.uploadDocuments(path,dowunTableName,"androidPhone"), new ApiCallback<LearnBaseBean<LearnUploadDocumentsBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseBean<LearnUploadDocumentsBean> model) {
                if (isAttach()) {
                    // A null body, null data or an empty result is reported as a failure. Success
                    // requires the result to be exactly "1", and any other value, such as "0",
                    // gives the same failure message.
                    if (model == null || model.getData() == null || TextUtils.isEmpty(model.getData().getResult())) {
                        mvpView.getDataFail("上传失败，请稍后重新上传");
                        return;
                    }


                    if (model.getData().getResult().equals("1")) {
                        mvpView.onUploadSuccess();
                    } else {
                        mvpView.getDataFail("上传失败，请稍后重新上传");
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }
}
