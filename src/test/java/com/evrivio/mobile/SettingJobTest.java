/*
 * Drives the settings screen under Robolectric through its jobs, with a StandInServer answering
 * the app-store path. UserSession is a shared singleton, so logOut runs before and after each test
 * to stop cached users from one test reaching the other. The first test follows a new-user student
 * through the update check, cache clearing, the about and password screens, and logout. The second
 * checks that the logout button depends on who is logged in, and that the password screen receives
 * the logged-in user's phone.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextScreen;
import static com.evrivio.mobile.testing.Screens.nextStarted;
import static com.evrivio.mobile.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucAboutusActivity;
import com.evrivio.mobile.activites.OucForgetPasswordActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucSettingActivity;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings - check for an update, clear the cache, about, change password, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    /**
     * Path the server answers for the version check; both the recorded request and its
     * formMap.appcode parameter are looked up under this string.
     */
    private static final String STORE = "/appstore.example/appstore/getnewapp.do";

    /**
     * Annotated with both Before and After, so each test starts and ends with no user cached in
     * UserSession.
     */
    @Before
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aStudentChecksForUpdatesClearsTheCacheAndLogsOut() throws Exception {
        UserSession.getInstance().cacheNewUser(new Gson().fromJson("{\"uid\":\"42\",\"studentName\":\"王同学\"}",
                OucNewUserBean.class));
        // isNewUser is a static flag, set here so the end of the test can check that logout clears
        // it.
        MainTabConfig.isNewUser = true;
        try (StandInServer server = new StandInServer()) {
            // Answering with the app's own version leads to the up-to-date toast rather than to an
            // update offer.
            server.answer(STORE, "{\"userVersion\":\"" + com.ixlavia.androidbase.utils.PhoneInfomation.getAppVersion() + "\"}");
            Activity settings = Robolectric.buildActivity(OucSettingActivity.class).setup().get();

            click(settings.findViewById(R.id.checkupdate));
            // The check runs asynchronously, so the test polls for the toast before reading the
            // recorded request.
            StandInServer.waitFor(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("MAPP014010", server.request(STORE).params.get("formMap.appcode"));

            // A 4096-byte file in the cache directory gives clearing something to delete; its
            // absence afterwards is the evidence.
            File cached = new File(settings.getCacheDir(), "page.html");
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(new byte[4096]);
            }
            click(settings.findViewById(R.id.clearCache));
            // Clearing waits for the confirm button in the latest dialog; without this click the
            // file would still exist.
            click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            assertFalse(cached.exists());

            click(settings.findViewById(R.id.aboutus));
            assertEquals(OucAboutusActivity.class.getName(), nextScreen());
            click(settings.findViewById(R.id.edit_password));
            assertEquals(OucForgetPasswordActivity.class.getName(), nextScreen());

            // The cached new user is what makes logout shown here; the second test shows it gone
            // for a guest.
            View logout = settings.findViewById(R.id.logout);
            assertTrue(logout.isShown());
            click(logout);
            click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            // Confirming opens the login role screen, finishes settings, and resets both the
            // cached new user and the isNewUser flag.
            assertEquals(OucLoginRoleSelectionActivity.class.getName(), nextScreen());
            assertTrue(settings.isFinishing());
            assertNull(UserSession.getInstance().getNewUser());
            assertFalse(MainTabConfig.isNewUser);
        }
    }

    @Test
    public void aGuestHasNoLogoutAndALoggedInUserResetsThePasswordOfTheirPhone() {
        // Built before any user is cached, so this instance is set up as a guest and hides logout.
        Activity settings = Robolectric.buildActivity(OucSettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.logout).getVisibility());

        Gson gson = new Gson();
        UserSession.getInstance().cacheUser(gson.fromJson("{\"name\":\"李老师\"}", OucUserBean.class));
        UserSession.getInstance().cacheUserInfo(gson.fromJson("{\"uid\":\"9\",\"phone\":\"13900139000\"}",
                OucUserInfoBean.class));
        SnsOauthManager.getInstance().initData("t", "s", 9, "李老师", "", "");
        // A fresh screen is built after caching user, user info and oauth data, since the first
        // instance was already set up as a guest.
        settings = Robolectric.buildActivity(OucSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.logout).getVisibility());
        click(settings.findViewById(R.id.edit_password));
        // The started intent is fed to a real OucForgetPasswordActivity so the mobile field can be
        // checked against the phone in the cached user info.
        Intent intent = nextStarted();
        Activity reset = Robolectric.buildActivity(OucForgetPasswordActivity.class, intent).setup().get();
        assertEquals("13900139000", ((TextView) reset.findViewById(R.id.mobile)).getText().toString());
    }
}
