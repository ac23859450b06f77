/*
 * Lists fee orders and receipts from a payment host with canned replies, checks the identity
 * fields the order request carries, and follows each row to its page. Orders load first; the swap
 * button switches the screen to receipts. Each row click is checked through the intent it starts.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.ID_NO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnOrderPaymentActivity;
import com.ixlavia.learnservice.activitys.LearnOrderSonBillActivity;
import com.ixlavia.learnservice.activitys.LearnReceiptWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The student's fee orders and receipts, each opening its bill or receipt page. */
@RunWith(RobolectricTestRunner.class)
public class LearnPaymentJobTest {

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    /**
     * Both paths sit on a separate payment host, not under the campus prefix, so they are answered
     * by full path.
     */
    private static final String ORDERS = "/payments.example/Orderapi/getOrderList.html";
    private static final String RECEIPTS = "/payments.example/receiptapi/applyReceiptMultiFormat.html";

    @Test
    public void feeOrdersAndReceiptsAreListedForTheStudentAndOpenTheirPages() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // order_status 1 must display as the unpaid label, and the amount shown is
            // order_amount 2400 rather than real_price 2200.
            server.answer(ORDERS, "{\"status\":1,\"data\":{\"total\":1,\"list\":[{\"order_sn\":\"P100\",\"product_name\":\"2019春学费\","
                    + "\"order_status\":1,\"order_amount\":\"2400\",\"real_price\":\"2200\"}]}}");
            server.answer(RECEIPTS, "{\"status\":1,\"data\":[{\"order_bills_sn\":\"R7\",\"pay_time\":\"2019-03-01 10:00:00\","
                    + "\"url\":\"http://payments.example/r/7\",\"itemList\":[{\"items_name\":\"教材费\",\"price\":\"120\"}]}]}");
            Activity activity = Robolectric.buildActivity(LearnOrderPaymentActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            LearnTesting.waitForTexts(activity, "订单号：P100", "2019春学费", "待支付", "¥2400");

            StandInServer.Call call = server.request(ORDERS);
            // The order request identifies the student by the signed-in user's ID number, name and
            // school code; the sign value is only checked to be present.
            assertEquals(ID_NO, call.params.get("id_card"));
            assertEquals("张三", call.params.get("user_name"));
            assertEquals("081", call.params.get("school_code"));
            assertNotNull(call.params.get("sign"));
            LearnTesting.clickRow(screen, "订单号：P100");
            // The row's order_sn travels to the bill screen as an extra.
            assertEquals("P100", LearnTesting.nextStarted(LearnOrderSonBillActivity.class).getStringExtra("order_sn"));

            // The receipt texts are awaited after this switch to the receipt tab.
            activity.findViewById(R.id.im_swap_right).performClick();
            LearnTesting.waitForTexts(activity, "缴费单号：R7", "教材费", "￥120", "缴费时间：2019-03-01");
            // The receipt request carries the same ID number, under identity_card instead of
            // id_card.
            assertEquals(ID_NO, server.request(RECEIPTS).params.get("identity_card"));
            LearnTesting.clickRow(screen, "缴费单号：R7");
            // A receipt row opens the web screen with the receipt's url as given in the reply.
            assertEquals("http://payments.example/r/7", LearnTesting.nextStarted(LearnReceiptWebActivity.class).getStringExtra("url"));
        }
    }
}
