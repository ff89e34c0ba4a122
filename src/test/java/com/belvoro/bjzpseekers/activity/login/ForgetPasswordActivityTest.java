/*
 * Tests the password reset screen. fill requests an SMS code, reads it from the codes table under
 * "phone:2", types it or a spoiled copy, enters the new password twice and submits. With the right
 * code the backend password changes, LoginActivity starts and the stored user id is cleared. With
 * a wrong code the error toast appears and the old password remains.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPasswordActivityTest extends AppTest {

    @Test
    public void theSmsCodeResetsThePasswordAndLeadsToLogin() throws Exception {
        String userId = register("13800000004", "abc123", "1");
        signIn(userId, "1");
        ForgetPasswordActivity screen = fill("13800000004", true, "xyz789");
        // peek waits for the started screen without taking it from the queue, so it can still be
        // checked below.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("xyz789", backend.table("users").get(userId).get("password"));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After the reset, the locally stored user id is the empty string.
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void aWrongSmsCodeKeepsTheOldPassword() throws Exception {
        String userId = register("13800000004", "abc123", "1");
        fill("13800000004", false, "xyz789");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reset leaves the registered password unchanged.
        assertEquals("abc123", backend.table("users").get(userId).get("password"));
    }

    /** Asks for the SMS code, types it (or a wrong one) and the new password twice, and submits. */
    private ForgetPasswordActivity fill(String phone, boolean rightCode, String password) throws Exception {
        ForgetPasswordActivity screen = open(ForgetPasswordActivity.class, null);
        ((EditText) screen.findViewById(R.id.activity_regist2_phone)).setText(phone);
        tap(screen.findViewById(R.id.activity_regist2_code));
        await(() -> backend.table("codes").containsKey(phone + ":2"));
        // The code is read from the backend row that the screen's request created.
        String code = (String) backend.table("codes").get(phone + ":2").get("code");
        ((EditText) screen.findViewById(R.id.activity_regist2_password))
                .setText(rightCode ? code : "x" + code.substring(1));
        ((EditText) screen.findViewById(R.id.activity_regist2_password1)).setText(password);
        ((EditText) screen.findViewById(R.id.activity_regist2_password2)).setText(password);
        tap(screen.findViewById(R.id.activity_regist2_regist));
        return screen;
    }
}
