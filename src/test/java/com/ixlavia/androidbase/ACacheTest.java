/*
 * Puts three values into the file cache with separate get calls, then reads them back through
 * another get call. It checks that the value with no lifetime and the long-lived value come back,
 * that the expired key and the never-stored key give null, and that a removed key is gone.
 */
package com.ixlavia.androidbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ixlavia.androidbase.utils.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The file cache keeps values across instances and drops those whose lifetime has passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ACacheTest {

    @Test
    public void keepsValuesUntilTheirLifetimeEnds() {
        Context context = RuntimeEnvironment.getApplication();
        ACache.get(context).put("OucUser", "{\"uid\":\"7\"}");
        // 3 * 60 * 60 is 10800, far longer than the test runs, so the value is still readable
        // below.
        ACache.get(context).put("app_date", "shown", 3 * 60 * 60);
        // A negative lifetime leaves the value already past its end, so the later read returns
        // null.
        ACache.get(context).put("old", "gone", -1);

        ACache again = ACache.get(context);
        assertEquals("{\"uid\":\"7\"}", again.getAsString("OucUser"));
        assertEquals("shown", again.getAsString("app_date"));
        assertNull(again.getAsString("old"));
        assertNull(again.getAsString("never-put"));

        again.remove("OucUser");
        assertNull(ACache.get(context).getAsString("OucUser"));
    }
}
