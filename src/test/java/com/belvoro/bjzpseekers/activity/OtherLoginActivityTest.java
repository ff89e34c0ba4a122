/*
 * Checks the app's reaction when the same chat account logs in a second time. The test signs in a
 * seeker, logs the chat client in, and logs in again with the same id. The app then starts
 * OtherLoginActivity, whose confirm button starts MainActivity with the clear-task flag.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherLoginActivityTest extends AppTest {

    /**
     * Callback with empty bodies: only the effect of the second login on this app is checked, not
     * that login's own outcome.
     */
    private static final EMCallBack IGNORED = new EMCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    @Test
    public void aLoginOnAnotherDeviceShowsTheNoticeWhichRestartsTheHome() throws Exception {
        String userId = register("13800000005", "abc123", "1");
        signIn(userId, "1");
        chatLogin(userId);
        // the same chat account logs in on another device
        EMClient.getInstance().login(userId, "123456", IGNORED);

        // The application's queue of started activities is watched because no activity is open in
        // this test.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued, so the next line can still take it.
        await(() -> app.peekNextStartedActivity() != null);
        Intent notice = app.getNextStartedActivity();
        assertEquals(OtherLoginActivity.class.getName(), notice.getComponent().getClassName());
        OtherLoginActivity screen = Robolectric.buildActivity(OtherLoginActivity.class, notice).setup().get();
        tap(screen.findViewById(R.id.pw_dialog_confirm));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The FLAG_ACTIVITY_CLEAR_TASK bit must be set on the home intent, so the home starts in a
        // cleared task.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
