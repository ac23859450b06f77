/*
 * Asks the server for a newer app version. It either confirms with a toast that the installed
 * version is current or opens an update dialog. checkUpdate simply calls checkVersion.
 */
package com.evrivio.mobile.d.version;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.VersionAlertDialog;
import com.evrivio.mobile.bean.OucVersionBean;
import com.evrivio.mobile.presenter.BasePresenter;

/**
 * 系统升级
 */

public class VersionPresenter extends BasePresenter<VersionView> {
    public VersionPresenter(VersionView view){
        attachView(view);
    }

    public void checkVersion(final Context context) {
        // The server is queried with a fixed identifier and the installed version taken from
        // PhoneInfomation.
        addSubscription(apiStore.getVersion("MAPP014010", PhoneInfomation.getAppVersion()), new ApiCallback<OucVersionBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucVersionBean data) {
                if (data != null){
                    String userVersion = data.getUserVersion();
                    // A null userVersion falls through to the update branch, as does any string
                    // that is not exactly equal to the installed version. For example, installed
                    // 2.1.0 against server 2.1.0 shows the toast, while against 2.1.1 it goes on
                    // to the dialog.
                    if (userVersion != null && userVersion.equals(PhoneInfomation.getAppVersion())){
                        ToastTool.showToast("当前是最新版本", 2);
                    } else {
                        String url = data.getUrl();
                        String upDataLog = data.getUpDataLog();
                        String mustUpdate = data.getMustUpdate();
                        // The dialog appears only when url, log and mustUpdate are all non-empty;
                        // otherwise a differing version produces no message at all.
                        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(upDataLog) && !TextUtils.isEmpty(mustUpdate)){
                            boolean flag = false;
                            // The match is case-sensitive: only "Y" makes the update mandatory, so
                            // "y" or "N" leave flag false.
                            if (mustUpdate.equals("Y")){
                                flag = true;
                            }
                            VersionAlertDialog dialog = new VersionAlertDialog(context, url, "EVRIVIO_PHONE.apk", upDataLog, flag);
                            dialog.updateDialog();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void checkUpdate(Context context) {
        checkVersion(context);
    }
}
