/*
 * Drives MsgActivity under Robolectric with users, records and chat traffic built through the
 * AppTest helpers. Each test registers the users, has the seeker log in to chat and sends text
 * messages through the chat SDK. It then opens the conversation screen and waits on its
 * RecyclerView until names, last messages and unread counts show. The first test also checks that
 * a conversation with the serviceId from helpAndBack is not listed, that tapping a row starts
 * ChatActivity for the peer, and that coming back hides the unread badge. The other two tests
 * check that a row added for a second peer also gets its name, whether the message arrives on
 * another thread or while the first names are still loading.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 消息: the user's conversations from the chat stand-in, named through QZZHome/GetUserInfo. */
public class MsgActivityTest extends AppTest {

    /**
     * Registers with role code "2" and saves a name and company through sendPersonMessage, so the
     * conversation list has a name to show for this id. Returns the new userId.
     */
    private String recruiterNamed(String phone, String name) throws Exception {
        String userId = register(phone, "123456", "2");
        post("person/sendPersonMessage", "userId", userId, "userName", name, "company", "星光影业");
        return userId;
    }

    /** A text message from the peer's client to the user logged in here. */
    private static void receive(String from, String to, String text) {
        // createTxtSendMessage addresses the message to `to`, and setFrom then makes the peer its
        // author, so the one logged-in client can produce a message that looks incoming.
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** The text of a view on a shown row; "" while the list does not show that row yet. */
    private static String text(RecyclerView list, int row, int id) {
        // row is called for position 0 before the holder lookup. findViewHolderForAdapterPosition
        // returns null for a row with no bound view, and that null becomes "", so await conditions
        // keep polling instead of throwing.
        row(list, 0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePeersConversationsButNotCustomerServiceWithNamesAndUnreadCountsAndATapOpensTheChat() throws Exception {
        String seeker = register("13800001541", "123456", "1");
        String recruiter = recruiterNamed("13900001541", "王经理");
        // Saves the seeker's job info and has the recruiter ask to view it, so the two users are
        // linked before the seeker signs in.
        post("person/sendApplayPersonMessage", "userId", seeker, "realName", "张三", "fujianUrl",
                MyUrl.baseImg + "upload/cv.pdf");
        post("zpzhome/ApplyLookFile", "userId", recruiter, "bApplyId", seeker);
        signIn(seeker, "1");
        chatLogin(seeker);
        // The serviceId comes from helpAndBack's Data object. The seeker sends it one message so a
        // service conversation exists, which the single-row count below must leave out.
        String service = post("person/helpAndBack", "page", "1", "pageSize", "6").getAsJsonObject("Data")
                .get("serviceId").getAsString();
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", service));
        // Two incoming messages from the recruiter, so the row should show the later text and an
        // unread count of 2.
        receive(recruiter, seeker, "你好");
        receive(recruiter, seeker, "明天来面试吗");
        ActivityController<MsgActivity> controller = Robolectric.buildActivity(MsgActivity.class).setup();
        MsgActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.chatConversationRv);
        // Names arrive after a separate lookup, so the test waits for the name before it reads the
        // other fields.
        await(() -> "王经理".equals(text(list, 0, R.id.item_conversation_userName)));
        // One row only: the recruiter's conversation is listed and the service one is not.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("明天来面试吗/2", text(list, 0, R.id.item_conversation_content) + "/"
                + text(list, 0, R.id.item_chat_msg_unread_tv));
        await(() -> screen.findViewById(R.id.red_point).getVisibility() == View.VISIBLE);

        tap(row(list, 0).findViewById(R.id.item_chat_conversation_ll));
        // getNextStartedActivity removes the intent from the queue, so it can be checked here and
        // then reused to open the chat.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(recruiter, chat.getStringExtra("huanxinId"));
        open(ChatActivity.class, chat);
        // Cycling the list screen through pause, stop, restart and resume makes it reload after
        // the chat was opened. The badge must then be GONE, so opening the chat has to mark the
        // messages read.
        controller.pause().stop().restart().start().resume();
        await(() -> row(list, 0).findViewById(R.id.item_chat_msg_unread_fl).getVisibility() == View.GONE);
    }

    @Test
    public void aMessageFromANewPeerAddsItsRowUnderItsOwnName() throws Exception {
        String seeker = register("13800001542", "123456", "1");
        String first = recruiterNamed("13900001542", "王经理");
        String second = recruiterNamed("13900001543", "李导演");
        signIn(seeker, "1");
        chatLogin(seeker);
        receive(first, seeker, "你好");
        MsgActivity screen = open(MsgActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.chatConversationRv);
        await(() -> "王经理".equals(text(list, 0, R.id.item_conversation_userName)));

        // the chat SDK calls its listeners on its own thread; the list changes only on the UI thread
        Thread sdk = new Thread(() -> receive(second, seeker, "有个角色想请你试镜"));
        sdk.start();
        sdk.join();
        // Right after join the count is still 1, because the list only changes on the UI thread.
        // The await below runs until the second row shows a name.
        assertEquals(1, list.getAdapter().getItemCount());
        await(() -> !text(list, 1, R.id.item_conversation_userName).isEmpty());
        assertEquals("王经理/李导演", text(list, 0, R.id.item_conversation_userName) + "/"
                + text(list, 1, R.id.item_conversation_userName));
    }

    @Test
    public void aMessageFromANewPeerWhileTheNamesLoadGetsItsRowNamedToo() throws Exception {
        String seeker = register("13800001544", "123456", "1");
        String first = recruiterNamed("13900001544", "王经理");
        String second = recruiterNamed("13900001545", "李导演");
        signIn(seeker, "1");
        chatLogin(seeker);
        receive(first, seeker, "你好");
        // The screen is created and resumed but not yet made visible, so the second message
        // arrives while the first name lookup is still pending.
        ActivityController<MsgActivity> controller = Robolectric.buildActivity(MsgActivity.class).create().start().resume();
        // the names asked for the first conversation come back after the second has been listed
        receive(second, seeker, "有个角色想请你试镜");
        // visible() attaches the window so the RecyclerView lays out its rows and text() can find
        // their holders.
        MsgActivity screen = controller.visible().get();
        RecyclerView list = screen.findViewById(R.id.chatConversationRv);
        await(() -> !text(list, 1, R.id.item_conversation_userName).isEmpty());
        assertEquals("王经理/李导演", text(list, 0, R.id.item_conversation_userName) + "/"
                + text(list, 1, R.id.item_conversation_userName));
    }
}
