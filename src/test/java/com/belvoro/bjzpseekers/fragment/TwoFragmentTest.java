/*
 * Drives the main activity's second tab under Robolectric. One test checks that the tab's web view
 * is given the script service introduction. The other walks the release button through its two
 * prompts: first to log in, then, once an account is registered and signed in, to certify
 * personally. The confirm helper reads the latest dialog's message, taps its confirm button and
 * returns the application shadow, from which the next started activity is read to see where the
 * prompt leads.
 */
package com.belvoro.bjzpseekers.fragment;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TwoFragmentTest extends AppTest {

    @Test
    public void showsTheScriptServiceIntroduction() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ly2));
        ShadowWebView web = shadowOf((WebView) main.findViewById(R.id.web_two));
        // getLastLoadDataWithBaseURL stays null until loadDataWithBaseURL has been called, so the
        // test waits for that before reading its data field.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("剧本服务介绍"));
    }

    @Test
    public void releaseAsksToLogInThenToCertify() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ly2));
        tap(main.findViewById(R.id.iv_release_two));
        // Nobody is signed in yet, so the first tap must bring the login prompt, and confirming it
        // is expected to start LoginActivity.
        assertEquals(LoginActivity.class.getName(), confirm("请登录").getNextStartedActivity().getComponent().getClassName());

        signIn(register("13800000031", "123456", "1"), "1");
        tap(main.findViewById(R.id.iv_release_two));
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PersonalCertificateSeekersActivity2.class.getName(),
                confirm("请先进行个人认证").getNextStartedActivity().getComponent().getClassName());
    }

    /** Checks the message of the dialog on screen, taps its confirm button and returns the shadow of the app. */
    private static org.robolectric.shadows.ShadowApplication confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.pw_dialog_msg)).getText().toString());
        tap(dialog.findViewById(R.id.pw_dialog_confirm));
        // The application shadow is returned because the activity started by the confirm button is
        // read from there rather than from one activity's shadow.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
