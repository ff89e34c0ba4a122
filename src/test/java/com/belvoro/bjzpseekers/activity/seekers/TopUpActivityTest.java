/*
 * Drives the top-up screen through the tier choice, the payment channel and the pay button, then
 * checks the toast and the backend rows each outcome leaves. Alipay's outcome is set through the
 * static PayTask.resultStatus: with "9000" these tests expect 支付成功, and with "4000" they expect
 * 支付失败. The @After hook puts it back to "4000", because a static field outlives the test instance
 * and a paid setting would otherwise carry into later tests.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TopUpActivityTest extends AppTest {

    @After
    public void unpaid() {
        PayTask.resultStatus = "4000";
    }

    @Test
    public void alipayLeftUnpaidShowsTheFailureAndCreditsNothing() throws Exception {
        String id = register("13800001411", "abc123", "1");
        signIn(id, "1");
        TopUpActivity screen = open(TopUpActivity.class, null);
        tap(screen.findViewById(R.id.lv_50_top_up));
        tap(screen.findViewById(R.id.tv_alipay_top_up));
        tap(screen.findViewById(R.id.pay_top_up));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = backend.table("topups").values().iterator().next();
        // The 50 tier still leaves an order row after the failed payment: money 47.50, number 50,
        // state 0.
        assertEquals("47.50 50 0", order.get("money") + " " + order.get("number") + " " + order.get("state"));
        // The user's ppBean balance stays 0 because the failed payment credits nothing.
        assertEquals(0, backend.table("users").get(id).get("ppBean"));
    }

    @Test
    public void alipayPaidClosesTheScreenAndShowsTheAccountsTopUps() throws Exception {
        signIn(register("13800001412", "abc123", "1"), "1");
        AccountActivity account = open(AccountActivity.class, null);
        // The account screen is opened and its buy-list row tapped before paying; the final
        // assertion checks that this screen's top-up list panel is visible.
        tap(account.findViewById(R.id.tv_buy_list_account));
        TopUpActivity screen = open(TopUpActivity.class, null);
        // Set after the screen opens and before the pay tap that reads it.
        PayTask.resultStatus = "9000";
        tap(screen.findViewById(R.id.lv_20_top_up));
        tap(screen.findViewById(R.id.tv_alipay_top_up));
        tap(screen.findViewById(R.id.pay_top_up));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(View.VISIBLE, account.findViewById(R.id.rl_top_up_list_account).getVisibility());
    }

    @Test
    public void weChatPayFindsNoWeChat() throws Exception {
        signIn(register("13800001413", "abc123", "1"), "1");
        TopUpActivity screen = open(TopUpActivity.class, null);
        tap(screen.findViewById(R.id.lv_100_top_up));
        // Unlike the Alipay tests, no channel row is tapped before paying; the order is still
        // recorded, with channel "1".
        tap(screen.findViewById(R.id.pay_top_up));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.table("topups").values().iterator().next().get("channel"));
    }

    @Test
    public void payingWithoutATierIsRefused() throws Exception {
        signIn(register("13800001414", "abc123", "1"), "1");
        TopUpActivity screen = open(TopUpActivity.class, null);
        tap(screen.findViewById(R.id.pay_top_up));
        // The refusal comes at once, without awaiting, and no order row is written.
        assertEquals("请选择充值数量", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("topups").isEmpty());
    }
}
