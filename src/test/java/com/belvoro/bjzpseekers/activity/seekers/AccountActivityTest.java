/*
 * Tests the seeker account screen: the balance, the top-up list (which shows only orders marked
 * paid), the paged purchase list, and the withdrawal and top-up buttons. Balances and order states
 * are set directly on backend tables before signing in, so the screen only reads them.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountActivityTest extends AppTest {

    @Test
    public void showsTheBalanceAndOnlyPaidTopUps() throws Exception {
        String id = register("13800001401", "abc123", "1");
        post("UserPay/AliPay_APPPay", "userId", id, "type", "1", "total_fee", "47.50", "num", "50");
        post("UserPay/WeiXin_APPPay", "userId", id, "type", "1", "total_fee", "20.00", "num", "20");
        // 测试代替支付结果：把第一笔订单记为已支付并加上拼拼豆
        backend.table("topups").values().iterator().next().put("state", "1");
        backend.table("users").get(id).put("ppBean", 50);
        signIn(id, "1");
        AccountActivity screen = open(AccountActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_top_up_list_account);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("50", textOf(screen.getWindow().getDecorView(), R.id.tv_money_account));
        // Two orders were created but only the first was marked paid, so the unpaid 20.00 order is
        // left out.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("+50", textOf(row, R.id.item_top_up_num));
        // The row shows num as +50 and total_fee as the amount paid.
        assertEquals("充值金额：47.50元", textOf(row, R.id.item_top_up_money));
    }

    @Test
    public void theBuyTabShowsThePurchases() throws Exception {
        String id = register("13800001402", "abc123", "2");
        // propBuy takes a pay password, so one is set first.
        setPayPassword(id, "13800001402", "123456");
        // 140 beans minus eleven buys of 10 and one of 20 leaves 10, the balance the screen waits
        // for.
        backend.table("users").get(id).put("ppBean", 140);
        for (int i = 0; i < 11; i++) {
            post("person/propBuy", "userId", id, "type", "1", "password", "123456", "number", "1", "totalMoney", "10");
        }
        post("person/propBuy", "userId", id, "type", "1", "password", "123456", "number", "2", "totalMoney", "20");
        signIn(id, "2");
        AccountActivity screen = open(AccountActivity.class, null);
        await(() -> "10".equals(textOf(screen.getWindow().getDecorView(), R.id.tv_money_account)));
        tap(screen.findViewById(R.id.tv_buy_list_account));
        RecyclerView list = screen.findViewById(R.id.rv_buy_list_account);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_buy_list_account).getVisibility());
        // The newest purchase, number 2 for 20, is the first row.
        assertEquals("-20", textOf(row(list, 0), R.id.item_buy_money));
        assertEquals("数量：2", textOf(row(list, 0), R.id.item_buy_num));
        // after loading page 2, coming back to the tab lists each purchase once
        pullUp(screen.findViewById(R.id.refresh_buy_list_account));
        // The page size is 10, so loading page 2 adds the remaining 2 purchases for 12.
        await(() -> list.getAdapter().getItemCount() == 12);
        tap(screen.findViewById(R.id.tv_buy_list_account));
        // Waiting for any change and then asserting 10 catches a reload that appends page 1 again,
        // which would give 22.
        await(() -> list.getAdapter().getItemCount() != 12);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawingIsNotOpenAndTopUpOpensItsScreen() throws Exception {
        signIn(register("13800001403", "abc123", "1"), "1");
        AccountActivity screen = open(AccountActivity.class, null);
        tap(screen.findViewById(R.id.tv_withdrawal_account));
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.tv_top_up_account));
        assertEquals(TopUpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
