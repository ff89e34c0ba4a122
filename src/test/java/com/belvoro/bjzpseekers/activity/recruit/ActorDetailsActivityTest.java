/*
 * Exercises the resume detail screen for a seeker as a recruiter sees it. Each test first builds a
 * seeker through the same routes the app posts to: certification, then job information. It then
 * creates a recruiter with recruiter(phone) and opens the screen with the seeker's id as peopleId,
 * waiting until the name is filled, which shows the detail request has answered. The tests then
 * check the rendered fields, the collect toggle and its count, the share intent and the chat
 * launch. Each test uses its own phone numbers, so no two tests reuse an account.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActorDetailsActivityTest extends AppTest {

    /** A seeker certified as 演员 who saved his job information through the app's routes. */
    private String seeker(String phone) throws Exception {
        // Identity "1" is the seeker identity, the same one the registration test asserts for a
        // seeker.
        String userId = register(phone, "123456", "1");
        // The data is saved in the order the app's screens send it: certification first, then the
        // job information below.
        post("person/personCerty", "userId", userId, "realName", "张三", "idCard", "110101199001011234",
                "postId", "1", "wordTimer1", "2015 - 09", "wordTimer2", "至今", "sex", "1", "headImg", "upload/head.jpg", "type", "0");
        // The ids sent here are shown as labels, not numbers. For example, showsWhatTheSeekerSaved
        // expects 本科 rather than 3 for academicId.
        post("person/sendApplayPersonMessage", "userId", userId, "realName", "张三", "name", "小张", "sex", "1",
                "birthday", "1990-01-01", "preAddress", "北京市东城区", "address", "东直门", "applayId", "1",
                "academicId", "3", "School", "北京电影学院", "specia", "表演", "wordTimer1", "2015 - 09",
                "wordTimer2", "至今", "email", "zhang@example.com", "expriceId", "2", "moneyId", "3",
                "getAward", "最佳新人", "isHidden", "0");
        return userId;
    }

    /**
     * Returns a TextView's current text as a plain String, so that fields can be compared or
     * joined.
     */
    private static String text(ActorDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ActorDetailsActivity resume(String peopleId) throws Exception {
        ActorDetailsActivity screen = open(ActorDetailsActivity.class, new Intent().putExtra("peopleId", peopleId));
        // An empty name means the detail request has not answered yet. Every later read in a test
        // depends on this wait.
        await(() -> !text(screen, R.id.tv_actorDetails_name).isEmpty());
        return screen;
    }

    @Test
    public void showsWhatTheSeekerSaved() throws Exception {
        String seekerId = seeker("13800000201");
        recruiter("13900000201");
        ActorDetailsActivity screen = resume(seekerId);
        // Joins nine fields with slashes so that a single assertion shows every mismatch at once.
        // The last field carries the seeker's state and availability as one text.
        assertEquals("张三/小张/演员/本科/北京电影学院/表演/zhang@example.com/最佳新人/离职-随时到岗",
                text(screen, R.id.tv_actorDetails_name) + "/" + text(screen, R.id.tv_actorDetails_nick) + "/"
                        + text(screen, R.id.tv_actorDetails_post) + "/" + text(screen, R.id.tv_actorDetails_education) + "/"
                        + text(screen, R.id.tv_actorDetails_school) + "/" + text(screen, R.id.tv_actorDetails_major) + "/"
                        + text(screen, R.id.tv_actorDetails_email) + "/" + text(screen, R.id.tv_actorDetails_Winning) + "/"
                        + text(screen, R.id.tv_actorDetails_state));
    }

    @Test
    public void collectsAndUncollectsTheResume() throws Exception {
        String seekerId = seeker("13800000211");
        recruiter("13900000211");
        ActorDetailsActivity screen = resume(seekerId);
        assertEquals("收藏", text(screen, R.id.resumeDetailCollectStateTv));
        // Each tap flips the state only after the backend answers, hence the waits on the label.
        // The count moves from 0 to 1 and back to 0, and the collects table must end up empty.
        tap(screen.findViewById(R.id.llayout_actorDetails_collect));
        await(() -> "取消".equals(text(screen, R.id.resumeDetailCollectStateTv)));
        assertEquals("1 收藏", text(screen, R.id.tv_actorDetails_collectionNum));
        tap(screen.findViewById(R.id.llayout_actorDetails_collect));
        await(() -> "收藏".equals(text(screen, R.id.resumeDetailCollectStateTv)));
        assertEquals("0 收藏", text(screen, R.id.tv_actorDetails_collectionNum));
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void sharesTheResumeLinkThroughTheShareSheet() throws Exception {
        String seekerId = seeker("13800000221");
        recruiter("13900000221");
        ActorDetailsActivity screen = resume(seekerId);
        tap(screen.findViewById(R.id.base_more_img));
        // The share sheet is a popup window, so the test reaches it through the application's
        // latest popup rather than through the activity.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pw_llayout_shard_wenxin));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text only has to end with the link built from MyUrl.baseUrl, share/people/
        // and the seeker id. Any text before the link is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(MyUrl.baseUrl + "share/people/" + seekerId));
    }

    @Test
    public void chatOpensWithTheSeeker() throws Exception {
        String seekerId = seeker("13800000231");
        recruiter("13900000231");
        ActorDetailsActivity screen = resume(seekerId);
        tap(screen.findViewById(R.id.llayout_actorDetails_communicate));
        // The chat screen starts after an asynchronous step, so the test peeks until an intent
        // appears and only then consumes it with getNextStartedActivity.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The seeker's user id is passed as the chat id in huanxinId.
        assertEquals(seekerId, chat.getStringExtra("huanxinId"));
    }
}
