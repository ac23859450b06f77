/*
 * Drives buying textbooks from the term list through the order form to the pay page, with a
 * StandInServer answering the textbook endpoints of the campus API. A new term is offered as one
 * button with its total price. A bought term is offered as a re-purchase with per-book selection.
 * The order form picks a delivery address, asks for the freight to it and adds that to the total.
 * Creating the order returns a pay URL that opens in a web screen, and the form prefers the
 * address marked isDefualt "1" and otherwise takes the first.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookNewActivity;
import com.ixlavia.learnservice.bean.LearnTextbookNewBean;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** New-term textbooks are ordered to the default address and paid on the pay page the order gives; a bought term is bought again. */
@RunWith(RobolectricTestRunner.class)
public class LearnTextbookOrderJobTest {

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void theTermsBooksAreOrderedWithPostageAndThePayPageOpens() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            Robolectric.buildActivity(OucMainActivity.class).setup();
            // Status "1" offers the whole term, and totalPrice 45.5 is the sum of the two book
            // prices (20.5 + 25), which shows in the buy button.
            server.answer(CAMPUS + "textbook/queryTextbookList", "{\"msgCode\":200,\"data\":{\"unfinishedOrder\":0,\"termList\":["
                    + "{\"termId\":\"T1\",\"termName\":\"2019春\",\"status\":\"1\",\"totalNumber\":\"2\",\"totalPrice\":\"45.5\",\"textbooks\":["
                    + "{\"textbookId\":\"B1\",\"textbookName\":\"高等数学\",\"price\":\"20.5\"},{\"textbookId\":\"B2\",\"textbookName\":\"大学英语\",\"price\":\"25\"}]}]}}");
            // A8 comes first but A9 is marked default, so the form must pick A9 rather than the
            // first entry; isDefualt is spelled as the server sends it.
            server.answer(CAMPUS + "textbook/queryDeliveryAddressPC", "{\"msgCode\":200,\"data\":{\"addressList\":["
                    + "{\"addressId\":\"A8\",\"isDefualt\":\"0\",\"receiver\":\"王五\",\"provinceCode\":\"11\",\"cityCode\":\"1101\",\"areaCode\":\"110108\"},"
                    + "{\"addressId\":\"A9\",\"isDefualt\":\"1\",\"receiver\":\"李四\",\"mobile\":\"13900000000\",\"address\":\"学院路1号\","
                    + "\"provinceCode\":\"11\",\"cityCode\":\"1101\",\"areaCode\":\"110108\"}]}}");
            // The freight field is named feight in this answer.
            server.answer(CAMPUS + "textbook/queryFreight", "{\"msgCode\":200,\"data\":{\"feight\":\"10\"}}");
            // data is the pay URL itself.
            server.answer(CAMPUS + "textbook/createTextbookOrder", "{\"msgCode\":200,\"data\":\"http://pay.example/pay?order=77\"}");

            LearnTextBookNewActivity terms = Robolectric.buildActivity(LearnTextBookNewActivity.class).setup().get();
            StandInServer.waitFor(() -> LearnTesting.screenTexts(terms).contains("立即购买 | ¥45.5"));
            assertEquals(STUDENT, server.request(CAMPUS + "textbook/queryTextbookList").params.get("studentId"));
            LearnTesting.click(terms.getWindow().getDecorView(), "立即购买 | ¥45.5");

            LearnTextBookFirmOrderActivity order = LearnTesting.open(LearnTextBookFirmOrderActivity.class);
            TextView total = order.findViewById(R.id.total);
            // Total = 45.5 for the books + 10 freight = 55.5, which is waited for because the
            // freight answer arrives after the form opens.
            StandInServer.waitFor(() -> "¥55.5".equals(total.getText().toString()));
            assertEquals("共2件商品，小计：", ((TextView) order.findViewById(R.id.goodsNum)).getText().toString());
            assertEquals("收货人：李四", ((TextView) order.findViewById(R.id.consignee)).getText().toString());
            assertEquals("A9", server.request(CAMPUS + "textbook/queryFreight").params.get("addressId"));
            // The confirm button of this form stays hidden for a new-term order, and payment goes
            // through payBtn.
            assertFalse(order.findViewById(R.id.confirmBtn).isShown());

