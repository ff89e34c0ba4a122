/*
 * Walks the recruiter settings screen through its personal information, account security and
 * about-us entries. It checks which activity each tap starts, and that the about-us page loads its
 * HTML and title. Each tap must be followed by exactly one next call, since next consumes the
 * recorded intent.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecruitSettingActivityTest extends AppTest {

    @Test
    public void opensPersonalInformationAccountSecurityAndAboutUs() throws Exception {
        signIn(register("13800000031", "123456", "2"), "2");
        RecruitSettingActivity screen = open(RecruitSettingActivity.class, null);
        tap(screen.findViewById(R.id.setting_user_info_ll));
        assertEquals(PersonalInformationRecruitActivity.class.getName(), next(screen).getComponent().getClassName());
        tap(screen.findViewById(R.id.setting_account_safe_ll));
        // The recorded intent is opened as a real screen so that its own password entry can be
        // tapped.
        AccountSecurityRecruitActivity security = open(AccountSecurityRecruitActivity.class, next(screen));
        tap(security.findViewById(R.id.activity_account_security_recruit_password));
        assertEquals(LoginPassWordRecruitActivity.class.getName(), next(security).getComponent().getClassName());
        tap(screen.findViewById(R.id.setting_about_us_ll));
        AboutUsRecruitActivity about = open(AboutUsRecruitActivity.class, next(screen));
        ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.activity_about_us_recruit_web));
        // The page text arrives asynchronously through loadDataWithBaseURL, so the test waits for
        // the first load before reading it.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h3>关于我们</h3>"));
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.base_title_text)).getText().toString());
    }

    /**
     * Pops the next intent the screen started, so a second call without a new tap returns the one
     * after it, or null once none are left.
     */
    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
