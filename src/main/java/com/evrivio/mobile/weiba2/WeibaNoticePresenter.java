/*
 * Publishes a notice with images in a chain of async steps. uploadAttachments builds the OAuth
 * query parameters and the weiba_id, content and from fields. compressAndUploadImage compresses
 * the picture paths one at a time into a shared File array. Once all slots hold existing files,
 * uploadImages sends them, and the returned attach ids go to publishNotice with the weiba id,
 * title and content. Each step is launched from the prior callback, and a failure at any step ends
 * in showError.
 */
package com.evrivio.mobile.weiba2;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.listener.UploadCompressListener;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.UpLoadImageBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class WeibaNoticePresenter extends BasePresenter<WeibaView> {

    public WeibaNoticePresenter(WeibaView weibaView) {
        attachView(weibaView);
    }

    /**
     * Wraps a value as a text/plain part for the multipart map.
     */
    private okhttp3.RequestBody toTextBody(String value) {
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), value);
    }

    // 逐张压缩图片，全部压缩完成后再上传
    private void compressAndUploadImage(int idex, File[] files, int weibaId, String title, String content,
                                        List<String> pictures, Map<String, Object> params, List<String> compassPictures, Map<String, Object> map) {
        // The picture at idex is compressed at THIRD_GEAR. The listener is built with idex so that
        // getIndex maps the result back to its slot.
        Luban.get(AndroidSns.getContext())
                .load(new File(pictures.get(idex)))
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new UploadCompressListener(idex) {
                    // A compression error stops the chain, so nothing is uploaded and the view
                    // is shown an error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mvpView.showError("");
                    }
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        // Each result is stored at its own index, so the order of files matches
                        // the order of pictures.
                        files[getIndex()] = file;
                        // With three pictures, compression runs at index 0, 1 and 2 in turn. Only
                        // after index 2 are all slots filled, and only then does the upload start.
                        if (allFilesExist(files)) {
                            uploadImages(files, weibaId, title, content, pictures, params, pictures, map);
                        } else {
                            compressAndUploadImage(getIndex() + 1, files, weibaId, title, content, pictures, params, pictures, map);
                        }
                    }
                }).launch();
    }


    private void uploadImages(File[] files, final int weibaId, final String title, final String content,
                              final List<String> olds, Map<String, Object> params, final List<String> compassPictures, Map<String, Object> map) {
        // The TreeMap sorts the parts by key: content, from, pic0, pic1 and so on, then weiba_id.
        // With eleven images, pic10 lands before pic2.
        Map<String, RequestBody> mapBodys = new TreeMap<>();
        for (int i = 0; i < files.length; i++) {
            // 键中带上文件名，用于 multipart 的 filename
            mapBodys.put("pic" + i + "\";filename=\"" + files[i].getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), files[i]));
        }
        // Every field from uploadAttachments, weiba_id, content and from, is turned into text by
        // toString.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            mapBodys.put(entry.getKey(), toTextBody(entry.getValue().toString()));
        }

        addSubscription(apiStore.uploadAttach(params, mapBodys), new ApiCallback<UpLoadImageBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UpLoadImageBean model) {
                if (model != null) {
                    // The title is not part of the upload and only reaches the server here,
                    // together with the attach ids, weiba id and content.
                    publishNotice(model.getData().getAttach_ids(),weibaId,title,content);
                }
            }

            // An upload failure ends the chain before publishNotice is called.
            @Override
            public void onError(String msg) {
                mvpView.showError("");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Returns true only when every slot is non-null and its file exists. An empty array returns
     * true.
     */
    private boolean allFilesExist(File[] files) {
        for (File file : files) {
            if (file == null || !file.exists()) {
                return false;
            }
        }
        return true;
    }


    /**
     * This is the entry point. pictures must hold at least one path, since compression begins at
     * index 0. params become the upload query with act upload_attach under mod Weiba.
     */
    public void uploadAttachments(final int weibaId, String title, String content, final List<String> pictures) {
        final Map<String, Object> params = new HashMap<>();
        params.put("mod", "Weiba");
        params.put("oauth_token", SnsOauthManager.getInstance().getOauthToken());
        params.put("oauth_token_secret", SnsOauthManager.getInstance().getOauthTokenSecret());
        params.put("sign", SnsOauthManager.getInstance().getSign());
        Map<String, Object> mapBodys = new HashMap<>();
        mapBodys.put("weiba_id", weibaId);
        mapBodys.put("content", content);
        // from is the ordinal of ModelWeibo.From.ANDROID as a string.
        mapBodys.put("from", "" + ModelWeibo.From.ANDROID.ordinal());
        params.put("act", "upload_attach");

        // The array starts with one null slot per picture, so the last slot to fill marks the end
        // of compression.
        compressAndUploadImage(0, new File[pictures.size()], weibaId, title, content, pictures, params, pictures, mapBodys);

    }


    /**
     * Publishes the notice through weiba_teacher_notices under Weiba, and can also be called
     * directly. graiderId is the weiba id from uploadAttachments. The OAuth values are read from
     * shared preferences, not from SnsOauthManager.
     */
    public void publishNotice(String imageIds,int graiderId,String title,String content) {
        String fse = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token");
        String session_key = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token_secret");

        Map<String,Object> ma = new HashMap<>();
        ma.put("oauth_token",fse);
        ma.put("oauth_token_secret",session_key);
        ma.put("weiba_id",graiderId);
        ma.put("attach_ids",imageIds);
        ma.put("content",content);
        // The request takes title, content, imageIds and graiderId as separate arguments.
        addSubscription(apiStore.publishWeibaNotice("weiba_teacher_notices", "Weiba", fse, session_key,title,content,imageIds,graiderId), new ApiCallback<TIebaResultBaseBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(TIebaResultBaseBean model) {
                // Any non-null model counts as success, since no result code is checked. A null
                // model reaches neither callback.
                if (model != null) {
                    mvpView.showSuccess("");
                }
            }

            @Override
            public void onError(String msg) {
                mvpView.showError("");
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
