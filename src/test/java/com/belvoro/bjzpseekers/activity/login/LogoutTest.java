/*
 * Each test signs a user in, logs the chat client in, then confirms the logout dialog in that
 * identity's settings screen. In both tests the stored user id becomes "" and the chat client has
 * no current user. The seeker's settings screen finishes; for a recruiter, the seeker home starts
 * and the open recruiter home finishes.
 */
package com.belvoro.bjzpseekers.activity.login;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.MainRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.RecruitSettingActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerSettingActivity;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out from the seeker's and the recruiter's settings. */
public class LogoutTest extends AppTest {

    @Test
    public void aSeekerLogsOutOfTheAppAndTheChatAndSettingsClose() throws Exception {
        String userId = register("13800000009", "abc123", "1");
        signIn(userId, "1");
        // The chat client is logged in so the test can check that logging out clears its current
        // user.
        chatLogin(userId);
        SeekerSettingActivity settings = open(SeekerSettingActivity.class, null);
        tap(settings.findViewById(R.id.seeker_setting_login_out));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        assertNull(EMClient.getInstance().getCurrentUser());
        // The seeker's settings screen finishes after the logout.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aRecruiterLogsOutAndLeavesTheRecruiterHomeForTheSeekerHome() throws Exception {
        String userId = register("13800000008", "abc123", "2");
        signIn(userId, "2");
        chatLogin(userId);
        // The recruiter home is opened first so the test can check that the settings logout
        // finishes it.
        MainRecruitActivity home = open(MainRecruitActivity.class, null);
        RecruitSettingActivity settings = open(RecruitSettingActivity.class, null);
        tap(settings.findViewById(R.id.setting_login_out));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        assertNull(EMClient.getInstance().getCurrentUser());
        // The recruiter's settings start the seeker home, MainActivity, after the logout.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
