/*
 * Uploads a local file to the study API, compressing it with Luban first when the caller marks it
 * as an image. uploadFile shows loading and picks the path; compression hands its output file to
 * uploadImage, which builds a multipart part and sends it. Success passes the returned result list
 * to the view, while failures end in a toast or getDataFail.
 */
package com.ixlavia.study.upload;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyFileUploadGsonBean;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileUploadPresenter extends StudyPresenter<FileUploadView> {
    public FileUploadPresenter(FileUploadView view) {
        attachView(view);
    }

    private void uploadImage(File imgFile) {

        // The content type is guessed from the file name's extension, so photo.png goes as
        // image/png, while an unknown extension falls back to application/octet-stream.
        String contentType = URLConnection.guessContentTypeFromName(imgFile.getName());
        RequestBody filesBody = RequestBody.create(MediaType.parse(contentType == null ? "application/octet-stream" : contentType), imgFile);
        // The part is sent under the form field name files with the file's own name.
        MultipartBody.Part filesPart = MultipartBody.Part.createFormData("files", imgFile.getName(), filesBody);

        addSubscription(apiService.uploadFiles(filesPart, "files"
                , "/APP038", "YOUR_APP_KEY", "YOUR_APP_SECRET")
                , new ApiCallback<StudyFileUploadGsonBean>() {
                    @Override
                    public void onSuccess(StudyFileUploadGsonBean bean) {
                        if (mvpView != null) {
                            // Success needs a non-empty result list; a null bean or an empty list
                            // is reported through getDataFail instead.
                            if (bean != null && bean.getResultList() != null && bean.getResultList().size() > 0) {
                                mvpView.onUploadSuccess(bean.getResultList());
                                mvpView.hideLoading();
                            } else {
                                mvpView.getDataFail("图片上传失败，请稍后再试...");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (mvpView != null) {
                            // Transport failures show the message as a toast instead of going
                            // through getDataFail.
                            ToastTool.showToast(msg, 0);
                            mvpView.hideLoading();
                        }
                    }

                    // Loading is already shown by uploadFile and hidden in the success and failure
                    // callbacks, so start and finish add nothing.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Compression is handed to Luban at its third gear and reports through the listener; an empty
     * path uploads nothing and ends loading with a toast.
     */
    private void compressImage(String path) {

        if (!TextUtils.isEmpty(path)) {
            Luban.get(BaseApplication.getContext())
                    .load(new File(path))                     //传入要压缩的图片
                    .putGear(Luban.THIRD_GEAR)      //设置压缩档次
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file != null) {
                                uploadImage(file);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error uploads nothing and is reported as a failed upload.
                            e.printStackTrace();
                            ToastTool.showToast("图片上传失败，请稍后再试...", 0);
                            if (mvpView != null) mvpView.hideLoading();
                        }
                    }).launch();    //启动压缩
        } else {
            ToastTool.showToast("图片上传失败，请稍后再试...", 0);
            if (mvpView != null) mvpView.hideLoading();
        }


    }

    public void uploadFile(String fileUrl, String mimeType) {
        if (mvpView != null) mvpView.showLoading();
        // mimeType must equal "image" exactly to be compressed; any other value, such as
        // image/png, uploads the file at fileUrl as is.
        if (mimeType.equals("image")) {
            compressImage(fileUrl);
        } else {
            uploadImage(new File(fileUrl));
        }
    }
}
