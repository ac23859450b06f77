package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.widget.ptr.PullToRefreshListView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** No screen starts these; tested from the screens. Nearby places are listed and picked; a map centres on a point. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    private static final String GEOCODER = "/api.map.baidu.com/geocoder/v2/";

    @Test
    public void theNearbyPlacesAreListedAndThePickedOneIsReturned() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The two places differ in name, address and point, so the second row's values can't
            // be taken for the first's.
            server.answer(GEOCODER, "{\"status\":0,\"result\":{\"pois\":["
                    + "{\"name\":\"图书馆\",\"addr\":\"松岭路238号\",\"point\":{\"x\":120.49,\"y\":36.16}},"
                    + "{\"name\":\"体育馆\",\"addr\":\"松岭路240号\",\"point\":{\"x\":120.50,\"y\":36.17}}]}}");
            // The coordinates go in as strings, while the picked result is read back as doubles.
            Intent intent = new Intent().putExtra("latitude", "36.16").putExtra("longitude", "120.49");
            Activity screen = Robolectric.buildActivity(OucLocationListActivity.class, intent).setup().get();
            RecyclerView list = ((PullToRefreshListView) screen.findViewById(R.id.sns_list)).getListView();
            // The request is awaited first and then two laid-out rows, since rows exist only after
            // the answer is parsed and layOut has run.
            StandInServer.waitFor(() -> server.request(GEOCODER) != null);
            StandInServer.waitFor(() -> layOut(list) == 2);
            // This only checks that both coordinates are among the query values, not which
            // parameter carries each.
            assertTrue(server.request(GEOCODER).params.values().containsAll(java.util.Arrays.asList("36.16", "120.49")));
            assertEquals("体育馆", ((TextView) list.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());

            // Row 1 is the second place, so the result must carry 36.17 and 120.50 from the
            // answer, not the start point sent in.
            list.getChildAt(1).performClick();
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            Intent picked = shadowOf(screen).getResultIntent();
            assertEquals("松岭路240号", picked.getStringExtra("address"));
            assertEquals(36.17, picked.getDoubleExtra("latitude", 0), 1e-9);
            assertEquals(120.50, picked.getDoubleExtra("longitude", 0), 1e-9);
        }

        Intent point = new Intent().putExtra("latitude", "36.17").putExtra("longitude", "120.50");
        Activity map = Robolectric.buildActivity(OucMapActivity.class, point).setup().get();
        TextureMapView mapView = map.findViewById(R.id.map);
        assertEquals(36.17, mapView.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(120.50, mapView.getMap().getMapStatus().target.longitude, 1e-9);
    }

    /** Lays the list out as a screen would and gives its row count. */
    static int layOut(RecyclerView list) {
        // Measures in exact mode at 1080x1920 and lays out at that size. getChildCount then counts
        // only the rows that fit in that area, not the adapter's full item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
