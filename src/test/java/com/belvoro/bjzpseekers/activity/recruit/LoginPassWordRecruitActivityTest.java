/*
 * Walks the login password change from both the seeker settings screen and the recruit settings
 * screen, through account security, into the change form. The change helper builds each next
 * activity from the Intent the previous one started, then fills in the old password and the new
 * one twice and submits. The tests check whether the form finished and which password the backend
 * stores.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.app.Activity;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.seekers.SeekerSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class LoginPassWordRecruitActivityTest extends AppTest {

    @Test
    public void aSeekerChangesThePasswordFromAccountSecurity() throws Exception {
        String userId = register("13800000006", "abc123", "1");
        signIn(userId, "1");
        SeekerSettingActivity settings = open(SeekerSettingActivity.class, null);
        tap(settings.findViewById(R.id.seeker_setting_account_safe_ll));
        LoginPassWordRecruitActivity screen = change(settings, "abc123", "xyz789");
        // Finishing the form is the sign that the change was accepted.
        await(() -> screen.isFinishing());
        assertEquals("xyz789", backend.table("users").get(userId).get("password"));
    }

    @Test
    public void aRecruiterGivingAWrongOldPasswordKeepsIt() throws Exception {
        String userId = register("13800000006", "abc123", "2");
        signIn(userId, "2");
        RecruitSettingActivity settings = open(RecruitSettingActivity.class, null);
        tap(settings.findViewById(R.id.setting_account_safe_ll));
        LoginPassWordRecruitActivity screen = change(settings, "abc124", "xyz789");
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong old password keeps the form open and leaves the stored password unchanged.
        assertFalse(screen.isFinishing());
        assertEquals("abc123", backend.table("users").get(userId).get("password"));
    }

    /** From the settings screen that opened account security: the login password row, then the form. */
    private static LoginPassWordRecruitActivity change(Activity settings, String old, String password) {
        // getNextStartedActivity consumes the settings screen's pending Intent, so change expects
        // exactly one tap of the account security row before it runs.
        AccountSecurityRecruitActivity security = Robolectric.buildActivity(AccountSecurityRecruitActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        tap(security.findViewById(R.id.activity_account_security_recruit_password));
        LoginPassWordRecruitActivity screen = Robolectric.buildActivity(LoginPassWordRecruitActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.activity_login_pass_word_recruit_password)).setText(old);
        ((EditText) screen.findViewById(R.id.activity_login_pass_word_recruit_newword)).setText(password);
        ((EditText) screen.findViewById(R.id.activity_login_pass_word_recruit_new2word)).setText(password);
        // The new password goes into both new-password fields, so only the old password decides
        // the outcome.
        tap(screen.findViewById(R.id.activity_login_pass_word_recruit_comit));
        return screen;
    }
}
