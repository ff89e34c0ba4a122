/*
 * Tests the password login screen. A recruiter with identity "2" whose chat account exists logs
 * in: the chat client logs in, MainRecruitActivity starts, and the user id and identity are stored
 * locally. Empty fields are refused before any request, and a wrong password is refused by the
 * backend while the screen stays open.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainRecruitActivity;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void aRecruiterLogsInToTheRecruiterHomeAndTheChat() throws Exception {
        String userId = register("13800000001", "abc123", "2");
        // the chat account as registering made it, with the register screen's password
        EMClient.getInstance().createAccount(userId, "123456");
        LoginActivity screen = open(LoginActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_login_tel)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_login_psw)).setText("abc123");
        tap(screen.findViewById(R.id.tv_login));
        // The chat login is the last step to complete, so it is awaited before the other checks.
        await(() -> userId.equals(EMClient.getInstance().getCurrentUser()));
        assertEquals(MainRecruitActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(userId, SharedPreferenceUtil.getStringData("userId"));
        // The identity is stored as the string "2", the same value register was given.
        assertEquals("2", SharedPreferenceUtil.getStringData("userIdentity"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        register("13800000001", "abc123", "1");
        LoginActivity screen = open(LoginActivity.class, null);
        // With both fields empty, the toast is read straight after the tap without waiting.
        tap(screen.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_login_tel)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_login_psw)).setText("abc124");
        tap(screen.findViewById(R.id.tv_login));
        // The wrong-password toast comes from the backend's answer, so it is awaited, and the
        // screen must not finish.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
