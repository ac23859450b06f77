/*
 * Application subclass whose initApp starts the app's SDKs in a fixed order. It first sets up the
 * X5 web core, JPush, foreground tracking, IM and the stored group id, then initializes
 * UserSession. Only in the main process does it then add offline-push handling, the Huawei push
 * token, the box platform, customer service, the IM customer-service SDK and sharing. After that,
 * in every process, it starts file downloads, feature modules, Baidu map, SNS, crash reporting,
 * the exam service and Testin. attachBaseContext installs MultiDex before any of this runs.
 */
package com.evrivio.mobile;

import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.testin.analysis.data.TestinDataApi;
import cn.testin.analysis.data.TestinDataConfig;

import com.badoo.mobile.util.WeakHandler;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.crash.CrashManager;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.utils.Foreground;
import com.ixlavia.examservice.ExamServiceManager;
import com.ixlavia.imkf.manager.ImkfManager;
import com.ixlavia.mobile.sns.AndroidSns;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.crash.CrashReporter;
import com.evrivio.mobile.share.ShareManager;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.utils.OucHuaweiTipTool;
import com.evrivio.mobile.utils.OucIMNotificationTool;
import com.huawei.android.pushagent.api.PushManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Locale;

public class OucApplication extends BaseApplication {

    /**
     * Increases by one for each offline push notification and is never reset in this class, so it
     * counts for the whole life of the process.
     */
    private int unreadCount = 0;//离线推送未读数量

    @Override
    protected void initApp(Context appContext) {
        // Runs before all other initialization. The result callbacks it registers are empty, so
        // startup does not wait for the web core.
        initX5Core();

        //极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);

        //前后台切换监听
        Foreground.init(this);

        // IM is set up before UserSession.init, and before the main-process check, so every
        // process gets it.
        EeImLoginManager.getInstance().initIm();

        //存储通讯讯群id
        PreferencesUtils.putString(appContext, "INFORMATION_GROUP",
                getResources().getString(R.string.app_id));

        //用户信息初始化
        UserSession.getInstance().init();

        // 主进程上进行初始化，其他子进程上忽略推送等功能
        if (MsfSdkUtils.isMainProcess(this)) {

            //离线推送设置
            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification timOfflinePushNotification) {
                    OucIMNotificationTool.showNotification(timOfflinePushNotification);
                    // The count goes up after the notification is shown, so the first push passes
                    // 1 to OucHuaweiTipTool, the second passes 2, and so on.
                    unreadCount++;
                    OucHuaweiTipTool.showTip(unreadCount);
                }
            });

            //华为离线推送
            if (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("huawei")) {
                // Build.MANUFACTURER is lowercased with Locale.ENGLISH so the check does not
                // depend on the device locale; for example "HUAWEI" becomes "huawei" and matches.
                PushManager.requestToken(this);
            }

            // Must run after UserSession is initialized, because it reads the stored user.
            initBoxPlatform();

            initCustomerService(appContext);
            // initImSdk posts its work to a handler instead of running it inline, so ImkfManager
            // starts after the current initApp call returns.
            initImSdk();

            //分享相关的组件
            ShareManager.initSdk(appContext);

        }
        //文件下载初始化
        FileDownloader.setupOnApplicationOnCreate(this);

        // Unlike the push and sharing setup above, the steps from here on run in every process.
        initFeatureModule();

        //初始化百度地图
        initBaiduMap();

        AndroidSns.getInstance().init(this);

        // Crashes go to CrashReporter through CrashManager; Testin, set up below, has its crash
        // and ANR collection switched off.
        CrashManager.getInstance().setCrashReporter(new CrashReporter());

        ExamServiceManager.init(this);

        // Runs last, after every other SDK has been set up.
        initTestin();
    }

    private void initImSdk() {
        new WeakHandler().post(new Runnable() {
            @Override
            public void run() {
                // By the time this runs, initApp has finished, so it reads the context from
                // BaseApplication rather than taking appContext.
                ImkfManager.getInstance().init(BaseApplication.getContext());
            }
        });
    }

    private void initCustomerService(Context appContext) {
        // The organization code comes from string resources, so changing it needs no code change.
        CustomerService.getInstance().init(appContext, getString(R.string.live_org_code));
    }

    private void initTestin() {
        // Every optional collector is turned off: shake, crash, ANR, screenshot, logcat and user
        // steps.
        TestinDataApi.init(this,  "YOUR_TESTIN_APP_KEY", new TestinDataConfig()
                .openShake(false)
                .collectCrash(false)
                .collectANR(false)
                .setScreenshot(false)
                .collectLogCat(false)
                .collectUserSteps(false));
    }

    private void initFeatureModule() {
        AppInitializer.init(this);
    }

    private void initBaiduMap() {
        SDKInitializer.initialize(this);
        // BD09LL matches the "bd09ll" coordinates that LocationHelper asks for, so stored
        // positions can be placed on the map without conversion.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private void initBoxPlatform() {
        ActiveBoxManager.getInstance().init(this, getString(R.string.box_platform));
        // MainTabConfig.isNewUser is false unless something sets it before this point, in which
        // case the old-user branch runs.
        if (MainTabConfig.isNewUser) {
            //新用户
            if (UserSession.getInstance().getNewUser() != null) {
                OucNewUserBean bean = UserSession.getInstance().getNewUser();
                // A new user is identified by uid and student id, with the student name and term
                // name.
                ActiveBoxManager.getInstance().start(bean.getUid(), bean.getStudentId(), bean.getStudentName(), bean.getTermName());
            }
        } else {
            //老用户
            if (!UserSession.getInstance().isLoginRequired()) {
                // An old user is started only when no login is required, using atid, student id,
                // the session display name and the major.
                OucUserBean bean = UserSession.getInstance().getUserBean();
                ActiveBoxManager.getInstance().start(bean.getAtid(), bean.getStudentId(), UserSession.getInstance().getDisplayName(), bean.getMajor());
            }
        }

    }

    private void initX5Core() {
        // x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        // Uses the global context from BaseApplication rather than this instance.
        QbSdk.initX5Environment(BaseApplication.getContext(), cb);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Called after super.attachBaseContext because MultiDex needs the base context. It runs
        // before initApp, so classes in secondary dex files can load there.
        MultiDex.install(context);
    }
}
