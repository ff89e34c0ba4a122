/*
 * Tests the 我的 tab of the main screen in three states: signed out, signed in but uncertified, and
 * certified. mine opens MainActivity and switches to that tab. The tests then read the name and
 * status labels and follow the shadow's started intents to see where each entry leads. Entries
 * that need a login or a certification first raise the shared message dialog, and confirming it
 * starts the login or certification screen.
 */
package com.belvoro.bjzpseekers.fragment;

import android.app.Activity;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.seekers.AccountActivity;
import com.belvoro.bjzpseekers.activity.seekers.MsgActivity;
import com.belvoro.bjzpseekers.activity.seekers.MyCollectionSeekersActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.activity.seekers.ScheduleActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerSettingActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerUserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FourFragmentTest extends AppTest {

    /** The main screen on its 我的 tab. */
    private static MainActivity mine() {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ly4));
        return main;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // Reads the message of the most recent dialog; throws NullPointerException if no dialog
        // has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText().toString();
    }

    @Test
    public void loggedOutItOffersLogin() throws Exception {
        MainActivity main = mine();
        // With nobody signed in, the name label offers login, and the collect entry is gated
        // behind the login prompt.
        assertEquals("点击登录", text(main, R.id.four_name_tv));
        tap(main.findViewById(R.id.four_collect_ll));
        assertEquals("请登录", dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itShowsTheCertifiedSeekerAndOpensEachScreen() throws Exception {
        signIn(certifiedSeeker("13900000051"), "1");
        MainActivity main = mine();
        // The status label fills in once the account data loads, so wait on it before reading the
        // name.
        await(() -> "已认证".equals(text(main, R.id.four_state_tv)));
        assertEquals("张三", text(main, R.id.four_name_tv));
        // entries and screens are parallel arrays, so the tap on entries[i] must start screens[i];
        // for a certified seeker the head row opens the profile editor without a prompt.
        int[] entries = {R.id.four_head_ll, R.id.four_certificate_ll, R.id.four_collect_ll, R.id.four_msg_ll,
                R.id.four_schedule_ll, R.id.four_account_ll, R.id.four_setting_ll};
        Class<?>[] screens = {SeekerUserInfoActivity.class, PersonalCertificateSeekersActivity2.class,
                MyCollectionSeekersActivity.class, MsgActivity.class, ScheduleActivity.class, AccountActivity.class,
                SeekerSettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            // Each call removes the intent it returns, so every loop pass checks only the start
            // caused by its own tap.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anUncertifiedSeekerIsAskedToCertifyBeforeTheJobInfo() throws Exception {
        signIn(register("13900000052", "123456", "1"), "1");
        MainActivity main = mine();
        // Waiting for 未认证 makes sure the account state has loaded before the head row is tapped,
        // so the gate has something to act on.
        await(() -> "未认证".equals(text(main, R.id.four_state_tv)));
        tap(main.findViewById(R.id.four_head_ll));
        // The head row is gated: an uncertified seeker gets this certification prompt instead of
        // the profile editor.
        assertEquals("请先进行个人认证", dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals(PersonalCertificateSeekersActivity2.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
