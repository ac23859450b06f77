/*
 * Asks the server for the current app version and, at most once per cache lifetime, shows an
 * update dialog; it also sends a signed feedback message. checkVersion compares the server's
 * userVersion with the installed version. An ACache flag under "app_date" suppresses repeat
 * prompts while it exists. sendFeedback signs the recipient id and optional push extra with a
 * fresh timestamp and nonce, then posts the message with callbacks that ignore the outcome.
 */
package com.evrivio.mobile.presenter.version;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.widget.VersionAlertDialog;
import com.evrivio.mobile.bean.OucVersionBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;

import java.util.ArrayList;
import java.util.List;

public class VersionPresenter extends BasePresenter<VersionView> {

    public VersionPresenter(VersionView view) {
        attachView(view);
    }

    public void checkVersion(final Context context) {
        addSubscription(apiStore.getVersion("MAPP014010",PhoneInfomation.getAppVersion())
                ,new ApiCallback<OucVersionBean>(){

                    @Override
                    public void onStart()  {
                        // showLoading here is paired with hideLoading in onFinish.
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucVersionBean model)  {
                        if(model!=null){
                            String version = model.getUserVersion();
                            // A null server version counts as different. For example, server
                            // "2.1.0" against installed "2.0.5" goes on to the prompt check, while
                            // equal strings do nothing.
                            if(version==null || !version.equals(PhoneInfomation.getAppVersion())){
                                String caMsg = ACache.get(context).getAsString("app_date");
                                // The flag is written with a lifetime of 3*60*60 = 10800 seconds
                                // before the dialog fields are checked. Even a response with a
                                // missing url or log therefore starts the quiet period.
                                if(TextUtils.isEmpty(caMsg)) {
                                    ACache.get(context).put("app_date", "true", 3*60*60);//设置app更新提示缓存时间
                                    String url = model.getUrl();
                                    String msg = model.getUpDataLog();
                                    String mustUpdate = model.getMustUpdate();
                                    boolean isForceUpdate = false;
                                    // The dialog appears only when url, changelog and mustUpdate
                                    // are all non-empty. Exactly "Y" forces the update; any other
                                    // value, such as "y" or "N", leaves it optional.
                                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(mustUpdate)) {
                                        if (mustUpdate.equals("Y")) {
                                            isForceUpdate = true;
                                        }
                                        VersionAlertDialog versionDialog = new VersionAlertDialog(context, url, "EVRIVIO_PHONE.apk", msg, isForceUpdate);
                                        versionDialog.updateDialog();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures are passed to the view's getDataFail as they are.
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    public void sendFeedback(String toId,String msg,String pushExp){
        String timestamp = NetAutoUtil.getSecondTimestamp();
        String nonce = NetAutoUtil.getRandomString();
        List<String> params = new ArrayList<String>();
        params.add(toId);
        // pushExp joins the signed list only when it is non-empty, so the signature covers either
        // [toId] or [toId, pushExp].
        if(!TextUtils.isEmpty(pushExp)){
            params.add(pushExp);
        }
        String signature = NetAutoUtil.signature(params, timestamp, nonce);

        // The timestamp and nonce used for the signature are sent with it. All callbacks are
        // empty, so delivery failures are not reported.
        addSubscription(apiStore.sendMessage
                (toId, msg, pushExp, timestamp, nonce, signature), new ApiCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
