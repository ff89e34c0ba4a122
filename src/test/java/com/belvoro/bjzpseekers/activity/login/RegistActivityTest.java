/*
 * Drives a seeker's sign-up from end to end through the real screens against the test backend that
 * AppTest exposes as backend. The choose screen starts the registration form, and the form's
 * agreement link starts a web page that must show the agreement. A verification code is requested,
 * read back out of the backend's codes table and typed in. Submitting must store a user with
 * identity "1" and start the certification screen and the home screen. Each later screen is built
 * from the intent the one before it started, so the steps must run in this order.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistActivityTest extends AppTest {

    @Test
    public void aSeekerRegistersAfterReadingTheAgreementAndIsSentToCertification() throws Exception {
        RegistActivity choose = open(RegistActivity.class, null);
        tap(choose.findViewById(R.id.lv_login_tel));
        // The form is built from the intent the choose screen started rather than opened directly,
        // so whatever the tap put into that intent reaches it.
        Regist2Activity screen = Robolectric.buildActivity(Regist2Activity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();

        tap(screen.findViewById(R.id.activity_regist2_xieyi));
        Intent rules = shadowOf(screen).getNextStartedActivity();
        final ShadowWebView web = shadowOf((WebView) Robolectric.buildActivity(RulesPlatformActivity.class, rules)
                .setup().get().findViewById(R.id.activity_rules_platform_web));
        // The agreement text arrives asynchronously, so the test polls until the web view has
        // received data before it checks the text.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("用户协议"));

        ((EditText) screen.findViewById(R.id.activity_regist2_phone)).setText("13800000003");
        tap(screen.findViewById(R.id.activity_regist2_code));
        // The codes table is keyed by the phone number followed by ":1". Waiting for that key
        // shows that the send request reached the backend before the code is read.
        await(() -> backend.table("codes").containsKey("13800000003:1"));
        ((EditText) screen.findViewById(R.id.activity_regist2_password))
                .setText((String) backend.table("codes").get("13800000003:1").get("code"));
        ((EditText) screen.findViewById(R.id.activity_regist2_password1)).setText("abc123");
        ((EditText) screen.findViewById(R.id.activity_regist2_password2)).setText("abc123");
        tap(screen.findViewById(R.id.activity_regist2_regist));
        // the answer has arrived once the screen closes; the chat login may come after it
        await(() -> screen.isFinishing() && EMClient.getInstance().getCurrentUser() != null);

        // This takes the first user row, which is this registration only when the users table held
        // no other user.
        Map<String, Object> user = backend.table("users").values().iterator().next();
        assertEquals("1", user.get("identity"));
        // the certification screen opens on top of the seeker home
        assertEquals(PersonalCertificateSeekersActivity2.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
