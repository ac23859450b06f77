/*
 * Creates a group with images in a chain of async steps. uploadAttachments builds the OAuth query
 * parameters and a single from field. compressAndUploadImage compresses the picture paths one
 * after another into a shared File array. When the last image is done, uploadImages posts them
 * all, and the attach ids in the reply go to createGroup together with the group fields, which are
 * carried along unchanged. Each step starts from the previous callback, and an error at any step
 * ends in showError.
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

public class TeacherGroupPresenter  extends BasePresenter<WeibaView> {

    public TeacherGroupPresenter(WeibaView weibaView) {
        attachView(weibaView);
    }

    /**
     * Wraps a value as a text/plain part for the multipart map.
     */
    private okhttp3.RequestBody toTextBody(String value) {
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), value);
    }

    // 逐张压缩图片，全部压缩完成后再上传
    private void compressAndUploadImage(int idex, File[] files, String name, int type, String desc, int classId, String keys, String rel,
                                        List<String> pictures, Map<String, Object> params, List<String> compassPictures, Map<String, Object> map) {
        // Compresses the picture at idex. The listener keeps idex as its index, so the result is
        // stored in the matching slot of files.
        Luban.get(AndroidSns.getContext())
                .load(new File(pictures.get(idex)))
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new UploadCompressListener(idex) {
                    // If compression fails, the chain stops here. No later image is compressed,
                    // nothing is uploaded and the view is told through showError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mvpView.showError("");
                    }
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        // Storing by index keeps files in the same order as pictures.
                        files[getIndex()] = file;
                        // With two pictures, index 0 fills slot 0 while slot 1 is still null, so
                        // index 1 is compressed next. Once it fills slot 1, the check passes and
                        // the upload starts.
                        if (allFilesExist(files)) {
                            uploadImages(files, name, type, desc, classId, keys, rel, pictures, params, pictures, map);
                        } else {
                            compressAndUploadImage(getIndex() + 1, files, name, type, desc, classId, keys, rel, pictures, params, pictures, map);
                        }
                    }
                }).launch();
    }


    private void uploadImages(File[] files, final String name, final int type, final String desc, final int classId, final String keys, final String rel,
                              final List<String> olds, Map<String, Object> params, final List<String> compassPictures, Map<String, Object> map) {
        // The TreeMap sorts parts by key, so from comes before pic0, pic1 and so on. With eleven
        // images, pic10 sorts ahead of pic2.
        Map<String, RequestBody> mapBodys = new TreeMap<>();
        for (int i = 0; i < files.length; i++) {
            // 键中带上文件名，用于 multipart 的 filename
            mapBodys.put("pic" + i + "\";filename=\"" + files[i].getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), files[i]));
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // The only field here is from, set in uploadAttachments, so toString is called on a
            // non-null value.
            mapBodys.put(entry.getKey(), toTextBody(entry.getValue().toString()));
        }

        addSubscription(apiStore.uploadAttach(params, mapBodys), new ApiCallback<UpLoadImageBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UpLoadImageBean model) {
                if (model != null) {
                    // name, type, desc, classId, keys and rel reach the server only here. The
                    // upload request itself sends none of them.
                    createGroup(name, type, model.getData().getAttach_ids(), desc, classId, keys, rel);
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


    /**
     * Returns true only if every slot is non-null and names an existing file. An empty array
     * returns true.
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
     * This is the entry point. pictures must contain at least one path, because compression starts
     * by reading index 0. params form the query of the upload with act upload_attach under mod
     * Weiba.
     */
    public void uploadAttachments(final String name, final int type, String desc, int classId, String keys, String rel, final List<String> pictures) {
        final Map<String, Object> params = new HashMap<>();
        params.put("mod", "Weiba");
        params.put("oauth_token", SnsOauthManager.getInstance().getOauthToken());
        params.put("oauth_token_secret", SnsOauthManager.getInstance().getOauthTokenSecret());
        params.put("sign", SnsOauthManager.getInstance().getSign());
        Map<String, Object> mapBodys = new HashMap<>();

        // from is the ordinal of ModelWeibo.From.ANDROID, written as a string.
        mapBodys.put("from", "" + ModelWeibo.From.ANDROID.ordinal());
        params.put("act", "upload_attach");

        // The array begins all null, one slot per picture, so it shows when the last compression
        // has finished.
        compressAndUploadImage(0, new File[pictures.size()], name, type, desc, classId, keys, rel, pictures, params, pictures, mapBodys);

    }


    /**
     * Creates the group through weiba_teacher_create_group under Teacher, passing the attach ids
     * from the upload. The OAuth values come from shared preferences, not from SnsOauthManager. It
     * can also be called directly with known attach ids.
     */
    public void createGroup(String name, int type, String attach_ids, String desc,
                            int classId, String keys,String rel) {
        String fse = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token");
        String session_key = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token_secret");
        addSubscription(apiStore.createWeibaGroup("weiba_teacher_create_group", "Teacher", fse, session_key, name, type, attach_ids, desc, keys, classId, rel, "gkls", 1), new ApiCallback<TIebaResultBaseBean >() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(TIebaResultBaseBean model) {
                // Any non-null model counts as success, since no result code is checked. A null
                // model reaches neither showSuccess nor showError.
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
