/*
 * Tests the chat screen against the backend replacement, switching between a seeker and a
 * recruiter within one test. Each side is set up through backend routes, then made current by
 * signIn (the stored login) and, where messages are sent, chatLogin (the chat client); both hold
 * one account at a time, so a test sets them before opening a screen as that side. ChatActivity
 * opens with the peer's id in the "huanxinId" extra, and settle waits out the screen's own
 * requests before any view is read. send and shown reach the input line and message list by child
 * position under chatFgtBox.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.recruit.HelpAndBackActivity;
import com.belvoro.bjzpseekers.activity.seekers.SysMsgActivity;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.PopReceiveInvitation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.squareup.okhttp.Dispatcher;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat screen: messages, the recruiter's CV request and interview invitation, the seeker's answers. */
public class ChatActivityTest extends AppTest {

    /** A seeker who saved the job information with a CV attachment (the file as Upload/uploadfile stores it). */
    private String seekerWithCv(String phone) throws Exception {
        // Identity "1" makes a seeker; the file is stored in the backend so the fujianUrl under
        // MyUrl.baseImg resolves and the app can download it later.
        String userId = register(phone, "123456", "1");
        String path = backend.store("resume.pdf", "张三的简历".getBytes("UTF-8"));
        post("person/sendApplayPersonMessage", "userId", userId, "realName", "张三", "fujianUrl", MyUrl.baseImg + path,
                "attachment", "resume.pdf");
        return userId;
    }

    /** A recruiter 王经理 of 星光影业 at 北京市朝阳区建国路88号, signed in. */
    private String recruiterAt(String phone) throws Exception {
        String userId = register(phone, "123456", "2");
        // preAddress and address are saved as two fields; the invitation form shows them joined as
        // 北京市朝阳区建国路88号.
        post("person/sendPersonMessage", "userId", userId, "userName", "王经理", "company", "星光影业",
                "preAddress", "北京市朝阳区", "address", "建国路88号");
        signIn(userId, "2");
        return userId;
    }

    /** The chat with this peer, once the screen's own requests have been answered. */
    private static ChatActivity chat(String peer) throws Exception {
        ChatActivity screen = open(ChatActivity.class, new Intent().putExtra("huanxinId", peer));
        // Opening the screen sends its requests, so its views are only meaningful after settle.
        settle();
        return screen;
    }

