/*
 * Robolectric tests for PayDouActivity, the screen that pays for props with beans. It is opened
 * either from PropMallActivity or directly through payDou with the mall's extras. Before signIn,
 * each test sets up the user's backend row: the pay password through setPayPassword and the
 * balance as ppBean. The password is typed on the KeyboardDialog keypad through enterPassword. The
 * checks cover the mall's refreshed stock and the remaining balance, closing the mall when bought
 * from a project, and the prompt to set a pay password. They also cover the refusal of a wrong
 * password with the five-second retry hold, and the top-up offer when the balance is too low.
 */
package com.belvoro.bjzpseekers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.recruit.PayWordRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.PropMallActivity;
import com.belvoro.bjzpseekers.activity.seekers.TopUpActivity;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.view.KeyboardDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayDouActivityTest extends AppTest {

    /**
     * Keypad button ids indexed by digit, so KEYS[d] is the key for d and the order must stay 0
     * through 9.
     */
    private static final int[] KEYS = {R.id.keyboard_key_0, R.id.keyboard_key_1, R.id.keyboard_key_2, R.id.keyboard_key_3,
            R.id.keyboard_key_4, R.id.keyboard_key_5, R.id.keyboard_key_6, R.id.keyboard_key_7, R.id.keyboard_key_8,
            R.id.keyboard_key_9};

    @Test
    public void enoughBeansBuyAndTheMallShowsTheNewStock() throws Exception {
        String id = register("13800001431", "abc123", "2");
        setPayPassword(id, "13800001431", "123456");
        // The balance is written to the backend row before signIn, so the screens read 30 beans
        // from their first load.
        backend.table("users").get(id).put("ppBean", 30);
        signIn(id, "2");
        PropMallActivity mall = open(PropMallActivity.class, new Intent().putExtra("type", "1"));
        // The unit price of 10 is loaded asynchronously; the test waits for it before changing the
        // quantity.
        await(() -> "10".equals(textOf(mall, R.id.prop_price_tv)));
        // Add raises the quantity from 1 to 2, so the pay button reads 2 × 10 = 20 beans.
        tap(mall.findViewById(R.id.prop_Add));
        tap(mall.findViewById(R.id.prop_go_buy));
        PayDouActivity pay = Robolectric.buildActivity(PayDouActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        assertEquals("支付 20 拼拼豆", textOf(pay, R.id.activity_pay_dou_pay));
        enterPassword(pay, "123456");
        // After the payment the mall reloads and shows 2 in stock, and the pay screen has
        // finished.
        await(() -> "2".equals(textOf(mall, R.id.prop_sum_tv)));
        assertTrue(pay.isFinishing());
        // The balance left is 30 − 20 = 10.
        assertEquals(10, backend.table("users").get(id).get("ppBean"));
    }

    @Test
    public void boughtFromAProjectTheMallCloses() throws Exception {
        String id = register("13800001432", "abc123", "2");
        setPayPassword(id, "13800001432", "123456");
        backend.table("users").get(id).put("ppBean", 10);
        signIn(id, "2");
        // With tag "-1" the mall is expected to finish after the payment instead of showing the
        // new stock.
        PropMallActivity mall = open(PropMallActivity.class, new Intent().putExtra("type", "1").putExtra("tag", "-1"));
        await(() -> "10".equals(textOf(mall, R.id.prop_price_tv)));
        tap(mall.findViewById(R.id.prop_go_buy));
        PayDouActivity pay = Robolectric.buildActivity(PayDouActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        enterPassword(pay, "123456");
        await(mall::isFinishing);
        // A balance of exactly 10 buys one prop at 10, and the prop1 count on the user row becomes
        // 1.
        assertEquals(1, backend.table("users").get(id).get("prop1"));
    }

    @Test
    public void withoutAPayPasswordItAsksForOneAndThenOpensTheKeypad() throws Exception {
        String id = register("13800001433", "abc123", "2");
        signIn(id, "2");
        // The phone number is stored locally under userIdCard before the screen opens. The code
        // sent later from the password screen is filed under this number.
        SharedPreferenceUtil.SaveData("userIdCard", "13800001433");
        // With isPayPwd "0" the pay button brings up a prompt instead of the keypad.
        PayDouActivity pay = payDou("0", "0");
        tap(pay.findViewById(R.id.activity_pay_dou_pay));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("没有支付密码请先设置支付密码", ((TextView) prompt.findViewById(R.id.pw_dialog_msg)).getText().toString());
        tap(prompt.findViewById(R.id.pw_dialog_confirm));
        // The set-password screen is started for a result; started is kept so that result can be
        // handed back to pay below.
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        PayWordRecruitActivity word = Robolectric.buildActivity(PayWordRecruitActivity.class, started.intent).setup().get();
        tap(word.findViewById(R.id.activity_pay_word_recruit_get_code));
        // Codes are filed as "phone:4" here, against ":3" for the SMS login and ":2" for the
        // password reset. The row is awaited before its code is read.
        await(() -> backend.table("codes").containsKey("13800001433:4"));
        ((EditText) word.findViewById(R.id.activity_pay_word_recruit_code))
                .setText((String) backend.table("codes").get("13800001433:4").get("code"));
        ((EditText) word.findViewById(R.id.activity_pay_word_recruit_newword)).setText("123456");
        ((EditText) word.findViewById(R.id.activity_login_pass_word_recruit_new2word)).setText("123456");
        tap(word.findViewById(R.id.activity_login_pass_word_recruit_comit));
        await(word::isFinishing);
        // 余额在此期间有了变化：回到购买页重新加载后才显示
        backend.table("users").get(id).put("ppBean", 30);
        // receiveResult hands word's result code back to pay, which then reloads and shows the
        // balance of 30 set just above.
        shadowOf(pay).receiveResult(started.intent, shadowOf(word).getResultCode(), null);
        await(() -> "30".equals(textOf(pay, R.id.activity_pay_dou_sheng)));
        tap(pay.findViewById(R.id.activity_pay_dou_pay));
        // Now that a pay password exists, the same button opens the keypad.
        assertTrue(ShadowDialog.getLatestDialog() instanceof KeyboardDialog);
    }

    @Test
    public void aWrongPasswordIsRefusedAndARetryWithinFiveSecondsIsHeldBack() throws Exception {
        String id = register("13800001434", "abc123", "2");
        setPayPassword(id, "13800001434", "123456");
        backend.table("users").get(id).put("ppBean", 30);
        signIn(id, "2");
        PayDouActivity pay = payDou("30", "1");
        enterPassword(pay, "654321");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The retry comes straight after the refusal, inside five seconds, and its toast is read
        // without waiting.
        enterPassword(pay, "123456");
        assertEquals("两次输入间隔最小为5秒钟", ShadowToast.getTextOfLatestToast());
        // Neither attempt charged anything, so the balance stays at 30.
        assertEquals(30, backend.table("users").get(id).get("ppBean"));
    }

    @Test
    public void tooFewBeansOfferTheTopUp() throws Exception {
        String id = register("13800001435", "abc123", "2");
        setPayPassword(id, "13800001435", "123456");
        backend.table("users").get(id).put("ppBean", 5);
        signIn(id, "2");
        // A balance of 5 is below the price of 10, so the payment cannot go through.
        PayDouActivity pay = payDou("5", "1");
        enterPassword(pay, "123456");
        // This waits until the latest dialog is no longer the keypad, which means the offer has
        // replaced it.
        await(() -> !(ShadowDialog.getLatestDialog() instanceof KeyboardDialog));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("余额不足是否充值？", ((TextView) offer.findViewById(R.id.pw_dialog_msg)).getText().toString());
        tap(offer.findViewById(R.id.pw_dialog_confirm));
        assertEquals(TopUpActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** PayDouActivity as the prop mall starts it: one view-details prop at 10 beans. */
    private static PayDouActivity payDou(String ppBean, String isPayPwd) {
        // money "10" and num "1" describe one prop at 10. The caller chooses the balance and the
        // pay-password flag, all passed as strings.
        return open(PayDouActivity.class, new Intent().putExtra("type", "1").putExtra("ppBean", ppBean)
                .putExtra("isPayPwd", isPayPwd).putExtra("money", "10").putExtra("num", "1"));
    }

    /** Taps 支付 and types the six digits on the keypad. */
    private static void enterPassword(PayDouActivity pay, String password) {
        tap(pay.findViewById(R.id.activity_pay_dou_pay));
        Dialog keypad = ShadowDialog.getLatestDialog();
        // Each character maps to KEYS[c - '0']; '6' gives index 6. A character outside 0–9 would
        // index past the array.
        for (char c : password.toCharArray()) {
            keypad.findViewById(KEYS[c - '0']).performClick();
        }
    }

    private static String textOf(Activity screen, int id) {
        // Text of a TextView found by id on the given screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
