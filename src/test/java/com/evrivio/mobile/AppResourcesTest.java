/*
 * Checks under Robolectric that resources compiled from the app and its library modules resolve at
 * run time. The app's strings load, the app's R class and a module's R class share the same string
 * id, and a module's view id is found in an app layout.
 */
package com.evrivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's own res reach the code: aapt made the R classes and Robolectric loads the compiled resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppResourcesTest {

    @Test
    public void stringsAndLayoutsResolveThroughAppAndModuleR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("81", context.getString(R.string.app_id));
        // Equal ids show that the app and study R classes point into one merged resource table.
        assertEquals(R.string.app_id, com.ixlavia.study.R.string.app_id);
        assertEquals(context.getString(R.string.app_name), context.getString(com.ixlavia.learnservice.R.string.app_name));

        View splash = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        assertTrue(splash.findViewById(com.ixlavia.eeim.R.id.splash) instanceof LinearLayout);
    }
}
