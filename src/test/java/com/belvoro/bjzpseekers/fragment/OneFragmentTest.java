/*
 * Tests the home tab's swipe card stack and its filters. Accounts registered with "2" publish
 * posts straight to the backend, and then MainActivity is opened. cards waits until the adapter
 * holds the expected number of cards and idles the main looper, so top can read the laid-out card
 * at position 0. The tests cover what a card shows, passing or collecting by swipe direction, the
 * certification gate on collecting, opening a post with a tap, and narrowing the stack by company
 * size or city. Backend tables are read to prove whether a swipe wrote a collect row.
 */
package com.belvoro.bjzpseekers.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.seekers.CheckCityActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OneFragmentTest extends AppTest {

    /** The home card stack once it holds n cards and is laid out. */
    private static RecyclerView cards(MainActivity main, int n) throws Exception {
        RecyclerView cards = main.findViewById(R.id.rv_one);
        await(() -> cards.getAdapter().getItemCount() == n);
        // The item count alone is not enough: layout runs on a later main-looper pass, and
        // findViewByPosition returns null for views not yet laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return cards;
    }

    private static String top(RecyclerView cards, int id) {
        // In the swipe test the later post, published with "2" and titled 导演, sits at position 0
        // ahead of the 演员 post.
        return ((TextView) cards.getLayoutManager().findViewByPosition(0).findViewById(id)).getText().toString();
    }

    @Test
    public void theCardsShowThePostsRecruitersPublished() throws Exception {
        // Publishing with "1" gives a card titled 演员, and the company name passed in fills the
        // professional line.
        publishPost(register("13900000011", "123456", "2"), "1", "星光影业");
        RecyclerView cards = cards(open(MainActivity.class, null), 1);
        assertEquals("演员", top(cards, R.id.tv_item_one_name));
        assertEquals("星光影业", top(cards, R.id.tv_item_one_professional));
    }

    @Test
    public void swipingLeftPassesTheCard() throws Exception {
        String recruiter = register("13900000011", "123456", "2");
        publishPost(recruiter, "1", "星光影业");
        publishPost(recruiter, "2", "星光影业");
        RecyclerView cards = cards(open(MainActivity.class, null), 2);
        assertEquals("导演", top(cards, R.id.tv_item_one_name));
        // A left swipe removes only the top card, leaving one, and writes no collect row.
        swipe(cards, false);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("演员", top(cards, R.id.tv_item_one_name));
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void swipingRightCollectsThePostForACertifiedSeekerWithJobInfo() throws Exception {
        String seeker = certifiedSeeker("13900000012");
        // Besides the certification, this seeker also sends job info; in the uncertified case
        // below neither is done and the swipe is refused.
        post("person/sendApplayPersonMessage", "userId", seeker, "realName", "张三");
        signIn(seeker, "1");
        String postId = publishPost(register("13900000011", "123456", "2"), "1", "星光影业");
        swipe(cards(open(MainActivity.class, null), 1), true);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> collect = backend.table("collects").values().iterator().next();
        // The collect row links the seeker and the post with type 3, read as userId, type and
        // targetId joined by spaces.
        assertEquals(seeker + " 3 " + postId, collect.get("userId") + " " + collect.get("type") + " " + collect.get("targetId"));
    }

    @Test
    public void swipingRightAsksAnUncertifiedSeekerToCertifyAndCollectsNothing() throws Exception {
        signIn(register("13900000012", "123456", "1"), "1");
        publishPost(register("13900000011", "123456", "2"), "1", "星光影业");
        // The uncertified seeker's right swipe raises the certification prompt and leaves the
        // collects table empty.
        swipe(cards(open(MainActivity.class, null), 1), true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("请先进行个人认证",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText().toString());
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void aTapOnTheCardOpensThePost() throws Exception {
        String postId = publishPost(register("13900000011", "123456", "2"), "1", "星光影业");
        MainActivity main = open(MainActivity.class, null);
        tap(cards(main, 1).getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_item_one_img));
        // peekNextStartedActivity checks the target class without removing the intent, so the next
        // call can read the postId extra from that same intent.
        assertEquals(SeekerDetailsActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(postId, shadowOf(main).getNextStartedActivity().getStringExtra("postId"));
    }

    @Test
    public void theChosenCompanySizeNarrowsTheCards() throws Exception {
        String small = register("13900000013", "123456", "2");
        // The two companies are certified with numberId "1" and "2"; after 20-99人 is chosen, only
        // the one with "2", 大影传媒, keeps its card.
        post("person/companyCerty", "userId", small, "company", "小影工作室", "numberId", "1");
        publishPost(small, "1", "小影工作室");
        String large = register("13900000014", "123456", "2");
        post("person/companyCerty", "userId", large, "company", "大影传媒", "numberId", "2");
        publishPost(large, "1", "大影传媒");
        MainActivity main = open(MainActivity.class, null);
        RecyclerView cards = cards(main, 2);
        OneFragment home = (OneFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The filter popup is opened only once listScreen holds five entries, so its list is
        // filled when the test taps into it.
        await(() -> home.listScreen.size() == 5);
        tap(main.findViewById(R.id.iv_one_class));
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RecyclerView) filters.getContentView().findViewById(R.id.pw_rv_screen)).scrollToPosition(3);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(filters.getContentView(), "20-99人");
        tap(filters.getContentView(), "确定");
        // Confirming the filter reloads the stack from two cards down to the single 大影传媒 card.
        await(() -> cards.getAdapter().getItemCount() == 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("大影传媒", top(cards, R.id.tv_item_one_professional));
    }

    @Test
    public void theChosenCityReloadsTheCardsForIt() throws Exception {
        String hangzhou = register("13900000015", "123456", "2");
        // The two recruiters get addresses in different cities; after 杭州市 is chosen, only the card
        // from the recruiter with the 杭州 address stays.
        post("person/sendPersonMessage", "userId", hangzhou, "userName", "李经理", "preAddress", "浙江省杭州市西湖区");
        publishPost(hangzhou, "1", "西湖影业");
        String shanghai = register("13900000016", "123456", "2");
        post("person/sendPersonMessage", "userId", shanghai, "userName", "赵经理", "preAddress", "上海市浦东新区");
        publishPost(shanghai, "1", "浦江传媒");
        MainActivity main = open(MainActivity.class, null);
        RecyclerView cards = cards(main, 2);
        tap(main.findViewById(R.id.tv_one_ads));
        // The city picker is built from the intent MainActivity started, so it runs as if launched
        // by the tap.
        CheckCityActivity cities = open(CheckCityActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> ((RecyclerView) cities.findViewById(R.id.rv_check_city)).getAdapter().getItemCount() > 0);
        // Idling lets the city rows lay out, so the text tap can find 杭州市.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(cities.getWindow().getDecorView(), "杭州市");
        tap(cities.findViewById(R.id.base_more_text));
        // Confirming finishes the picker; the home label takes the chosen city at once, while the
        // card reload is awaited separately below.
        assertTrue(cities.isFinishing());
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.tv_one_ads)).getText().toString());
        await(() -> cards.getAdapter().getItemCount() == 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("西湖影业", top(cards, R.id.tv_item_one_professional));
    }
}
