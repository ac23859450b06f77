/*
 * Drives the delivery address list and the edit screen against a local StandInServer, after
 * LearnTesting logs a student in. The list requests the addresses and shows the receiver, phone
 * and joined address; its edit control opens the edit screen filled from that address. A phone
 * number that is too short is refused with a toast and nothing is saved; a valid one is saved
 * together with the unchanged area code, the edit screen finishes, and the list asks for the
 * addresses again.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnAddressActivity;
import com.ixlavia.learnservice.activitys.LearnAddressEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The delivery addresses are listed, and an address is edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class LearnAddressJobTest {

    /**
     * Logs out after the test so the student logged in here does not carry into other tests.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    /**
     * Built on CAMPUS, the base path that LearnTesting shares with the other learn-service tests.
     */
    private static final String SAVE = CAMPUS + "textbook/updateDeliveryAddress";

    @Test
    public void anAddressIsEditedCheckedAndSavedAndTheListReloads() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // One default address with its province, city and area codes; allowUpdate true lets it
            // be edited.
            server.answer(CAMPUS + "textbook/queryDeliveryAddressPC", "{\"msgCode\":200,\"data\":{\"allowUpdate\":true,\"addressList\":["
                    + "{\"addressId\":\"A9\",\"isDefualt\":\"1\",\"receiver\":\"李四\",\"mobile\":\"13900000000\",\"province\":\"北京市\",\"city\":\"北京市\","
                    + "\"area\":\"海淀区\",\"address\":\"学院路1号\",\"provinceCode\":\"11\",\"cityCode\":\"1101\",\"areaCode\":\"110108\"}]}}");
            // The area tree lets the edit screen resolve codes 11, 1101 and 110108 to names.
            server.answer(CAMPUS + "common/queryAllArea", "{\"msgCode\":200,\"data\":{\"11\":{\"name\":\"北京市\",\"cities\":"
                    + "{\"1101\":{\"name\":\"北京市\",\"areas\":{\"110108\":\"海淀区\"}}}}}}");
            server.answer(SAVE, "{\"msgCode\":\"200\",\"message\":\"修改成功\"}");
            Activity list = Robolectric.buildActivity(LearnAddressActivity.class,
                    new Intent().putExtra("studentId", STUDENT)).setup().get();
            // The address line joins province, city, area and street with no separators.
            LearnTesting.waitForTexts(list, "李四", "13900000000", "北京市北京市海淀区学院路1号");

            list.findViewById(R.id.layout_edit).performClick();
            LearnAddressEditActivity edit = LearnTesting.open(LearnAddressEditActivity.class);
            assertEquals("修改地址", ((TextView) edit.findViewById(R.id.title)).getText().toString());
            assertEquals("李四", ((EditText) edit.findViewById(R.id.tv_name)).getText().toString());
            EditText phone = edit.findViewById(R.id.et_phone);
            // Seven digits is too short, so the save must be refused.
            phone.setText("1390000");
            edit.findViewById(R.id.changeaccount).performClick();
            assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
            assertNull(server.request(SAVE));

            Thread.sleep(1100); // the save button takes one click a second
            // Runs the work the pause allowed to come due before the second click.
            shadowOf(Looper.getMainLooper()).idle();
            phone.setText("13911112222");
            ((EditText) edit.findViewById(R.id.et_street)).setText("学院路2号");
            edit.findViewById(R.id.changeaccount).performClick();
            // The edit screen finishing is the sign that the save reply was handled.
            StandInServer.waitFor(() -> edit.isFinishing());
            StandInServer.Call save = server.request(SAVE);
            assertEquals(STUDENT, save.params.get("studentId"));
            assertEquals("A9", save.params.get("addressId"));
            assertEquals("13911112222", save.params.get("mobile"));
            assertEquals("学院路2号", save.params.get("address"));
            // The area was not touched, so the save sends the area code the address already had.
            assertEquals("110108", save.params.get("areaCode"));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // At least two list requests, the first load and one after the save, show that the
            // list reloaded.
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> c.path.endsWith("queryDeliveryAddressPC")).count() >= 2);
        }
    }
}
