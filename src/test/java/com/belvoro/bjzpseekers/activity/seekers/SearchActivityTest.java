/*
 * Drives SearchActivity for both roles. A seeker reaches it from MainActivity and searches job
 * posts, and a recruiter opens it with a style extra and searches certified seekers. search()
 * types a keyword, sends it as the keyboard would, waits for the expected number of cards and lets
 * them lay out. Swiping the top card collects it, which is checked in the "collects" row by user,
 * type and target.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTest {

    /** Types the keyword, sends it, and returns the result cards once they hold n and are laid out. */
    private static RecyclerView search(SearchActivity screen, String keyword, int n) throws Exception {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        // IME_ACTION_SEND triggers the search the same way the keyboard's send key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView cards = screen.findViewById(R.id.rv_search);
        await(() -> cards.getAdapter().getItemCount() == n);
        // Idling the main looper for 100 ms lets the cards lay out. Without it,
        // findViewByPosition(0) in top() can return null.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return cards;
    }

    private static String top(RecyclerView cards) {
        // Reads the name on the card at position 0; that card must already be laid out.
        return ((TextView) cards.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_item_one_name)).getText().toString();
    }

    private String onlyCollect() {
        // Reads only the first row; each test expects exactly one collect.
        Map<String, Object> collect = backend.table("collects").values().iterator().next();
        return collect.get("userId") + " " + collect.get("type") + " " + collect.get("targetId");
    }

    @Test
    public void aSeekerSearchesPostsByKeywordAndCollectsOne() throws Exception {
        String recruiter = register("13900000041", "123456", "2");
        publishPost(recruiter, "1", "星光影业");
        // Two posts from one recruiter. The keyword 导演 is expected to match only this second one,
        // whose id is the collect target checked below.
        String director = publishPost(recruiter, "2", "星光影业");
        String seeker = register("13900000042", "123456", "1");
        signIn(seeker, "1");
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.tv_one_search));
        SearchActivity screen = open(SearchActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView cards = search(screen, "导演", 1);
        assertEquals("导演", top(cards));
        // The call icon starts ChatActivity with the poster's id as huanxinId.
        tap(cards.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_item_one_call));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName() + " " + recruiter,
                chat.getComponent().getClassName() + " " + chat.getStringExtra("huanxinId"));
        swipe(cards, true);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A seeker's collect is stored with type 3 and the post id as target.
        assertEquals(seeker + " 3 " + director, onlyCollect());
    }

    @Test
    public void aRecruiterSearchesTalentByKeywordAndCollectsOne() throws Exception {
        String li = certifiedSeeker("13900000043");
        post("person/sendApplayPersonMessage", "userId", li, "realName", "李四");
        String wang = certifiedSeeker("13900000044");
        post("person/sendApplayPersonMessage", "userId", wang, "realName", "王五");
        String recruiter = register("13900000045", "123456", "2");
        signIn(recruiter, "2");
        // style 1 and cityName 全国 switch the screen to searching people across all cities.
        SearchActivity screen = open(SearchActivity.class, new Intent().putExtra("style", 1).putExtra("cityName", "全国"));
        RecyclerView cards = search(screen, "李四", 1);
        assertEquals("李四", top(cards));
        swipe(cards, true);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A recruiter's collect is stored with type 0 and the seeker's userId as target.
        assertEquals(recruiter + " 0 " + li, onlyCollect());
    }
}
