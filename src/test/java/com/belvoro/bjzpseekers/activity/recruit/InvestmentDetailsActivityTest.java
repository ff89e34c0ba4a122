/*
 * Exercises the investment project detail screen for a project published by one user and viewed
 * after a recruiter is set up: like and collect toggles, unlocking contact details with a prop,
 * the prop mall fallback, downloading the business plan, and the share and report menu. The detail
 * helper opens screens with a projectId and a type extra. Assertions read the screen's views, the
 * latest dialog or toast, the Intent the screen started, or rows in the backend's tables after the
 * app's requests.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvestmentDetailsActivityTest extends AppTest {

    /**
     * Used both directly and inside await conditions, so it only reads and never blocks.
     */
    private static String text(InvestmentDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns only once the title view is non-empty, that is after the detail reply has been
     * bound, so callers can read the other fields without waiting again.
     */
    private static InvestmentDetailsActivity detail(String projectId) throws Exception {
        InvestmentDetailsActivity screen = open(InvestmentDetailsActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("type", "investment"));
        await(() -> !text(screen, R.id.tv_investment_title).isEmpty());
        return screen;
    }

    /** The message of the dialog on screen. */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText().toString();
    }

    @Test
    public void showsTheProjectAndLikesCollectsAndUndoesBoth() throws Exception {
        String projectId = passedProject(register("13900000601", "123456", "2"), "长安十二时辰");
        recruiter("13900000602");
        InvestmentDetailsActivity screen = detail(projectId);
        assertEquals("长安十二时辰/电影/融资2000万", text(screen, R.id.tv_investment_title) + "/"
                + text(screen, R.id.tv_investmentDetails_type) + "/" + text(screen, R.id.tv_investmentDetails_demend));
        tap(screen.findViewById(R.id.iv_investment_praise));
        // Each tap sends a request; waiting for the counter text before the next tap keeps the
        // second tap from racing the first reply, so the count reads 1 and then 0.
        await(() -> "1人点赞".equals(text(screen, R.id.tv_investment_praise)));
        tap(screen.findViewById(R.id.iv_investment_praise));
        await(() -> "0人点赞".equals(text(screen, R.id.tv_investment_praise)));
        tap(screen.findViewById(R.id.llayout_investmentDetails_collect));
        await(() -> "取消".equals(text(screen, R.id.tv_investmentDetails_collect)));
        // With exactly one collect row, iterator().next() is that row, and its type field must be
        // "2".
        assertEquals("2", backend.table("collects").values().iterator().next().get("type"));
        tap(screen.findViewById(R.id.llayout_investmentDetails_collect));
        await(() -> "收藏".equals(text(screen, R.id.tv_investmentDetails_collect)));
        // Undoing both must remove the rows, so both tables are empty at the end.
        assertTrue(backend.table("collects").isEmpty() && backend.table("likes").isEmpty());
    }

    @Test
    public void aPropUnlocksTheContactThenCallAndChat() throws Exception {
        String publisherId = register("13900000611", "123456", "2");
        String projectId = passedProject(publisherId, "长安十二时辰");
        String recruiterId = recruiter("13900000612");
        // Gives the viewing recruiter one prop1 directly in the backend, so the unlock dialog
        // offers to use it instead of buying one.
        backend.table("users").get(recruiterId).put("prop1", 1);
        InvestmentDetailsActivity screen = detail(projectId);
        // The communicate row stays hidden until the contact is unlocked.
        assertEquals(View.GONE, screen.findViewById(R.id.llayout_investmentDetails_communicate).getVisibility());
        tap(screen.findViewById(R.id.llayout_investmentDetails_more));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("查看更多重要信息需要使用道具", dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        // After the prop is used, the same row switches to one-tap dialing and the recruiter's
        // prop1 count drops from 1 to 0.
        await(() -> "一键拨号".equals(text(screen, R.id.tv_investmentDetails_more)));
        assertEquals(0, backend.table("users").get(recruiterId).get("prop1"));

        tap(screen.findViewById(R.id.llayout_investmentDetails_more));
        await(() -> dialogMessage().startsWith("确认拨打"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer without placing the call.
        assertEquals(Intent.ACTION_DIAL + " tel:13700000000", dial.getAction() + " " + dial.getDataString());

        tap(screen.findViewById(R.id.llayout_investmentDetails_communicate));
        // The chat Intent is not started at the moment of the tap, so peek waits without consuming
        // it, and getNextStartedActivity then takes it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        // The chat is addressed to the publisher's user id through huanxinId.
        assertEquals(ChatActivity.class.getName() + " " + publisherId, chat.getComponent().getClassName() + " " + chat.getStringExtra("huanxinId"));
    }

    @Test
    public void withoutAPropThePropMallOpens() throws Exception {
        String projectId = passedProject(register("13900000621", "123456", "2"), "长安十二时辰");
        recruiter("13900000622");
        InvestmentDetailsActivity screen = detail(projectId);
        tap(screen.findViewById(R.id.llayout_investmentDetails_more));
        await(() -> ShadowDialog.getLatestDialog() != null);
        // With no prop1 in stock the dialog asks the user to buy one, and confirming opens the
        // mall instead of using a prop.
        assertEquals("查看更多重要信息需要您购买道具", dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        Intent mall = shadowOf(screen).getNextStartedActivity();
        assertEquals(PropMallActivity.class.getName() + " -1 1", mall.getComponent().getClassName() + " "
                + mall.getStringExtra("tag") + " " + mall.getStringExtra("type"));
    }

    @Test
    public void downloadsThePlanFile() throws Exception {
        String projectId = passedProject(register("13900000631", "123456", "2"), "长安十二时辰");
        String recruiterId = recruiter("13900000632");
        backend.table("users").get(recruiterId).put("prop1", 1);
        // Unlocks the project for the recruiter up front through the same endpoint, so the plan
        // row is already available when the screen opens.
        post("ZPZHome/useToolToDetial", "userId", recruiterId, "detialId", projectId, "type", "1");
        InvestmentDetailsActivity screen = detail(projectId);
        assertEquals("商业计划书", text(screen, R.id.tv_investmentDetails_plan));
        tap(screen.findViewById(R.id.rlayout_investmentDetails_plan));
        assertEquals("确认下载商业计划书.pdf?", dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        // The toast text is "已保存到" followed by the saved path, and the path is cut out of it to
        // read the file back.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("已保存到".length()));
        // The saved bytes are decoded as UTF-8 and compared whole with the expected content.
        assertEquals("%PDF-1.4 计划书", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void theMoreMenuSharesTheProjectLinkOrOpensTheReport() throws Exception {
        String projectId = passedProject(register("13900000641", "123456", "2"), "长安十二时辰");
        recruiter("13900000642");
        InvestmentDetailsActivity screen = detail(projectId);
        tap(screen.findViewById(R.id.base_more_img));
        // Share first opens a dialog and then a popup window of targets, and the QQ target is
        // tapped in the application's latest popup.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialogInvestment_share));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pw_llayout_shard_qq));
        // Sharing goes through a system chooser, so the real share Intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the suffix is checked: the text must end with the project's share link built from
        // MyUrl.baseUrl.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(MyUrl.baseUrl + "share/project/" + projectId));

        tap(screen.findViewById(R.id.base_more_img));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialogInvestment_report));
        // The report screen is not started at the moment of the tap, so the test peeks until the
        // Intent appears.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName() + " " + projectId, report.getComponent().getClassName() + " "
                + report.getStringExtra("projectId"));
    }
}
