/*
 * Compresses a list of local images one at a time, uploads the compressed files in a single
 * multipart request, and submits a certificate record that refers to uploaded image paths.
 * compressImages keeps the paths still to do in imagePaths and calls itself after each successful
 * compression, adding each result to compressedFiles. Once the last path is compressed,
 * uploadImages sends the whole list. The upload callback hands the server file paths to the view
 * through showCompressedImages and clears compressedFiles in onFinish, so the next batch starts
 * empty. submitCertificate is a separate request that takes a list of paths from the caller.
 */
package com.evrivio.mobile.d.certificate;

import android.widget.Toast;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.bean.OucResultBean;
import com.evrivio.mobile.bean.OucUploadPhotoBeanGson;
import com.evrivio.mobile.presenter.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CertificateUploadPresenter extends BasePresenter<CertificateUploadView> {

    /**
     * Collects compressed outputs across the recursive compressImages calls and is shared with the
     * callbacks. It is cleared when the upload finishes or when a compression fails.
     */
    private ArrayList<File> compressedFiles;
    /**
     * Queue of paths still to compress, with the head removed after each success. With 3 paths,
     * compressImages runs three times and the third success triggers the upload.
     */
    private ArrayList<String> imagePaths;

    public CertificateUploadPresenter(CertificateUploadView mvpView) {
        attachView(mvpView);
        this.compressedFiles = new ArrayList<File>();
    }

    /**
     * Builds one form part named "files" per file, each with a jpg file name stamped with the
     * current millisecond time, and sends every part in one request. A null list sends an empty
     * part list.
     */
    private void uploadImages(ArrayList<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", "CERTIFICATE_" + System
                        .currentTimeMillis() + ".jpg", requestFile);
                parts.add(part);
            }
        }

        addSubscription(apiService.uploadFiles(parts, "files", "/APP038", "YOUR_APP_KEY", "YOUR_APP_SECRET"), new ApiCallback<OucUploadPhotoBeanGson>() {
            @Override
            public void onStart() {
                if(isAttach()){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucUploadPhotoBeanGson data) {
                if(isAttach()){
                    ArrayList<String> images = new ArrayList<>();
                    // Every result entry must have STATUS "1". The first entry with any other
                    // status reports a failure and returns before showCompressedImages, so a
                    // partial success shows no paths. Paths are kept in response order.
                    if (data != null) {
                        for (int i = 0; i < data.getResultList().size(); i++) {
                            if (!data.getResultList().get(i).getSTATUS().equals("1")) {
                                mvpView.getDataFail("提交失败，请稍后再试");
                                return;
                            }
                            images.add(data.getResultList().get(i).getFILE_PATH());
                        }
                        mvpView.showCompressedImages(images);
                    }
                }

            }
            @Override
            public void onFailure(String msg) {
                if(isAttach()){
                    mvpView.getDataFail("系统繁忙，请稍后访问");
                }

            }

            @Override
            public void onFinish() {
                // Cleared before the isAttach check, so the list is emptied even when the view has
                // detached.
                compressedFiles.clear();
                if(isAttach()){
                    mvpView.hideLoading();
                }

            }
        });

    }

    public void submitCertificate(String userID,String userPwd,String title,String des,List<String> images) {

        // Converts the path list to an array for the request. These callbacks call the view
        // without an isAttach check.
        addSubscription(apiService.submitCertificate(userID, userPwd, title, des, images.toArray(new String[0])), new ApiCallback<OucResultBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucResultBean model) {
                if (model != null) {
                    // msgCode "200" means success; any other code shows the server message as a
                    // short toast, and a null model does nothing.
                    if ("200".equals(model.getMsgCode())) {
                        mvpView.onSubmitSuccess();
                    } else {
                        ToastTool.showToast(model.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    //压缩图片
    public void compressImages(ArrayList<String> images) {
        this.imagePaths = new ArrayList<String>();
        imagePaths.addAll(images);
        // Each call loads only the head path; THIRD_GEAR selects Luban's compression level.
        Luban.get(BaseApplication.getContext()).load(new File(imagePaths.get(0))) //传人要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // Runs at the start of every file's compression, so showLoading is called
                        // once per image.
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null file ends the chain without compressing the rest or uploading.
                        if (file != null) {
                            compressedFiles.add(file);
                            if (imagePaths.size() > 1) {
                                imagePaths.remove(0);
                                compressImages(imagePaths);
                            } else {
                                uploadImages(compressedFiles);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Drops the files already compressed in this batch, so the next attempt
                        // starts from an empty list.
                        compressedFiles.clear();
                        mvpView.hideLoading();
                        mvpView.getDataFail("提交失败，请稍后再试");
                    }
                }).launch();    //启动压缩
    }

}
