/*
 * Checks SMS-code login for a seeker. The test registers the account and creates its chat account,
 * then requests a code and reads it from the backend's codes table under "phone:3". Submitting the
 * code must log the chat client in, start MainActivity and store the user id locally.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FastLoginActivityTest extends AppTest {

    @Test
    public void aSeekerLogsInWithTheSmsCode() throws Exception {
        String userId = register("13800000002", "abc123", "1");
        // the chat account as registering made it, with the register screen's password
        EMClient.getInstance().createAccount(userId, "123456");
        FastLoginActivity screen = open(FastLoginActivity.class, null);
        ((EditText) screen.findViewById(R.id.activity_fast_login_phone)).setText("13800000002");
        tap(screen.findViewById(R.id.activity_fast_login_code));
        // The code row appears only after the screen's request reaches the backend, so it is
        // awaited before being read.
        await(() -> backend.table("codes").containsKey("13800000002:3"));
        ((EditText) screen.findViewById(R.id.activity_fast_login_password))
                .setText((String) backend.table("codes").get("13800000002:3").get("code"));
        tap(screen.findViewById(R.id.activity_fast_login_login));
        // The chat login is awaited before the started screen and the stored id are checked.
        await(() -> userId.equals(EMClient.getInstance().getCurrentUser()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(userId, SharedPreferenceUtil.getStringData("userId"));
    }
}