    /** Runs the main looper until every request the screens sent has been answered and handled. */
    private static void settle() throws Exception {
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().getDispatcher();
        // A request leaves the dispatcher's counts once its response is in, which can be before
        // its callback has run on the main looper.
        await(() -> requests.getRunningCallCount() + requests.getQueuedCallCount() == 0);
        // One more idle runs any callback posted after await's last idle, so the screen has
        // applied every answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the chat's input line and taps 发送. */
    private static void send(ChatActivity screen, String text) {
        // Child 0 under chatFgtBox is the chat view; its child 0 is the message list and child 1
        // the input row, whose child 0 is the EditText.
        ViewGroup chat = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.chatFgtBox)).getChildAt(0);
        ((EditText) ((ViewGroup) chat.getChildAt(1)).getChildAt(0)).setText(text);
        tap(chat, "发送");
    }

    /** The messages the chat shows, oldest first. */
    private static List<String> shown(ChatActivity screen) {
        ViewGroup chat = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.chatFgtBox)).getChildAt(0);
        ListView list = (ListView) chat.getChildAt(0);
        List<String> texts = new ArrayList<>();
        // Reads the adapter rather than drawn rows, so every message counts even when the list has
        // not been laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((EMMessage) list.getAdapter().getItem(i)).getText());
        }
        return texts;
    }

    private static View popup() {
        // The 更多 menu and the invitation forms are popups, so their views are found through the
        // application's latest popup rather than the screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The recruiter's 更多 menu, then one of its entries (查看简历 / 邀请面试). */
    private static void more(ChatActivity screen, int entry) {
        // tap idles the main looper, so the popup is showing before popup() looks it up.
        tap(screen.findViewById(R.id.icon_more_chat));
        tap(popup().findViewById(entry));
    }

    @Test
    public void aMessageReachesThePeersConversation() throws Exception {
        String seeker = register("13800001501", "123456", "1");
        String recruiter = recruiterAt("13900001501");
        chatLogin(recruiter);
        ChatActivity screen = chat(seeker);
        send(screen, "你好，方便聊聊吗");
        assertEquals(asList("你好，方便聊聊吗"), shown(screen));
        // The send reaches the backend's sentmsgs table from another thread, hence await rather
        // than an immediate check.
        await(() -> !backend.table("sentmsgs").isEmpty());
        assertEquals(seeker, backend.table("sentmsgs").values().iterator().next().get("toId"));

        // Both the chat login and the stored login move to the seeker; the seeker's chat with the
        // recruiter then holds the same single message.
        chatLogin(seeker);
        signIn(seeker, "1");
        assertEquals(asList("你好，方便聊聊吗"), shown(chat(recruiter)));
    }

    @Test
    public void customerServiceGetsTheMessage() throws Exception {
        String seeker = register("13800001502", "123456", "1");
        signIn(seeker, "1");
        chatLogin(seeker);
        HelpAndBackActivity help = open(HelpAndBackActivity.class, null);
        settle();
        tap(help.findViewById(R.id.HelpAndBack_on_line_customer_ll));
        Intent started = shadowOf(help).getNextStartedActivity();
        // The started intent's extras carry the customer service huanxinId, later checked as the
        // message's toId.
        ChatActivity screen = open(ChatActivity.class, started);
        // The 更多 menu with 查看简历 and 邀请面试 is hidden in the customer service chat.
        assertEquals(View.GONE, screen.findViewById(R.id.icon_more_chat).getVisibility());
        send(screen, "怎么发布职位？");
        await(() -> !backend.table("sentmsgs").isEmpty());
        String service = started.getStringExtra("huanxinId");
        assertEquals(service, backend.table("sentmsgs").values().iterator().next().get("toId"));
        assertEquals("怎么发布职位？", EMClient.getInstance().chatManager()
                .getConversation(service).getLastMessage().getText());
    }

    @Test
    public void theRecruiterDownloadsTheCvOnceTheSeekerAgrees() throws Exception {
        String seeker = seekerWithCv("13800001511");
        String recruiter = recruiterAt("13900001511");
        // Without the seeker's consent, 查看简历 sends a request and the seeker gets a system notice.
        more(chat(seeker), R.id.lookResumeTv);
        await(() -> "已发送申请，请等待对方同意".equals(ShadowToast.getTextOfLatestToast()));

        signIn(seeker, "1");
        SysMsgActivity notices = open(SysMsgActivity.class, null);
        RecyclerView rows = notices.findViewById(R.id.rv_sys_msg);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("星光影业的王经理请求查看您的简历",
                ((TextView) row(rows, 0).findViewById(R.id.tv_title_item_sys_msg)).getText().toString());
        tap(row(rows, 0).findViewById(R.id.tv_ok_item_sys_msg));
        await(() -> "已同意".equals(ShadowToast.getTextOfLatestToast()));

        // After consent the same menu entry opens a confirm dialog; confirming downloads the CV
        // and the toast names the saved path after 已保存到.
        signIn(recruiter, "2");
        ChatActivity screen = chat(seeker);
        more(screen, R.id.lookResumeTv);
        await(() -> ShadowDialog.getLatestDialog() instanceof com.belvoro.bjzpseekers.popupwindow.Dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到"));
        // Stripping the 已保存到 prefix leaves the file path, whose bytes must equal what seekerWithCv
        // stored.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("已保存到".length()));
        assertEquals("张三的简历", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void aRefusedRequestLeavesTheCvClosedAndNoAttachmentNoRequest() throws Exception {
        String seeker = seekerWithCv("13800001512");
        String recruiter = recruiterAt("13900001512");
        // Posting ApplyLookFile directly stands for the recruiter's first 查看简历 request.
        post("zpzhome/ApplyLookFile", "userId", recruiter, "bApplyId", seeker);
        signIn(seeker, "1");
        SysMsgActivity notices = open(SysMsgActivity.class, null);
        RecyclerView rows = notices.findViewById(R.id.rv_sys_msg);
        await(() -> rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0).findViewById(R.id.tv_refused_item_sys_msg));
        await(() -> "已拒绝".equals(ShadowToast.getTextOfLatestToast()));

        signIn(recruiter, "2");
        more(chat(seeker), R.id.lookResumeTv);
        await(() -> "已发送申请，请等待对方同意".equals(ShadowToast.getTextOfLatestToast()));
        // Refusal does not block a new request: one notice for each request, two in all.
        assertEquals(2, backend.table("sysmsgs").size());

        String bare = register("13800001513", "123456", "1");
        // A seeker without a CV attachment gets no request; the recruiter sees a toast instead.
        more(chat(bare), R.id.lookResumeTv);
        await(() -> "对方还没有上传简历附件".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anInvitationSentWithAPickedTimeIsAcceptedWhenTheSeekerOpensTheChat() throws Exception {
        String seeker = register("13800001521", "123456", "1");
        String recruiter = recruiterAt("13900001521");
        more(chat(seeker), R.id.inviteResumeTv);
        View form = popup();
        // The address is filled in from the recruiter's saved preAddress and address.
        EditText address = form.findViewById(R.id.invitationAddressEt);
        assertEquals("北京市朝阳区建国路88号", address.getText().toString());
        address.setText("");
        // With an empty address the form toasts and stays open, so it can be filled and sent
        // again.
        tap(form.findViewById(R.id.sureInvitationBtn));
        assertEquals("请输入面试地点", ShadowToast.getTextOfLatestToast());
        address.setText("北京市朝阳区建国路88号3层");
        tap(form.findViewById(R.id.selectTimeIv));
        // The wheels count from zero except the year: 1 is next year, 5 is June, 19 is day 20,
        // then hour 14 and minute 30, as the assertion below reads.
        pick(1, 5, 19, 14, 30);
        // Computed at run time, so the expected text holds in any year.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals(year + "-06-20 14:30", ((TextView) form.findViewById(R.id.invitationTimeTv)).getText().toString());
        tap(form.findViewById(R.id.sureInvitationBtn));
        await(() -> "面试邀请已发送".equals(ShadowToast.getTextOfLatestToast()));

        signIn(seeker, "1");
        // Opening the chat with the inviting recruiter shows the pending invitation as a
        // PopReceiveInvitation.
        chat(recruiter);
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shown instanceof PopReceiveInvitation);
        assertEquals("王经理/面试时间：" + year + "-06-20 14:30/面试地点：北京市朝阳区建国路88号3层",
                ((TextView) popup().findViewById(R.id.invitationNameTv)).getText() + "/"
                        + ((TextView) popup().findViewById(R.id.invitationTimeTv)).getText() + "/"
                        + ((TextView) popup().findViewById(R.id.invitationAddressTv)).getText());
        tap(popup().findViewById(R.id.agreeInvitationBtn));
        await(() -> "已接受面试邀请，已加入日程安排".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting makes one schedule for the seeker and one for the recruiter.
        assertEquals(2, backend.table("schedules").size());
    }

    @Test
    public void aRefusedInvitationMakesNoScheduleAndIsNotShownAgain() throws Exception {
        String seeker = register("13800001522", "123456", "1");
        String recruiter = recruiterAt("13900001522");
        // Posted directly with a fixed time, as the form would send it.
        post("ZPZHome/sendInvitations", "userId", recruiter, "targetId", seeker, "time", "2030-05-01 10:00",
                "address", "北京市朝阳区建国路88号");
        signIn(seeker, "1");
        chat(recruiter);
        PopupWindow invitation = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup().findViewById(R.id.refuseInvitationBtn));
        await(() -> "已拒绝面试邀请".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.table("schedules").isEmpty());
        // Refusing closes the popup and creates no schedule.
        assertFalse(invitation.isShowing());

        chat(recruiter);
        // The latest popup is still the refused one, so reopening the chat showed no new
        // invitation.
        assertEquals(invitation, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
