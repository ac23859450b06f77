/*
 * Seeds a logged-in session directly, with user, user info and the OAuth manager, instead of
 * logging in. It then opens the personal info screen from the Me tab header and checks the fields
 * shown and the avatar link. Each screen is built from the intent the previous click started,
 * after checking its target class.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.activites.OucPersonalImageActivity;
import com.evrivio.mobile.activites.OucPersonalInfoActivity;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A logged-in user opens their personal info from the Me tab's header and views the avatar. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoJobTest {

    @Before
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void theHeaderOpensThePersonalInfoOfTheLoggedInUser() throws Exception {
        Gson gson = new Gson();
        // The user bean supplies the name, sex, birthday and class shown on the info screen; the
        // user info bean supplies the phone and avatar.
        UserSession.getInstance().cacheUser(gson.fromJson("{\"name\":\"张同学\",\"sex\":\"1\",\"birthday\":\"19900512\","
                + "\"teachingClassName\":\"计算机1班\"}", OucUserBean.class));
        UserSession.getInstance().cacheUserInfo(gson.fromJson("{\"uid\":\"5\",\"phone\":\"13700137000\","
                + "\"avatar\":\"http://user.portal.example/a.jpg\"}", OucUserInfoBean.class));
        // Seeded with 5 and the name, the same values as the cached user info and user.
        SnsOauthManager.getInstance().initData("t", "s", 5, "张同学", "", "");
        try (StandInServer server = new StandInServer()) {
            Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_me));
            // Drains the screens the main screen started on its own, so the header click's intent
            // is the next one.
            while (nextStarted() != null) {
                // screens the main screen opened on its own
            }
            click(main.findViewById(R.id.layoutHeader));
            Intent intent = nextStarted();
            assertEquals(OucPersonalInfoActivity.class.getName(), intent.getComponent().getClassName());
            Activity info = Robolectric.buildActivity(OucPersonalInfoActivity.class, intent).setup().get();
            assertEquals("张同学", text(info, R.id.name));
            assertEquals("13700137000", text(info, R.id.phone));
            // Stored values are formatted for display: sex "1" shows as 男, birthday 19900512 as
            // 1990-05-12.
            assertEquals("男", text(info, R.id.sex));
            assertEquals("1990-05-12", text(info, R.id.birthday));
            assertEquals("计算机1班", text(info, R.id.classroom));

            // Tapping the avatar starts the full-image screen with the cached avatar URL under
            // ImageUrl.
            click(info.findViewById(R.id.woIcon));
            intent = nextStarted();
            assertEquals(OucPersonalImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://user.portal.example/a.jpg", intent.getExtras().getString("ImageUrl"));
        }
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
