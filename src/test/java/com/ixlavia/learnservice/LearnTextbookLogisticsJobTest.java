/*
 * Follows a textbook order from the order list to its logistics screen and then through confirming
 * receipt, with a StandInServer answering the textbook endpoints of the campus API. Both the
 * logistics request and the confirm request are checked to carry the order's distributeId, D5. A
 * second test shows that a delivery entry without a status field is still listed on the older
 * textbook screen.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The student's textbook orders, their delivery logistics, and confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class LearnTextbookLogisticsJobTest {

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void anOrderShowsItsLogisticsAndItsReceiptIsConfirmed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // The order screen also asks for the term list, and an empty termList answers it so
            // that only the order row is drawn.
            server.answer(CAMPUS + "textbook/queryTextbookList", "{\"msgCode\":200,\"data\":{\"termList\":[]}}");
            server.answer(CAMPUS + "textbook/queryTextbookOrderList", "{\"msgCode\":200,\"data\":{\"orderList\":["
                    + "{\"distributeId\":\"D5\",\"status\":2,\"orderCode\":\"NO20190301\",\"totalPrice\":\"55.5\",\"totalNumber\":\"2\",\"freight\":\"10\"}]}}");
            server.answer(CAMPUS + "textbook/queryLogistics", "{\"msgCode\":200,\"data\":{\"logisticsComp\":\"顺丰\",\"waybillCode\":\"SF1001\","
                    + "\"logisticsDetails\":[{\"context\":\"已揽件\",\"time\":\"2019-03-02 10:00\"}]}}");
            server.answer(CAMPUS + "textbook/confirmOrder", "{\"msgCode\":200,\"message\":\"收货成功\"}");

            Activity orders = Robolectric.buildActivity(LearnTextBookNewActivity.class).setup().get();
            // Order status 2 is expected to read 待收货.
            LearnTesting.waitForTexts(orders, "NO20190301", "待收货");
            assertEquals(STUDENT, server.request(CAMPUS + "textbook/queryTextbookOrderList").params.get("studentId"));
            View screen = orders.getWindow().getDecorView();
            // The decor view holds a single order row, so findViewById reaches that row's button.
            screen.findViewById(R.id.btn_check_logistics).performClick();

            LearnOrderLogisticsActivity logistics = LearnTesting.open(LearnOrderLogisticsActivity.class);
            LearnTesting.waitForTexts(logistics, "已揽件", "2019-03-02 10:00");
            assertEquals("D5", server.request(CAMPUS + "textbook/queryLogistics").params.get("distributeId"));
            assertEquals("待收货", ((TextView) logistics.findViewById(R.id.tv_state)).getText().toString());
            // The carrier and the waybill number share one TextView, separated by a newline.
            assertEquals("承运公司：顺丰\n运单编号：SF1001", ((TextView) logistics.findViewById(R.id.tv_company)).getText().toString());

            // The order list stays in the background, so its confirm button is still clicked
            // through the view captured before the logistics screen opened.
            screen.findViewById(R.id.btn_confirm_receipt).performClick();
            // Receipt is confirmed through the dialog's 确认收货 button, and the toast that follows
            // carries the server's message.
            LearnTesting.clickInDialog("确认收货");
            StandInServer.waitFor(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("D5", server.request(CAMPUS + "textbook/confirmOrder").params.get("distributeId"));
        }
    }

    @Test
    public void anOrderWithoutAStatusIsListed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "textbook/queryTextbookDeliveryList", "{\"msgCode\":200,\"data\":{\"deliveryList\":["
                    + "{\"distributeId\":\"D6\",\"orderCode\":\"NO20190302\",\"logisticsComp\":\"顺丰\"}]}}");
            Activity books = Robolectric.buildActivity(LearnTextBookActivity.class).setup().get();
            // Both texts carry label prefixes that the screen adds to orderCode and logisticsComp.
            LearnTesting.waitForTexts(books, "订单号：NO20190302", "承运来源：顺丰");
        }
    }
}
