/*
 * Checks that the rules screen loads, into its web view, the agreement the backend returns for the
 * type extra. It also checks that for a type the backend does not know, the screen shows the
 * backend's message as a toast instead.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.content.Intent;
import android.webkit.WebView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RulesPlatformActivityTest extends AppTest {

    @Test
    public void showsThePlatformRulesTheBackendReturns() throws Exception {
        RulesPlatformActivity screen = open(RulesPlatformActivity.class, new Intent().putExtra("type", "9"));
        final ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.activity_rules_platform_web));
        // Loading is asynchronous, so the test waits for the first loadDataWithBaseURL call before
        // it reads that call's data.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("平台规则"));
    }

    @Test
    public void anUnknownTypeShowsTheBackendMessage() throws Exception {
        open(RulesPlatformActivity.class, new Intent().putExtra("type", "99"));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("协议不存在", ShadowToast.getTextOfLatestToast());
    }
}
