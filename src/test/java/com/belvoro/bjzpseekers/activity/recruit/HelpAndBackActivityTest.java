/*
 * Drives the help and feedback screen: the short question list, the answer page a tapped row
 * opens, the full paged list reached through the look-more row, and the online customer service
 * entry. Each test opens a screen and waits for its list adapter to fill. It then follows the
 * Intent the screen started into the next activity and checks what that activity shows.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.HelpAndBackListActivity;
import com.belvoro.bjzpseekers.activity.HelpDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpAndBackActivityTest extends AppTest {

    @Test
    public void showsTheFirstSixQuestionsAndATappedOnesAnswer() throws Exception {
        HelpAndBackActivity screen = open(HelpAndBackActivity.class, null);
        RecyclerView questions = screen.findViewById(R.id.HelpAndBack_rv);
        // The list is filled after a request, so the count is only checked once the adapter holds
        // any rows; asserting right after open would see zero.
        await(() -> questions.getAdapter().getItemCount() > 0);
        assertEquals(6, questions.getAdapter().getItemCount());
        row(questions, 1).findViewById(R.id.item_HelpAndBack_ll).performClick();
        // The tap only records the started Intent on the shadow, so the detail activity is built
        // here from that Intent to let its own loading run.
        HelpDetailActivity detail = open(HelpDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.activity_help_detail_web));
        // The answer is loaded into the WebView as data, so the shadow's last loadDataWithBaseURL
        // call is checked for the question's text.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("忘记密码"));
        assertEquals("忘记密码怎么办？", ((TextView) row(questions, 1).findViewById(R.id.item_HelpAndBack_tv)).getText().toString());
    }

    @Test
    public void theFullListLoadsTenQuestionsAndTheRestOnPullingUpAtTheEnd() throws Exception {
        HelpAndBackActivity screen = open(HelpAndBackActivity.class, null);
        tap(screen.findViewById(R.id.HelpAndBack_look_more_ll));
        HelpAndBackListActivity list = open(HelpAndBackListActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView questions = list.findViewById(R.id.HelpAndBack_RecyclerView);
        await(() -> questions.getAdapter().getItemCount() > 0);
        assertEquals(10, questions.getAdapter().getItemCount());
        pullUp(list.findViewById(R.id.HelpAndBack_refresh));
        await(() -> questions.getAdapter().getItemCount() > 10);
        // Position 11 exists only after the pull-up has appended rows past the first ten, so this
        // title proves the second page arrived.
        assertEquals("如何邀请人才面试？", ((TextView) row(questions, 11).findViewById(R.id.item_HelpAndBack_tv)).getText().toString());
    }

    @Test
    public void onlineCustomerServiceOpensTheServiceChat() throws Exception {
        signIn(register("13800000041", "123456", "2"), "2");
        HelpAndBackActivity screen = open(HelpAndBackActivity.class, null);
        RecyclerView questions = screen.findViewById(R.id.HelpAndBack_rv);
        await(() -> questions.getAdapter().getItemCount() > 0);
        tap(screen.findViewById(R.id.HelpAndBack_on_line_customer_ll));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        // The service chat is addressed by the huanxinId extra, which is "0" here rather than a
        // registered user's id.
        assertEquals("0", chat.getStringExtra("huanxinId"));
        ChatActivity chatScreen = open(ChatActivity.class, chat);
        assertEquals("在线客服", ((TextView) chatScreen.findViewById(R.id.title_chat)).getText().toString());
    }
}
