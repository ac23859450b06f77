/*
 * Checks that OucMainActivity asks the app store for the version when it starts, and offers an
 * update when the answered version differs from the app's. The answer marks the update as
 * mandatory, so back must not dismiss the dialog. A second main screen built straight after must
 * query again but show no dialog, because offers are limited to one in three hours.
 */
package com.evrivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen asks the app store for the version and offers an update that differs. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private static final String STORE = "/appstore.example/appstore/getnewapp.do";

    @Test
    public void aNewerVersionIsOfferedOnceInThreeHoursAndForcedWhenRequired() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(STORE, "{\"userVersion\":\"9.9\",\"url\":\"http://appstore.example/app.apk\","
                    + "\"upDataLog\":\"新版本\",\"mustUpdate\":\"Y\"}");
            Robolectric.buildActivity(OucMainActivity.class).setup();
            // The query is asynchronous, so the test waits until a dialog exists.
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);

            assertEquals("MAPP014010", server.request(STORE).params.get("formMap.appcode"));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer.isShowing());
            offer.onBackPressed();
            assertTrue("a forced update cannot be dismissed", offer.isShowing());

            // Resetting clears the latest dialog, so a null afterwards means no new offer was
            // shown.
            ShadowDialog.reset();
            Robolectric.buildActivity(OucMainActivity.class).setup();
            // Waiting for the second recorded request ensures the check has run before the test
            // asserts that no dialog appeared.
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> c.path.equals(STORE)).count() >= 2);
            assertNull("no second offer within three hours", ShadowDialog.getLatestDialog());
        }
    }
}
