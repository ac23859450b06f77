/*
 * Handles profile edits and reports each outcome to a ProfileView. compressAvatar compresses a new
 * avatar and feeds the result into uploadAvatar, which posts a multipart form for the given atid.
 * updateProfile builds a parameter map for the new display name, adds a code derived from atid,
 * the current time and an MD5 digest, and posts it. Every callback checks isAttach() before
 * calling the view.
 */
package com.evrivio.mobile.presenter.profile;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.evrivio.mobile.bean.OucWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.ixlavia.androidbase.callback.ApiCallback;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(ProfileView mvpView) {
        attachView(mvpView);
    }

    /**
     * Unlike the session-based avatar flow, the caller supplies atid, so no session lookup
     * happens. atid is final because the anonymous listener captures it.
     */
    public void compressAvatar(String filePath, final String atid) {
        Luban.get(BaseApplication.getContext())
                .load(new File(filePath))                     //传入要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null compressed file ends the flow silently.
                        if (file != null)
                            uploadAvatar(file, atid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isAttach())
                            mvpView.getDataFail("系统繁忙，请稍后访问");
                    }

                }).launch();                                   //启动压缩
    }

    private void uploadAvatar(File file, String atid) {
        // Form fields match the other avatar upload: atid, a fixed type "0", and the image part
        // "avatar" sent as image/jpeg.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("atid", atid)
                .addFormDataPart("type", "0")
                .addFormDataPart("avatar", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();


        addSubscription(apiStores.uploadAvatar(body), new ApiCallback<OucWrapperBean<List<String>>>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucWrapperBean<List<String>> result) {
                if (isAttach())
                    if (result != null) {
                        if (result.isSuccess()) {
                            // Only the first URL in the returned list is shown.
                            mvpView.showAvatarUrl(result.getData().get(0));
                        } else
                            mvpView.getDataFail(result.getMessage());
                    } else {
                        mvpView.getDataFail("系统繁忙，请稍后访问");
                    }
            }

            @Override
            public void onFailure(String error) {
                if (isAttach())
                    mvpView.getDataFail("系统繁忙，请稍后访问");
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }

    public void updateProfile(String atid, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("atid", atid);
        params.put("name", name);
        // source and sid are the same constants on every call.
        params.put("source", "oucnet");
        params.put("sid", "android");

        final String appSecret = "APP_SECRET_PLACEHOLDER";
        Date created = new Date();
        // 签名数据：atid|时间戳|md5(atid + 密钥)
        String signdata = atid + "|" + created.getTime() * 1000 + "|" + Md5Tool.Md5(atid + appSecret);
        Encoder encoder = new Encoder();
        // The sign string is turned into bytes using the platform default charset and passed
        // through Encoder. The result is sent as the code parameter alongside the plain fields.
        String code = encoder.encode(signdata.getBytes());
        params.put("code", code);

        addSubscription(apiStores.updateProfile(params), new ApiCallback<OucWrapperBean>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucWrapperBean result) {
                if (isAttach())
                    if (result != null) {
                        if (result.isSuccess()) {
                            mvpView.showUpdateSuccess();
                        } else
                            mvpView.getDataFail(result.getMessage());
                    } else {
                        mvpView.getDataFail("系统繁忙，请稍后访问");
                    }
            }

            @Override
            public void onFailure(String error) {
                // Unlike the avatar upload, a transport failure here shows the raw error text.
                if (isAttach())
                    mvpView.getDataFail(error);
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }

}
