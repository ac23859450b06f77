/*
 * Posts a comment with images in a chain of async steps. uploadAttachments builds the OAuth query
 * parameters and the text fields. compressAndUploadImage then shrinks the picture paths one at a
 * time into a shared File array. Once every slot holds an existing file, uploadImages sends them,
 * and the attach ids in the reply go to addComment, which posts the comment. Each step starts the
 * next from its callback, so a failure at any point ends the flow in showError on the attached
 * view.
 */
package com.evrivio.mobile.weiba2;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.listener.UploadCompressListener;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.TiebaCommentBean;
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

public class CommentPresenter extends BasePresenter<WeibaView> {

    public CommentPresenter(WeibaView weibaView) {
        attachView(weibaView);
    }

    /**
     * Wraps a plain value as a text/plain part for the multipart map built in uploadImages.
     */
    private okhttp3.RequestBody toTextBody(String value) {
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), value);
    }

    // 逐张压缩图片，全部压缩完成后再上传
    private void compressAndUploadImage(int idex, File[] files, int appUid, int rowId, int appRowId,
                                        String content,
                                        List<String> pictures, Map<String, Object> params, List<String> compassPictures, Map<String, Object> map, TiebaCommentBean tiebaCommentBean) {
        // The picture at idex is compressed at THIRD_GEAR. The listener is created with idex, so
        // getIndex later tells which slot of files the result belongs to.
        Luban.get(AndroidSns.getContext())
                .load(new File(pictures.get(idex)))
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new UploadCompressListener(idex) {
                    // A failed compression stops the chain. The remaining images are skipped, no
                    // upload happens and the view is shown the error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mvpView.showError("");
                    }
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        // The compressed file goes into the slot of its source picture, so the
                        // order of files follows the order of pictures.
                        files[getIndex()] = file;
                        // With three pictures the chain runs index 0, then 1, then 2. After 0 and
                        // after 1 a slot is still null, so the next index is compressed. After 2
                        // all three slots are filled and the upload starts.
                        if (allFilesExist(files)) {
                            uploadImages(files, appUid, rowId, appRowId, content, pictures, params, pictures, map, tiebaCommentBean);
                        } else {
                            compressAndUploadImage(getIndex() + 1, files, appUid, rowId, appRowId, content, pictures, params, pictures, map, tiebaCommentBean);
                        }
                    }
                }).launch();
    }


    private void uploadImages(File[] files, final int appUid, final int rowId, final int appRowId,
                              final String content,
                              final List<String> olds, Map<String, Object> params, final List<String> compassPictures, Map<String, Object> map, final TiebaCommentBean tiebaCommentBean) {
        // A TreeMap orders the parts by key string. The parts therefore come out as content, from,
        // pic0, pic1 and so on, then weiba_id. With eleven images, pic10 sorts before pic2.
        Map<String, RequestBody> mapBodys = new TreeMap<>();
        for (int i = 0; i < files.length; i++) {
            // 键中带上文件名，用于 multipart 的 filename
            mapBodys.put("pic" + i + "\";filename=\"" + files[i].getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), files[i]));
        }
        // These are the weiba_id, content and from fields prepared in uploadAttachments.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A null value, such as a missing content, is sent as an empty string.
            mapBodys.put(entry.getKey(), toTextBody(entry.getValue() == null ? "" : entry.getValue().toString()));
        }

        // The upload carries only the images and form fields. appUid, rowId, appRowId, content and
        // the bean are held by the callback and reach the comment request only after the upload
        // succeeds.
        addSubscription(apiStore.uploadAttach(params, mapBodys), new ApiCallback<UpLoadImageBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UpLoadImageBean model) {
                // A null model sends neither success nor error to the view.
                if (model != null) {
                    addComment(model.getData().getAttach_ids(),appUid,rowId,appRowId,content,tiebaCommentBean);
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
     * Returns true only when every slot is non-null and its file exists on disk. An empty array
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
     * This is the entry point for a comment with images. pictures must hold at least one path,
     * because compression always begins at index 0. params become the query of the upload call,
     * with act set to upload_attach under mod Weiba.
     */
    public void uploadAttachments(final int weibaId, int appUid, int rowId, int appRowId,
                                  String content,
                                  final List<String> pictures, final TiebaCommentBean tiebaCommentBean) {
        final Map<String, Object> params = new HashMap<>();
        params.put("mod", "Weiba");
        params.put("oauth_token", SnsOauthManager.getInstance().getOauthToken());
        params.put("oauth_token_secret", SnsOauthManager.getInstance().getOauthTokenSecret());
        params.put("sign", SnsOauthManager.getInstance().getSign());
        Map<String, Object> mapBodys = new HashMap<>();
        mapBodys.put("weiba_id", weibaId);
        mapBodys.put("content", content);
        // from is the ordinal of ModelWeibo.From.ANDROID, sent as a string.
        mapBodys.put("from", "" + ModelWeibo.From.ANDROID.ordinal());
        params.put("act", "upload_attach");

        // The array starts all null and sized to the picture count, so the last slot to fill marks
        // the end of compression.
        compressAndUploadImage(0, new File[pictures.size()], appUid, rowId, appRowId,
                content,
                pictures, params, pictures, mapBodys, tiebaCommentBean);
    }


    /**
     * Sends the comment to widget/Comment/teacher_addcomment with the given attach ids, and can
     * also be called directly. The OAuth values here are read from shared preferences, while the
     * upload takes them from SnsOauthManager.
     */
    public void addComment(String imageIds, int appUid, int rowId, int appRowId, String content,
                           final TiebaCommentBean tiebaCommentBean) {
        String fse = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token");
        String session_key = SharedPreferenceData.getStringSp(BaseApplication.getContext(), "oauth_token_secret");

        Map<String, Object> map = new HashMap<>();
        map.put("oauth_token", fse);
        map.put("oauth_token_secret", session_key);
        // uid is added only when a session with user info exists; otherwise the key is absent from
        // the request.
        if (UserSession.getInstance() != null && UserSession.getInstance().getUserInfo() != null) {
            map.put("uid", UserSession.getInstance().getUserInfo().getUid());
        }
        map.put("sign", "gkls");
        map.put("app_uid", appUid);
        map.put("row_id", rowId);
        map.put("attach_ids", imageIds);
        map.put("app_row_id", appRowId);
        map.put("app_name", "weiba");
        map.put("table_name", "feed");
        map.put("app_row_table", "weiba_post");
        // A null content is sent as an empty string, so the field is always present.
        if (content == null) {
            map.put("content", "");
        } else {
            map.put("content", content);
        }
        map.put("ifShareFeed", 0);
        map.put("comment_old", 0);
        map.put("talkbox", 0);
        // With a bean, the comment is a reply. to_comment_id comes from the bean, and to_uid from
        // its user info, which is left out when that info is null. Without a bean, both are sent
        // as 0.
        if (tiebaCommentBean != null) {
            map.put("to_comment_id", tiebaCommentBean.getTo_comment_id());
            if (tiebaCommentBean.getUser_info() != null) {
                map.put("to_uid", tiebaCommentBean.getUser_info().getUid());
            }
        } else {
            map.put("to_comment_id", 0);
            map.put("to_uid", 0);
        }

        addSubscription(apiStore.addComment("widget", "Comment", "teacher_addcomment", map), new ApiCallback<TIebaResultBaseBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(TIebaResultBaseBean model) {
                if (model != null) {
                    // Only code 200 counts as success. Any other code goes to showError, and a
                    // null model reaches neither.
                    if (model.getCode() == 200) {
                        mvpView.showSuccess("");
                    } else {
                        mvpView.showError("");
                    }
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
