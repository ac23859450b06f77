/*
 * Compresses a picked image and uploads it as the current user's avatar, reporting progress and
 * the resulting URL to an AvatarUploadView. compressAvatar runs Luban compression, and its success
 * callback hands the compressed file to uploadAvatar. uploadAvatar builds a multipart form and
 * posts it through apiStores. The user id is read from the UserSession singleton, so nothing is
 * sent unless the session holds user info. Every view call is guarded by isAttach(), so callbacks
 * that arrive after the view has detached are dropped.
 */
package com.evrivio.mobile.presenter.avatar;

import com.ixlavia.androidbase.BaseApplication;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.OucWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.ixlavia.androidbase.callback.ApiCallback;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AvatarUploadPresenter extends BasePresenter<AvatarUploadView> {

    public AvatarUploadPresenter(AvatarUploadView mvpView) {
        attachView(mvpView);
    }

    /**
     * filePath must name a readable image file. Compression runs once launch() is called, and the
     * view sees no loading indicator until the upload itself starts.
     */
    public void compressAvatar(String filePath) {
        Luban.get(BaseApplication.getContext())
                .load(new File(filePath))                     //传入要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null compressed file ends the flow silently, without notifying the
                        // view.
                        if (file != null)
                            uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isAttach())
                            mvpView.getDataFail("系统繁忙，请稍后访问");
                    }

                }).launch();                                   //启动压缩
    }

    private void uploadAvatar(File file) {
        // Without user info in the session, no request is made and the view receives no callback
        // at all.
        OucUserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        if (userInfoBean != null) {
            // Form fields are atid taken from the session's eeuid, a fixed type of "0", and the
            // image as part "avatar", sent as image/jpeg under its own file name.
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("atid", userInfoBean.getEeuid())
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
                                // Only the first entry of the returned data list is passed on as
                                // the avatar URL.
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
    }
}
