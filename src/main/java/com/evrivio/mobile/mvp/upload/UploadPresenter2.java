/*
 * Uploads files in two chained requests. uploadFiles posts them as one multipart form. On a reply,
 * it joins the returned names and paths and passes them to saveFileInfo, which records them with
 * the server. saveFileInfo reports onUploadSuccess on code 200 and getDataFail otherwise. A failed
 * file upload goes straight to getDataFail, and neither step shows loading.
 */
package com.evrivio.mobile.mvp.upload;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnUploadPhotoBean;
import com.ixlavia.learnservice.bean.LearnUploadPhotoBeanGson;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter2 extends BasePresenter<UploadView> {

    public UploadPresenter2(UploadView loginView) {
        attachView(loginView);
    }

    //保存已上传文件的名称与路径
    public void saveFileInfo(String filenames, String filepaths) {

        // Both strings arrive already joined, and the map sends them as the name and path request
        // options.
        Map<String, Object> options = new HashMap<>();
        options.put("name", filenames);
        options.put("path", filepaths);

        addSubscription(apiStore.saveUploadedFiles("upload_eefile", "Teacher", SnsOauthManager.getInstance().getOauthToken()
                , SnsOauthManager.getInstance().getOauthTokenSecret(), options), new ApiCallback<TIebaResultBaseBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(TIebaResultBaseBean result) {
                // A null body and a non-200 code both fail, and the message passed on is the
                // server's msg or null.
                if (null != result && result.getCode() == 200) {
                    UploadPresenter2.this.mvpView.onUploadSuccess();
                } else {
                    UploadPresenter2.this.mvpView.getDataFail(null != result ? result.getMsg() : null);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                UploadPresenter2.this.mvpView.getDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    //上传文件
    public void uploadFiles(List<File> files) {
        RequestBody body;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Every file becomes a part under the same field name "files", carrying its own file name.
        // An empty list builds a form with no parts.
        for (int i = 0; i < files.size(); i++) {
            body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            builder.addPart(MultipartBody.Part.createFormData("files", files.get(i).getName(), body));
        }
        MultipartBody multipartBody = builder.build();
        String projectDir = "/APP038";
        String signature = "YOUR_SIGNATURE";
        String appKey = "YOUR_APP_KEY";
        // The request takes the list of parts rather than the built body.
        addSubscription(apiStore.uploadLearnFile(multipartBody.parts(), "files", projectDir, signature, appKey), new ApiCallback<LearnUploadPhotoBeanGson>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(LearnUploadPhotoBeanGson result) {
                if (null != result) {
                    //返回的上传文件名
                    StringBuffer sbfname = new StringBuffer();
                    //返回的上传文件的路径
                    StringBuffer sbfpath = new StringBuffer();
                    List<LearnUploadPhotoBean> lists = result.getResultList();
                    for (LearnUploadPhotoBean bean : lists) {
                        //获取 文件 名
                        String  filenames = bean.getFILENAME();
                        //获取文件网络地址
                        String filepaths = bean.getFILE_PATH();
                        // Each value gets a trailing ",|*", so files a.jpg and b.jpg give
                        // "a.jpg,|*b.jpg,|*". Names and paths keep the same order.
                        sbfname.append(filenames + ",|*");
                        sbfpath.append(filepaths + ",|*");
                    }
                    String dname = sbfname.toString();
                    String dpath = sbfpath.toString();

                    // The save request starts inside this callback, so it follows every non-null
                    // upload reply, even when the result list is empty and both strings are empty.
                    saveFileInfo(dname, dpath);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                UploadPresenter2.this.mvpView.getDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
