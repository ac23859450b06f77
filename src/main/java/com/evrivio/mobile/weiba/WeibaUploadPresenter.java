/*
 * Compresses a list of local images one at a time and uploads them together as one multipart
 * attachment request. It then submits the caller's extra fields, with the returned attachment ids
 * as icon_id. uploadPictures starts the chain, and compressImageAt recurses from its success
 * callback, filling a shared File array until allFilesReady sees every slot set. uploadFiles then
 * posts the files, and its success calls updateIcon. Compression errors, failed requests and a
 * non-200 final result end in showError; only a 200 from the final request reaches showSuccess.
 */
package com.evrivio.mobile.weiba;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.listener.UploadCompressListener;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.UpLoadImageBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;
import com.evrivio.mobile.weiba2.WeibaView;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

import com.ixlavia.androidbase.callback.ApiCallback;

public class WeibaUploadPresenter extends BasePresenter<WeibaView> {

    public WeibaUploadPresenter(WeibaView mvpView) {
        attachView(mvpView);
    }

    private RequestBody createTextBody(String msg) {
        // Builds the plain-text part used for each non-file field of the upload.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), msg);
        return body;
    }

    /**
     * Compresses the images one after another; once every file is ready they are uploaded together.
     */
    private void compressImageAt(final int index, final File[] filesFinal, final Map<String, Object> extra, final List<String> localPath, final Map<String, Object> params, final Map<String, Object> bodyParams) {
        // The listener is created with index, so its success callback can tell which slot of
        // filesFinal it is filling.
        Luban.get(AndroidSns.getContext()).load(new File(localPath.get(index))).putGear(Luban.THIRD_GEAR).setCompressListener(new UploadCompressListener(index) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error ends the chain: the remaining images are not compressed and nothing is
                // uploaded.
                mvpView.showError("");
            }

            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                // Each success fills its own slot, then either uploads or moves on to the next
                // index. With three paths, slots 0, 1 and 2 fill in turn, and only the third
                // success triggers uploadFiles.
                filesFinal[getIndex()] = file;
                if (allFilesReady(filesFinal)) {
                    uploadFiles(filesFinal, extra, localPath, params, bodyParams);
                } else {
                    compressImageAt(getIndex() + 1, filesFinal, extra, localPath, params, bodyParams);
                }
            }
        }).launch();
    }

    private void uploadFiles(File[] files, final Map<String, Object> extra, final List<String> localPath, Map<String, Object> params, Map<String, Object> bodyParams) {
        // TreeMap keeps the multipart parts ordered by key.
        final Map<String, RequestBody> fileParams = new TreeMap<>();
        for (int i = 0; i < files.length; i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), files[i]);
            fileParams.put("pic" + i + "\";filename=\"" + files[i].getName(), fileBody);
        }
        // Text fields from bodyParams (here only from) are added to the same map as text parts.
        Iterator iter = bodyParams.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            // 取得entry的值
            Object val = entry.getValue();
            RequestBody body = createTextBody(val.toString());
            fileParams.put(key, body);
        }
        addSubscription(apiStore.uploadAttach(params, fileParams), new ApiCallback<UpLoadImageBean>() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(UpLoadImageBean list) {
                if (list != null) {
                      // The returned attachment ids become icon_id for updateIcon, which chains
                      // the second request with the caller's extra map.
                      updateIcon(extra, list.getData().getAttach_ids());
                }

            }

            @Override
            public void onFailure(String msg) {
                mvpView.showError("");
            }

            @Override
            public void onRequestFinish() {

            }
        });
    }

    /**
     * A slot counts as ready only if it is non-null and its file exists on disk; an empty array
     * counts as ready.
     */
    private boolean allFilesReady(File[] files) {
        boolean ready = true;
        for (File file : files) {
            if (file == null || !file.exists()) {
                ready = false;
                break;
            }
        }
        return ready;
    }


    /**
     * localPath must hold at least one path, since compression starts by reading index 0. Auth
     * values go into the query map params, while from travels as a multipart text field.
     */
    public void uploadPictures(List<String> localPath, Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("mod", "Weiba");
        params.put("oauth_token", SnsOauthManager.getInstance().getOauthToken());
        params.put("oauth_token_secret", SnsOauthManager.getInstance().getOauthTokenSecret());
        params.put("sign", SnsOauthManager.getInstance().getSign());
        Map<String, Object> bodyParams = new HashMap<>();
        // Sends the ordinal of ModelWeibo.From.ANDROID as a string.
        bodyParams.put("from", ModelWeibo.From.ANDROID.ordinal() + "");
        params.put("act", "upload_attach");
        // The array is sized to localPath, so each compressed file has its own slot.
        compressImageAt(0, new File[localPath.size()], extra, localPath, params, bodyParams);
    }

    /**
     * Adds icon_id to the caller's map itself, then sends that map as the NewTeacher request. This
     * method reads the oauth values from shared preferences, while uploadPictures reads them from
     * SnsOauthManager.
     */
    public void updateIcon(Map<String, Object> param, String icon_id) {


        String token = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token");
        String secret = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token_secret");
        param.put("icon_id", icon_id);
        addSubscription(apiStore.requestWeiba("weiba_teacher_activitys", "NewTeacher",
                token, secret,
                param), new ApiCallback<TIebaResultBaseBean>() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(TIebaResultBaseBean list) {
                if (list != null) {
                    // Code 200 leads to showSuccess and any other code to showError; a null body
                    // shows nothing.
                    if (list.getCode() == 200) {
                        mvpView.showSuccess("");

                    } else {
                        mvpView.showError("");
                    }

                }

            }

            @Override
            public void onFailure(String msg) {
                mvpView.showError("");
            }

            @Override
            public void onRequestFinish() {

            }
        });
    }

}
