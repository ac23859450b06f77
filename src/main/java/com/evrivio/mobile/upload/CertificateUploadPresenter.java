/*
 * Compresses certificate images one by one with Luban, uploads the compressed files together in
 * one multipart request, and reports the returned server paths to the view. It also submits
 * follow-up feedback carrying image URLs. compressImages starts the chain, each successful
 * compression recurses on the remaining paths, and the last one calls uploadCompressedFiles. The
 * compressedFiles list is shared across these steps and is cleared when an upload finishes or a
 * compression fails.
 */
package com.evrivio.mobile.upload;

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
     * Paths not yet compressed; the head is the image currently being compressed.
     */
    private ArrayList<String> pendingPaths;
    /**
     * Holds compressed files in input order, since each compression starts only after the previous
     * one succeeds. It is kept until the upload finishes.
     */
    private ArrayList<File> compressedFiles;


    public CertificateUploadPresenter(CertificateUploadView view) {
        this.attachView(view);
        compressedFiles = new ArrayList<>();
    }

    /**
     * Wraps each file as a "files" form part, named from the current millisecond time. A null list
     * still sends the request, just with no parts.
     */
    private void uploadCompressedFiles(ArrayList<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                parts.add(MultipartBody.Part.createFormData("files", "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", fileRequestBody));
            }
        }
        String path = "/APP038";
        String secret = "YOUR_APP_SECRET";

        addSubscription(apiStore.uploadFiles(parts, "files", path, secret, "YOUR_APP_SIGN"), new ApiCallback<OucUploadPhotoBeanGson>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucUploadPhotoBeanGson data) {
                // Paths reach the view only if every result has STATUS "1". For results 1, 1, 0,
                // the third result triggers getDataFail and showUploadedPaths is never called.
                if (isAttach()) {
                    ArrayList<String> paths = new ArrayList<>();
                    if (data != null) {
                        for (int i = 0; i < data.getResultList().size(); i++) {
                            if (data.getResultList().get(i).getSTATUS().equals("1")) {
                                paths.add(data.getResultList().get(i).getFILE_PATH());
                            } else {
                                mvpView.getDataFail("提交失败，请稍后再试");
                                return;
                            }
                        }

                        mvpView.showUploadedPaths(paths);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (isAttach())
                    mvpView.getDataFail("系统繁忙，请稍后访问");
            }

            @Override
            public void onFinish() {
                // Cleared before the attach check, so the shared list is empty for the next
                // compressImages call even if the view has gone.
                compressedFiles.clear();
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }

    /**
     * Submits follow-up feedback for studentId with image URLs. Success is the string msgCode
     * "200"; any other code toasts the server message.
     */
    public void askAgainFeedback(String studentId , String pid , String content , String source , String[] imgUrls) {
        addSubscription(apiStore.askAgainFeedback(studentId , pid , content , source , imgUrls), new ApiCallback<OucResultBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucResultBean bean) {
                if (isAttach()) {
                    if (null != bean) {
                        if ("200".equals(bean.getMsgCode())) {
                            mvpView.onSubmitSuccess();
                        } else {
                            ToastTool.showToast(bean.getMessage(), 2);
                        }
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                if (isAttach())
                    mvpView.getDataFail(message);
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }

    // Compresses the images one at a time; once the last one is done, all compressed files are uploaded together.
    public void compressImages(ArrayList<String> paths) {
        // paths must hold at least one entry, because get(0) is read straight away. On recursion
        // paths is the old pendingPaths, copied into a fresh list.
        pendingPaths = new ArrayList<>();
        pendingPaths.addAll(paths);
        Luban.get(BaseApplication.getAppContext()).load(new File(pendingPaths.get(0))).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                mvpView.showLoading();

            }

            @Override
            public void onSuccess(File file) {
                // A null file ends the chain here, and nothing further is compressed or uploaded.
                if (null != file) {
                    compressedFiles.add(file);
                    // For paths A, B, C: A is compressed and dropped, then it recurses on [B, C],
                    // then on [C]. After C the size is 1, so all three files are uploaded.
                    if (pendingPaths.size() > 1) {
                        pendingPaths.remove(0);
                        compressImages(pendingPaths);
                    } else {
                        uploadCompressedFiles(compressedFiles);
                    }
                }
            }

            // Drops the files compressed so far, so a retry compresses every image again.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                compressedFiles.clear();
                mvpView.hideLoading();
                mvpView.getDataFail("提交失败，请稍后再试");
            }
        }).launch();
    }

}