            order.findViewById(R.id.payBtn).performClick();
            // The request is waited for before its parameters are read, since it is sent after the
            // click returns.
            StandInServer.waitFor(() -> server.request(CAMPUS + "textbook/createTextbookOrder") != null);
            StandInServer.Call create = server.request(CAMPUS + "textbook/createTextbookOrder");
            assertEquals("T1", create.params.get("termId"));
            assertEquals("A9", create.params.get("addressId"));
            // Other screens may start before the web screen, and nextStartedAfterWait skips them
            // and keeps the one of the wanted class.
            Intent pay = LearnTesting.nextStartedAfterWait(OucCustomWebActivity.class);
            assertEquals("http://pay.example/pay?order=77", pay.getStringExtra("url"));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // both books in view once their check boxes show
    public void aBoughtTermIsBoughtAgainOnlyForTheChosenBooks() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // Status "3" is expected to show the term as bought, with 已购买，查看订单 and 再次购买 in place
            // of a price button.
            server.answer(CAMPUS + "textbook/queryTextbookList", "{\"msgCode\":200,\"data\":{\"termList\":[{\"termId\":\"T1\",\"termName\":\"2019春\","
                    + "\"status\":\"3\",\"textbooks\":[{\"textbookId\":\"B1\",\"textbookName\":\"高等数学\",\"price\":\"20.5\"},"
                    + "{\"textbookId\":\"B2\",\"textbookName\":\"大学英语\",\"price\":\"25\"}]}]}}");
            LearnTextBookNewActivity terms = Robolectric.buildActivity(LearnTextBookNewActivity.class).setup().get();
            View screen = terms.getWindow().getDecorView();
            LearnTesting.waitForTexts(terms, "已购买，查看订单", "再次购买", "大学英语");
            LearnTesting.click(screen, "再次购买");
            // Confirming with no book chosen must only show a toast and must start no screen.
            LearnTesting.click(screen, "确认购买");
            assertEquals("请先选择需要购买的课本", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // clickRow climbs from the 大学英语 text to its RecyclerView row and clicks that row,
            // which chooses only that book.
            LearnTesting.clickRow(screen, "大学英语");
            LearnTesting.click(screen, "确认购买");
            Intent order = LearnTesting.nextStarted(LearnTextBookFirmOrderActivity.class);
            // Only the chosen book, B2, travels in the books extra, with the term id alongside it.
            ArrayList<LearnTextbookNewBean> books = order.getParcelableArrayListExtra("books");
            assertEquals(1, books.size());
            assertEquals("B2", books.get(0).getTextbookId());
            assertEquals("T1", order.getStringExtra("termId"));
        }
    }

    @Test
    public void withNoDefaultAddressTheFirstAddressIsShownAndPriced() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "textbook/queryTextbookList", "{\"msgCode\":200,\"data\":{\"termList\":[{\"termId\":\"T1\",\"termName\":\"2019春\","
                    + "\"status\":\"1\",\"totalPrice\":\"20.5\",\"textbooks\":[{\"textbookId\":\"B1\",\"textbookName\":\"高等数学\",\"price\":\"20.5\"}]}]}}");
            // The only address is not marked default, so it is chosen as the first entry.
            server.answer(CAMPUS + "textbook/queryDeliveryAddressPC", "{\"msgCode\":200,\"data\":{\"addressList\":["
                    + "{\"addressId\":\"A8\",\"isDefualt\":\"0\",\"receiver\":\"王五\",\"provinceCode\":\"11\",\"cityCode\":\"1101\",\"areaCode\":\"110108\"}]}}");
            server.answer(CAMPUS + "textbook/queryFreight", "{\"msgCode\":200,\"data\":{\"feight\":\"10\"}}");

            LearnTextBookNewActivity terms = Robolectric.buildActivity(LearnTextBookNewActivity.class).setup().get();
            StandInServer.waitFor(() -> LearnTesting.screenTexts(terms).contains("立即购买 | ¥20.5"));
            LearnTesting.click(terms.getWindow().getDecorView(), "立即购买 | ¥20.5");

            LearnTextBookFirmOrderActivity order = LearnTesting.open(LearnTextBookFirmOrderActivity.class);
            TextView total = order.findViewById(R.id.total);
            // Total = 20.5 for the book + 10 freight = 30.5.
            StandInServer.waitFor(() -> "¥30.5".equals(total.getText().toString()));
            assertEquals("收货人：王五", ((TextView) order.findViewById(R.id.consignee)).getText().toString());
            assertEquals("A8", server.request(CAMPUS + "textbook/queryFreight").params.get("addressId"));
        }
    }
}
