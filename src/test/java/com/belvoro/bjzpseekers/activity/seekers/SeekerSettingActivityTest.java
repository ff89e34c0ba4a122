/*
 * Checks the seeker settings screen with Robolectric. The profile row is gated on personal
 * certification, and the account security and about-us rows start their own screens. Each test
 * registers and signs in a fresh account, opens the activity and taps rows. It then reads the
 * started intents from the activity's shadow, where getNextStartedActivity removes the intent it
 * returns, so each check sees only the start caused by its own tap.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.recruit.AccountSecurityRecruitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeekerSettingActivityTest extends AppTest {

    @Test
    public void theProfileRowAsksToCertifyFirstAndThenOpensTheProfile() throws Exception {
        String userId = register("13800000051", "123456", "1");
        signIn(userId, "1");
        SeekerSettingActivity settings = open(SeekerSettingActivity.class, null);
        tap(settings.findViewById(R.id.seeker_setting_user_info_ll));
        // The dialog shows up only after the tap has been handled, so poll until one exists before
        // reading its message.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请进行个人认证", ((TextView) prompt.findViewById(R.id.pw_dialog_msg)).getText().toString());
        // Confirming the prompt starts certification; next removes that intent so the later
        // assertion sees only the start from the second tap.
        tap(prompt.findViewById(R.id.pw_dialog_confirm));
        assertEquals(PersonalCertificateSeekersActivity2.class.getName(), next(settings));

        // The account is certified directly on the backend instead of through the UI, so the same
        // settings instance meets a certified user on the next tap.
        post("person/personCerty", "userId", userId, "realName", "张三", "idCard", "11010519491231002X", "postId", "1",
                "wordTimer1", "2015 - 03", "wordTimer2", "至今", "sex", "1", "headImg", "upload/head.jpg", "type", "0");
        tap(settings.findViewById(R.id.seeker_setting_user_info_ll));
        // peekNextStartedActivity waits without removing the intent, which leaves it for next to
        // read and check.
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(SeekerUserInfoActivity.class.getName(), next(settings));
    }

    @Test
    public void opensAccountSecurityAndAboutUs() throws Exception {
        signIn(register("13800000052", "123456", "1"), "1");
        SeekerSettingActivity settings = open(SeekerSettingActivity.class, null);
        tap(settings.findViewById(R.id.seeker_setting_account_safe_ll));
        assertEquals(AccountSecurityRecruitActivity.class.getName(), next(settings));
        tap(settings.findViewById(R.id.seeker_setting_about_us_ll));
        // The about screen is launched with the very intent the settings screen started, so it
        // runs with whatever extras that tap supplied.
        SeekerAboutUsActivity about = open(SeekerAboutUsActivity.class, shadowOf(settings).getNextStartedActivity());
        ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.aboutUsWeb));
        // The page arrives through loadDataWithBaseURL, so wait until the shadow records such a
        // call before checking that the data holds the about-us heading.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("关于我们"));
    }

    /**
     * Removes the oldest pending started intent and returns its target class name; throws
     * NullPointerException if nothing was started.
     */
    private static String next(SeekerSettingActivity settings) {
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }
}
