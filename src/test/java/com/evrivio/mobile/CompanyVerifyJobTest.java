/*
 * Runs the enterprise entry path under Robolectric. The verify screen rejects empty and wrong
 * company codes with toasts and stores isVerify only for an accepted one. It then finishes and
 * starts the company splash. After four seconds of virtual time, the splash starts
 * OucWrapperActivity, whose fragments must include the flip main fragment.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextStarted;
import static com.evrivio.mobile.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.evrivio.mobile.activites.OucCompanySplashActivity;
import com.evrivio.mobile.activites.OucCompanyVerifyActivity;
import com.evrivio.mobile.activites.OucWrapperActivity;
import com.evrivio.mobile.fragments.OucFlipMainFragment;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.PreferencesUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The enterprise build - enter the company code, then the company splash leads to the flip main screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyVerifyJobTest {

    @Test
    public void theCompanyCodeOpensTheCompanyMainScreen() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Activity verify = Robolectric.buildActivity(OucCompanyVerifyActivity.class).setup().get();
            click(verify.findViewById(R.id.btn_confirm));
            assertEquals("请输入企业网址", ShadowToast.getTextOfLatestToast());
            type(verify.findViewById(R.id.edt_url), "abc");
            click(verify.findViewById(R.id.btn_confirm));
            assertEquals("请输入正确的企业网址", ShadowToast.getTextOfLatestToast());
            // Both rejected attempts leave the preference unset, which getBoolean shows by
            // returning false.
            assertFalse(PreferencesUtils.getBoolean(verify, "isVerify"));

            // The field is typed over with MCD, which the screen accepts.
            type(verify.findViewById(R.id.edt_url), "MCD");
            click(verify.findViewById(R.id.btn_confirm));
            assertTrue(PreferencesUtils.getBoolean(verify, "isVerify"));
            assertTrue(verify.isFinishing());
            Intent intent = nextStarted();
            assertEquals(OucCompanySplashActivity.class.getName(), intent.getComponent().getClassName());

            // The intent the verify screen started is passed on, so whatever extras it carries
            // reach the splash.
            Activity splash = Robolectric.buildActivity(OucCompanySplashActivity.class, intent).setup().get();
            // Four seconds of virtual time let the splash's delayed work start the next screen and
            // finish the splash.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            intent = nextStarted();
            assertEquals(OucWrapperActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            FragmentActivity main = Robolectric.buildActivity(OucWrapperActivity.class, intent).setup().get();
            // Idling after setup lets pending fragment transactions commit before the fragment
            // list is read.
            shadowOf(Looper.getMainLooper()).idle();
            boolean flip = false;
            for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Any one added OucFlipMainFragment is enough, since the flag is OR-ed across
                // every fragment in the manager.
                flip |= fragment instanceof OucFlipMainFragment && fragment.isAdded();
            }
            assertTrue("the flip main screen is shown", flip);
        }
    }
}
