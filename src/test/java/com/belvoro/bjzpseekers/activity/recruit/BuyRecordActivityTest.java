/*
 * Checks the purchase record list that is reached from the prop mall. A recruiter with a pay
 * password and a ppBean balance buys props through the backend. The list opened with type 1 must
 * show only type 1 purchases, newest first, with price, count and unit price on each row. With no
 * purchases, the screen shows the empty image.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BuyRecordActivityTest extends AppTest {

    @Test
    public void theMallsRecordListsThatPropsPurchasesNewestFirst() throws Exception {
        String id = register("13800001441", "abc123", "2");
        setPayPassword(id, "13800001441", "123456");
        // A ppBean of 50 covers all three purchases: 10 + 5 + 30 = 45.
        backend.table("users").get(id).put("ppBean", 50);
        post("person/propBuy", "userId", id, "type", "1", "password", "123456", "number", "1", "totalMoney", "10");
        post("person/propBuy", "userId", id, "type", "2", "password", "123456", "number", "1", "totalMoney", "5");
        post("person/propBuy", "userId", id, "type", "1", "password", "123456", "number", "3", "totalMoney", "30");
        signIn(id, "2");
        PropMallActivity mall = open(PropMallActivity.class, new Intent().putExtra("type", "1"));
        tap(mall.findViewById(R.id.base_more_text));
        BuyRecordActivity records = Robolectric.buildActivity(BuyRecordActivity.class,
                shadowOf(mall).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.buyRecord_rv);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Three purchases were made, but the mall was opened with type 1. The type 2 purchase of 5
        // is left out, which gives two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // The newest type 1 purchase is 3 items for 30. The row reads -30, then 3, then a unit
        // price of 30 / 3 = 10.
        assertEquals("-30 3 单价/个：10", textOf(first, R.id.item_buy_record_price) + " "
                + textOf(first, R.id.item_buy_record_num) + " " + textOf(first, R.id.item_buy_record_one_price));
    }

    @Test
    public void noPurchasesShowTheEmptyImage() throws Exception {
        signIn(register("13800001442", "abc123", "2"), "2");
        BuyRecordActivity records = open(BuyRecordActivity.class, new Intent().putExtra("type", "1"));
        View empty = records.findViewById(R.id.buyRecord_no_data_img);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
