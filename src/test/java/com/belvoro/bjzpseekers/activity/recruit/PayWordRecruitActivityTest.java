/*
 * Checks that a recruiter with no pay password is sent from the payment screen to the pay password
 * form, gets an SMS code, and sets a new password. The test reads the code straight from the
 * backend's codes table and submits it with the new password entered twice. It then checks the
 * stored payPwd and that the form returns RESULT_OK to its caller.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.PayDouActivity;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PayWordRecruitActivityTest extends AppTest {

    @Test
    public void aBuyerWithoutAPayPasswordSetsOneWithTheSmsCode() throws Exception {
        String userId = register("13800000007", "abc123", "2");
        signIn(userId, "2");
        // Seeded before the payment flow opens; the codes key awaited below starts with this same
        // phone number.
        SharedPreferenceUtil.SaveData("userIdCard", "13800000007");
        // With isPayPwd "0", tapping pay shows a dialog whose confirm button leads to the pay
        // password form.
        PayDouActivity pay = open(PayDouActivity.class, new Intent().putExtra("type", "1").putExtra("ppBean", "0")
                .putExtra("isPayPwd", "0").putExtra("num", "1").putExtra("money", "10"));
        tap(pay.findViewById(R.id.activity_pay_dou_pay));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        PayWordRecruitActivity screen = Robolectric.buildActivity(PayWordRecruitActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();

        tap(screen.findViewById(R.id.activity_pay_word_recruit_get_code));
        // Waiting for the code entry ensures the send request finished before the code is read and
        // typed in.
        await(() -> backend.table("codes").containsKey("13800000007:4"));
        ((EditText) screen.findViewById(R.id.activity_pay_word_recruit_code))
                .setText((String) backend.table("codes").get("13800000007:4").get("code"));
        ((EditText) screen.findViewById(R.id.activity_pay_word_recruit_newword)).setText("246810");
        ((EditText) screen.findViewById(R.id.activity_login_pass_word_recruit_new2word)).setText("246810");
        // The confirm field and the submit button use ids from the login password form's naming.
        tap(screen.findViewById(R.id.activity_login_pass_word_recruit_comit));
        await(() -> screen.isFinishing());
        assertEquals("246810", backend.table("users").get(userId).get("payPwd"));
        // The form reports RESULT_OK to the activity that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
