/*
 * Robolectric tests for the seeker main screen's bottom tab bar. Each test opens MainActivity
 * through the AppTest helpers, taps the tab bars by view id, and checks which fragment the shown
 * helper reports. The tests cover plain switching, whether a recreated screen holds duplicate tab
 * fragments, and the gate on the third tab. That gate shows a login dialog when signed out and a
 * certification dialog for an uncertified seeker. After a certification is posted to the backend,
 * the same tap opens the third tab's fragment.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.fragment.FourFragment;
import com.belvoro.bjzpseekers.fragment.OneFragment;
import com.belvoro.bjzpseekers.fragment.ThreeFragment;
import com.belvoro.bjzpseekers.fragment.TwoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /** The tab the user sees. */
    private static Class<?> shown(MainActivity main) {
        // Takes the first fragment in the manager's list that reports visible. If none does it
        // returns null, so an assertEquals against a tab class fails instead of throwing.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                return tab.getClass();
            }
        }
        return null;
    }

    private static String dialogText() {
        // Reads the message view of the most recent dialog, so a dialog must already be showing
        // when this is called.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText().toString();
    }

    @Test
    public void theTabsSwitch() throws Exception {
        // A null intent is passed, and no one is signed in for this test; the first tab must be
        // showing straight after launch.
        MainActivity main = open(MainActivity.class, null);
        assertEquals(OneFragment.class, shown(main));
        tap(main.findViewById(R.id.ly2));
        assertEquals(TwoFragment.class, shown(main));
        tap(main.findViewById(R.id.ly4));
        assertEquals(FourFragment.class, shown(main));
        tap(main.findViewById(R.id.ly1));
        assertEquals(OneFragment.class, shown(main));
    }

    @Test
    public void recreatedItKeepsOneCopyOfEachTab() throws Exception {
        // setup() drives the screen to resumed, so the recreate() below goes through the
        // saved-state path.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.ly2));
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // earlier fragments. A screen that adds its tabs again on creation would then hold two
        // copies of a class.
        MainActivity main = controller.recreate().get();
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only classes whose package name ends in "fragment" count, which keeps fragments
            // added by other libraries out of the tally.
            if (tab.getClass().getPackage().getName().endsWith("fragment")) {
                tabs.add(tab.getClass());
            }
        }
        // The list and set sizes are equal only when no class repeats; two OneFragment entries
        // give a list of 2 but a set of 1.
        assertEquals(new HashSet<>(tabs).size(), tabs.size());
        // The second tab was tapped before recreation, yet the first tab is expected to be showing
        // afterwards.
        assertEquals(OneFragment.class, shown(main));
    }

    @Test
    public void loggedOutTheCommissionTabAsksToLogIn() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // Signed out, the dialog is read straight after the tap without waiting, and the tab must
        // not change.
        tap(main.findViewById(R.id.ly3));
        assertEquals("请登录", dialogText());
        assertEquals(OneFragment.class, shown(main));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        // getNextStartedActivity takes the intent out of the shadow's queue, so each started
        // screen is checked once.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCommissionTabOpensOnlyForACertifiedSeeker() throws Exception {
        String seeker = register("13900000002", "123456", "1");
        signIn(seeker, "1");
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ly3));
        // Signed in, the dialog is awaited instead of read at once, because it appears only after
        // an answer that arrives later.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("请先进行个人认证", dialogText());
        assertEquals(OneFragment.class, shown(main));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals(PersonalCertificateSeekersActivity2.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Writes a certification for this seeker straight to the backend, so the next tap finds
        // the seeker certified without going through the certification screen.
        post("person/personCerty", "userId", seeker, "realName", "张三", "idCard", "11010519491231002X", "postId", "1",
                "wordTimer1", "2015 - 03", "wordTimer2", "至今", "sex", "1", "headImg", "upload/head.jpg", "type", "0");
        tap(main.findViewById(R.id.ly3));
        // The switch to the third tab follows the same delayed check, so it is awaited.
        await(() -> shown(main) == ThreeFragment.class);
    }
}
