/*
 * Tests the prop mall: it shows the owned count, name and price of a prop type, keeps the purchase
 * quantity between 1 and 99, and hands the balance to the payment screen. Props are bought and
 * balances set in the backend before the mall opens. The tests read views from the window's decor
 * view and follow started Intents into PayDouActivity and PropDetailActivity.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.PayDouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PropMallActivityTest extends AppTest {

    @Test
    public void showsStockAndPriceAndHandsTheBalanceToPayment() throws Exception {
        String id = register("13800001421", "abc123", "2");
        setPayPassword(id, "13800001421", "123456");
        // The balance is set to 35, and buying 2 props for a total of 20 then leaves 15 and a
        // stock of 2.
        backend.table("users").get(id).put("ppBean", 35);
        post("person/propBuy", "userId", id, "type", "1", "password", "123456", "number", "2", "totalMoney", "20");
        signIn(id, "2");
        PropMallActivity mall = open(PropMallActivity.class, new Intent().putExtra("type", "1"));
        View root = mall.getWindow().getDecorView();
        // The stock count arrives after the mall's request, so the test waits for it before
        // reading the name and price.
        await(() -> "2".equals(textOf(root, R.id.prop_sum_tv)));
        assertEquals("查看详情道具 10", textOf(root, R.id.prop_name_tv) + " " + textOf(root, R.id.prop_price_tv));
        tap(mall.findViewById(R.id.prop_go_buy));
        PayDouActivity pay = Robolectric.buildActivity(PayDouActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        // The payment screen shows the remaining balance, 35 - 20 = 15.
        assertEquals("15", textOf(pay.getWindow().getDecorView(), R.id.activity_pay_dou_sheng));
    }

    @Test
    public void theQuantityStaysWithinOneToNinetyNine() throws Exception {
        signIn(register("13800001422", "abc123", "2"), "2");
        PropMallActivity mall = open(PropMallActivity.class, new Intent().putExtra("type", "1"));
        EditText num = mall.findViewById(R.id.prop_Num);
        // Subtracting at the starting quantity of 1 is refused with a toast and leaves 1.
        tap(mall.findViewById(R.id.prop_Subtract));
        assertEquals("数量最小为1 1", ShadowToast.getTextOfLatestToast() + " " + num.getText());
        num.setText("98");
        tap(mall.findViewById(R.id.prop_Add));
        // From 98 the first add reaches 99 and the second is refused, so the field stays at 99.
        tap(mall.findViewById(R.id.prop_Add));
        assertEquals("数量最大为99 99", ShadowToast.getTextOfLatestToast() + " " + num.getText());
        // Typed input skips the buttons, so buying checks the minimum again and starts no payment
        // screen for 0.
        num.setText("0");
        tap(mall.findViewById(R.id.prop_go_buy));
        assertEquals("数量最小为1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mall).getNextStartedActivity());
    }

    @Test
    public void onlyTheAnalysisPropOpensItsDescription() throws Exception {
        signIn(register("13800001423", "abc123", "1"), "1");
        PropMallActivity details = open(PropMallActivity.class, new Intent().putExtra("type", "1"));
        tap(details.findViewById(R.id.prop_name_ll));
        // Type 1 has no description page, so tapping its name starts nothing.
        assertNull(shadowOf(details).getNextStartedActivity());
        PropMallActivity analysis = open(PropMallActivity.class, new Intent().putExtra("type", "2"));
        tap(analysis.findViewById(R.id.prop_name_ll));
        PropDetailActivity detail = Robolectric.buildActivity(PropDetailActivity.class,
                shadowOf(analysis).getNextStartedActivity()).setup().get();
        WebView web = detail.findViewById(R.id.prop_datail_web);
        // The description is loaded into the WebView as data and must mention the analysis prop.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("竞争力分析道具"));
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
