/*
 * Publishes Weibo and Weiba content for the upload view: plain text, reposts, or text with images.
 * Text requests build one parameter map with the four-argument getRequestParams and go out through
 * publishCommonPost. Image requests first compress each local file with Luban, one after another,
 * then send the images plus a separate map of text fields as one multipart upload. Every outcome
 * reaches the view as uploadSuccess or uploadFailure carrying the caller's hash, and only while
 * isAttach is true.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.listener.UploadCompressListener;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.view.IUploadView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class UploadPresenter extends BaseSnsPresenter<IUploadView> {

    public UploadPresenter(IUploadView mvpView) {
        super(mvpView);
    }

    /**
     * Returns an empty model name; every request built in this class passes its model ("Weibo" or
     * "Weiba") to getRequestParams explicitly instead.
     */
    @Override
    protected String getModel() {
        return "";
    }

    //发表文字微博
    public void createTextWeibo(final String hash, final String content) {
        // All fields travel in the single map from the four-argument getRequestParams; hash is
        // never sent and is only echoed back to the view.
        final Map<String, Object> map = getRequestParams("Weibo", "post_weibo", content);
        publishCommonPost(hash, map);
    }

    //转发微博
    public void transpondWeibo(final String hash, int pid, String content) {
        final Map<String, Object> map = getRequestParams("Weibo", "repost_weibo", content);
        // feed_id names the weibo being reposted, while content is the repost's own text.
        map.put("feed_id", pid);
        publishCommonPost(hash, map);
    }

    //发表图文微博
    public void createImageWeibo(final String hash, final String summary, final List<String> files) {
        final Map<String, Object> map = getRequestParams("Weibo");
        // Here only act and sign go in the request map; content and from go in bodys, which upload
        // turns into text parts beside the images.
        map.put("act", "upload_photo");
        map.put("sign", SnsOauthManager.getInstance().getSign());

        final Map<String, Object> bodys = new HashMap<>();
        bodys.put("content", summary);
        bodys.put("from", ModelWeibo.From.ANDROID.ordinal() + "");
        compress(hash, map, files, bodys);
    }

    //帖吧发表文字帖
    public void createTextPost(String hash, int weibaId, String summary, String content) {
        final Map<String, Object> map = getRequestParams("Weiba", "add_post", content);
        map.put("weiba_id", weibaId);
        // title takes the summary argument and content the content argument; from and sign are put
        // again with the values getRequestParams already set, which leaves the map unchanged.
        map.put("title", summary);
        map.put("from", ModelWeibo.From.ANDROID.ordinal() + "");
        map.put("sign", SnsOauthManager.getInstance().getSign());
        publishCommonPost(hash, map);
    }

    //贴吧发表图文帖
    public void createImagePost(String hash, int weibaId, String title, String summary, List<String> files) {
        final Map<String, Object> map = getRequestParams("Weiba");
        // Only act goes in the request map; weiba_id, title, content and from are sent as text
        // parts of the multipart body.
        map.put("act", "upload_photo");
        final Map<String, Object> contents = new HashMap<>();
        contents.put("weiba_id", weibaId);
        contents.put("title", title);
        contents.put("content", summary);
        contents.put("from", ModelWeibo.From.ANDROID.ordinal() + "");
        compress(hash, map, files, contents);
    }

    //贴吧转发文字帖
    public void transpondPost(String hash, int weibaId, int pid, String content) {
        final Map<String, Object> map = getRequestParams("Weiba", "comment_post", content);
        map.put("weiba_id", weibaId);
        map.put("post_id", pid);
        // A repost of a post is sent as a comment_post on that post, with ifShareFeed set to 1.
        map.put("ifShareFeed", 1);
        map.put("from", ModelWeibo.From.ANDROID.ordinal() + "");
        publishCommonPost(hash, map);
    }

    private void compress(String hash, Map<String, Object> requestParams, List<String> files, Map<String, Object> contents) {
        // One slot per path holds the compressed results; the chain starts at index 0, so files
        // must hold at least one path because files.get(0) is read at once.
        final File[] file = new File[files.size()];
        compress(hash, 0, file, files, requestParams, contents);
    }

    /**
     * Compresses one file at a time. The next file starts only from the previous one's onSuccess,
     * and the upload starts once every slot holds an existing file. An error ends the chain with
     * no upload and reports uploadFailure.
     */
    private void compress(final String hash, final int i, final File[] result, final List<String> files, final Map<String,
            Object> requestParams, final Map<String, Object> contents) {
        // Luban compresses asynchronously at its THIRD_GEAR level and reports through the
        // listener, so this method returns before any file is done.
        Luban.get(AndroidSns.getContext())
                .load(new File(files.get(i)))
                .putGear(Luban.THIRD_GEAR).setCompressListener(new UploadCompressListener(i) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAttach()) {
                    mvpView.uploadFailure(hash);
                }
            }

            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                // Stores the compressed file in the slot for the listener's index. Example with
                // three paths: after index 0 the array is [f0, null, null], isCompressSuccess
                // fails on the first null and compress moves to index 1; after index 2 every slot
                // is filled and upload runs.
                result[getIndex()] = file;
                if (isCompressSuccess(result)) {
                    upload(hash, requestParams, result, contents);
                } else compress(hash, getIndex() + 1, result, files, requestParams, contents);
            }
        }).launch();
    }

    /**
     * True only when every slot is non-null and names an existing file; an empty array gives true.
     */
    private boolean isCompressSuccess(File[] files) {
        for (File file : files) {
            if (file == null || !file.exists()) {
                return false;
            }
        }
        return true;
    }

    //批量上传文件
    private void upload(final String hash, final Map<String, Object> requestParams, File[] files,
                        Map<String,Object> contents) {
        // TreeMap sends parts in key order, not in the order they are put.
        final Map<String, RequestBody> params = new TreeMap<>();
        for (int i = 0; i < files.length; i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), files[i]);
            // The key closes the part name and appends a filename, so a form-data header that
            // quotes the key also carries a filename attribute; index 0 with a.jpg gives
            // pic0";filename="a.jpg. Every file is typed image/jpg.
            params.put("pic" + i + "\";filename=\"" + files[i].getName(), requestBody);
        }

        for (Map.Entry<String, Object> entry : contents.entrySet()) {
            // Each text field becomes a text/plain part under its own key; values must be non-null
            // because toString is called on each.
            params.put(entry.getKey(), createTextBody(entry.getValue().toString()));
        }

        // The view hears about network failure through the same uploadFailure it gets for a
        // compression error, keyed by the same hash.
        addSubscription(apiStores.uploadMultiFiles(requestParams, params), new ResultCallback<ModelBase>() {
            @Override
            public void onSuccess(ModelBase model) {
                if (isAttach()) {
                    mvpView.uploadSuccess(hash);
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.uploadFailure(hash);
                }
            }

        });
    }

    private RequestBody createTextBody(String descriptionString) {
        return RequestBody.create(
                MediaType.parse("text/plain"), descriptionString);
    }

    /**
     * Shared builder for text requests: starts from the base parameters for the given model, then
     * sets act, content, from and sign.
     */
    private Map<String, Object> getRequestParams(String model, String act, String content) {
        final Map<String, Object> map = getRequestParams(model);
        map.put("act", act);
        map.put("content", content);
        // from is the ordinal of ModelWeibo.From.ANDROID turned into a string, so reordering that
        // enum changes the value the server receives.
        map.put("from", ModelWeibo.From.ANDROID.ordinal() + "");
        // The sign is read from the SnsOauthManager singleton on each call.
        map.put("sign", SnsOauthManager.getInstance().getSign());
        return map;
    }

    /**
     * Sends a prepared map; hash is returned unchanged in both outcomes so the view can tell which
     * request finished.
     */
    private void publishCommonPost(final String hash, Map<String, Object> map) {
        addSubscription(apiStores.publishCommonPost(map), new ResultCallback<ModelBase>() {
            @Override
            public void onSuccess(ModelBase model) {
                if (isAttach()) {
                    mvpView.uploadSuccess(hash);
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.uploadFailure(hash);
                }
            }

        });
    }

}
