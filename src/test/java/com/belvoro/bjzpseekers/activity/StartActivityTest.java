/*
 * Robolectric tests for the StartActivity splash screen. The main looper's clock is advanced
 * through the five-second countdown, after which the screen starts the recruiter or the seeker
 * home depending on the stored identity. The tests also check that a screen left early starts
 * nothing later and that a tap on the countdown skips at once. A tap on the loaded image opens
 * WebActivity with the backend's link, alongside the seeker home.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartActivityTest extends AppTest {

    @Test
    public void afterFiveSecondsItOpensTheMainScreenOfTheStoredIdentity() throws Exception {
        // The stored identity is "2", so the countdown should end on MainRecruitActivity.
        signIn(register("13900000001", "123456", "2"), "2");
        StartActivity start = open(StartActivity.class, null);
        TextView countdown = start.findViewById(R.id.tv_start_time);
        // After 4900 ms the label shows 1 s left and nothing has started. The next 100 ms reaches
        // 5000 ms, which starts the home and finishes the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals("1s 跳过", countdown.getText().toString());
        assertNull(shadowOf(start).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainRecruitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void leavingBeforeFiveSecondsOpensNothingLater() throws Exception {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // The screen is finished and destroyed well before the five seconds. Idling for six
        // seconds afterwards must not start any screen.
        controller.get().finish();
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void aTapOnTheCountdownOpensTheSeekersMainScreenAtOnce() throws Exception {
        ActivityController<StartActivity> controller;
        synchronized (backend) { // the start image is not answered before the tap
            controller = Robolectric.buildActivity(StartActivity.class).setup();
            tap(controller.get().findViewById(R.id.tv_start_time));
        }
        StartActivity start = controller.get();
        // No one is signed in, so the seeker home is chosen, and the tap finishes the splash at
        // once.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        // its answer, waiting when the screen is destroyed, is not delivered to the destroyed screen
        Thread.sleep(1000);
        controller.destroy();
        // Runs the tasks posted to the main thread after destroy; the test passes as long as none
        // of them throws.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aTapOnTheLoadedImageOpensItsLinkOverTheMainScreen() throws Exception {
        StartActivity start = open(StartActivity.class, null);
        ImageView image = start.findViewById(R.id.start);
        // The image library keeps its Request in the view's tag. Waiting for complete or failed
        // lets the next line fail on a failed load instead of waiting on it.
        await(() -> image.getTag() instanceof Request && (((Request) image.getTag()).isComplete() || ((Request) image.getTag()).isFailed()));
        assertTrue(((Request) image.getTag()).isComplete());
        tap(image);
        // the screen started last sits on top
        Intent web = shadowOf(start).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected link is fetched from the same backend endpoint the screen loads its image
        // from.
        assertEquals(post("person/getStartUpImage").getAsJsonObject("Data").get("url").getAsString(), web.getStringExtra("url"));
        // The one tap starts both WebActivity and the seeker home, and both are checked.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
