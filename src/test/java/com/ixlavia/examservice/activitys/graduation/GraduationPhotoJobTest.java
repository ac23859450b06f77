/*
 * Drives the graduation photo booking screens end to end against a local StandInServer that
 * returns a registered JSON body for each request path. The first test walks the whole flow: the
 * booking screen asks for the student's booking state, the book button opens the place list for a
 * result, one place is booked there, and the result handed back makes the booking screen ask for
 * the state again. The other tests check the notice list, a state reply that has no data, and
 * booking from a marker on the map. A user cached in UserSession supplies the studentId, so a
 * logout after each test keeps one test's user out of the next.
 */
package com.ixlavia.examservice.activitys.graduation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.GraduationBean;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Nothing in the app opens the photo booking; tested from its screen. A student without a
 * booking picks a photo place that is still open and books it; the booking screen then reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class GraduationPhotoJobTest {

    /**
     * Runs both before and after each test, so every test starts and ends with Clicks reset,
     * whatever the previous test left behind.
     */
    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    /**
     * Clears the user that the first test caches; the other tests run with no cached user.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    /**
     * Request paths that the tests both answer and inspect; the notice path is only answered, so
     * it is written inline.
     */
    private static final String STATE = "/service.example/api/photograph/appointmentQuery";
    private static final String PLACES = "/service.example/api/photograph/applyList";
    private static final String BOOK = "/service.example/api/photograph/applyAdd";

    @Test
    public void anOpenPhotoPlaceIsBookedAndTheBookingScreenReloads() throws Exception {
        // The studentId asserted on every request below equals this sid, so the screens send the
        // cached user's sid under that name.
        OucUserBean user = new OucUserBean();
        user.setSid("S800");
        user.setAtid("A800");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // An isAppointment of "0" is the state that should bring up the unbooked view with its
            // book button.
            server.answer(STATE, "{\"msgCode\":\"200\",\"data\":{\"isAppointment\":\"0\"}}");
            // An empty notice list, so the notice request is answered and the booking screen can
            // settle.
            server.answer("/edu-service.example/api/columnsContent/list", "{\"data\":{\"result\":[]}}");
            // Two places: P0's photo window lies wholly in the past and P1's in the future, so the
            // list should offer P1 alone.
            server.answer(PLACES, "{\"data\":{\"pageInfo\":{\"content\":["
                    + "{\"id\":\"P0\",\"photographName\":\"旧拍照点\",\"photographSrartDate\":\"2000-01-01 09:00:00\","
                    + "\"photographEndDate\":\"2000-01-02 18:00:00\"},"
                    + "{\"id\":\"P1\",\"photographName\":\"本部拍照点\",\"photographSrartDate\":\"2099-01-01 09:00:00\","
                    + "\"photographEndDate\":\"2099-01-02 18:00:00\"}]}}}");
            server.answer(BOOK, "{\"msgCode\":\"200\"}");

            // setup() takes the activity through create, start and resume, which is what sends the
            // first state request.
            Activity booking = Robolectric.buildActivity(GraduationPhotoActivity.class).setup().get();
            View unbooked = booking.findViewById(R.id.v_unresView);
            // The unbooked view turns visible only once the state reply is handled, so the request
            // is certain to have gone out before it is inspected.
            StandInServer.waitFor(() -> unbooked.getVisibility() == View.VISIBLE);
            assertEquals("S800", server.request(STATE).params.get("studentId"));
            // The book button has to open the place list for a result, because the reload further
            // down arrives through that result.
            booking.findViewById(R.id.bookButton).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(booking).getNextStartedActivityForResult();
            assertEquals(GraduationPhotoPlaceListActivity.class.getName(), pick.intent.getComponent().getClassName());

            // Built from the very intent the booking screen started, so the place list sees the
            // same extras it would get in the app.
            Activity places = Robolectric.buildActivity(GraduationPhotoPlaceListActivity.class, pick.intent).setup().get();
            ListView list = places.findViewById(R.id.placeDataListView);
            // Both conditions are needed: the list must have been requested and its adapter filled
            // before the filter can be counted.
            StandInServer.waitFor(() -> server.request(PLACES) != null && list.getAdapter().getCount() > 0);
            assertEquals("S800", server.request(PLACES).params.get("studentId"));
            assertEquals("only places still open are offered", 1, list.getAdapter().getCount());
            // The row is built straight from the adapter rather than from a laid-out child, so its
            // button is bound to item 0, which is P1.
            list.getAdapter().getView(0, null, list).findViewById(R.id.gradBookButton).performClick();

            // The success toast is the signal that the booking reply has been handled.
            StandInServer.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("P1", server.request(BOOK).params.get("id"));
            assertEquals("S800", server.request(BOOK).params.get("studentId"));
            assertTrue(places.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(places).getResultCode());

            // Counts the requests made so far, so the wait below only looks at requests sent after
            // the result is delivered.
            int before = server.requests().size();
            // Hands the place list's OK result back to the booking screen, as the framework would
            // on returning to it.
            shadowOf(booking).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
            StandInServer.waitFor(() -> server.requests().subList(before, server.requests().size())
                    .stream().anyMatch(c -> c.path.equals(STATE)));
        }
    }

    /**
     * One notice comes back, so exactly one row is expected; a notice added twice would show as a
     * count of 2.
     */
    @Test
    public void eachPhotoNoticeIsListedOnce() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(STATE, "{\"msgCode\":\"200\",\"data\":{\"isAppointment\":\"0\"}}");
            server.answer("/edu-service.example/api/columnsContent/list", "{\"data\":{\"result\":[{\"title\":\"拍照须知\"}]}}");

            Activity booking = Robolectric.buildActivity(GraduationPhotoActivity.class).setup().get();
            ListView notices = booking.findViewById(R.id.lv_listview);
            StandInServer.waitFor(() -> notices.getAdapter().getCount() > 0);
            assertEquals(1, notices.getAdapter().getCount());
        }
    }

    /**
     * The state reply has msgCode 200 but no data object; the unbooked view must still appear
     * rather than the screen stalling.
     */
    @Test
    public void aStateReplyWithoutDataShowsTheUnbookedView() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(STATE, "{\"msgCode\":\"200\"}");

            Activity booking = Robolectric.buildActivity(GraduationPhotoActivity.class).setup().get();
            View unbooked = booking.findViewById(R.id.v_unresView);
            StandInServer.waitFor(() -> unbooked.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aPlaceTappedOnTheMapIsBooked() throws Exception {
        // Only the name is set; the place is passed whole in the intent's dataList extra.
        GraduationBean place = new GraduationBean();
        place.setPhotographName("本部拍照点");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GraduationYYDMapActivity.class)
                .putExtra("addresses", "本部").putExtra("multiLat", "36.1").putExtra("multiLon", "120.3")
                .putExtra("dataList", new ArrayList<>(Collections.singletonList(place)));

        Activity map = Robolectric.buildActivity(GraduationYYDMapActivity.class, open).setup().get();
        MapView view = map.findViewById(R.id.mMapView);
        BaiduMap baiduMap = view.getMap();
        // Finds the screen point of the first marker on the map, so the tap lands where that
        // marker is drawn.
        Point p = baiduMap.getProjection().toScreenLocation(baiduMap.getMarkersInBounds(null).get(0).getPosition());
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make a tap that selects the marker under it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y, 0));
        map.findViewById(R.id.btn_book).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // next is checked for null so that a missing start fails this assertion instead of
        // throwing a NullPointerException.
        assertEquals(GraduationPhotoActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
