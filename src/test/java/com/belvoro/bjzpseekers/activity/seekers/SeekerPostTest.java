/*
 * Covers what a seeker does with a job post. publishedPost has a certified recruiter publish one
 * post, and jobSeeker makes a certified seeker with saved education and experience ids. Most tests
 * open SeekerDetailsActivity through detail(), which returns only once the title has loaded. They
 * check collecting, sharing, chat, the company page and the competitiveness analysis, which spends
 * one prop2. The last tests repeat collecting and analysis from MyCollectionSeekersActivity and
 * CollectSeekerDetailsActivity. analysis() confirms the prop dialog, opens
 * CompetitivePowerAnalysisActivity and downloads the URL its WebView loaded, so assertions read
 * the page's HTML.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.CompetitivePowerAnalysisActivity;
import com.belvoro.bjzpseekers.activity.recruit.PropMallActivity;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seeker and job posts: the post detail, the company, the competitiveness analysis, collected posts. */
public class SeekerPostTest extends AppTest {

    @Test
    public void theDetailShowsThePostAndCollectsIt() throws Exception {
        String postId = publishedPost();
        signIn(jobSeeker("13800000902", "3", "2"), "1");
        SeekerDetailsActivity screen = detail(postId);
        assertEquals("星光影业", ((TextView) screen.findViewById(R.id.tv_name_seekers_detsils)).getText().toString());
        // The level shown is the post's education requirement, not the seeker's.
        assertEquals("本科", ((TextView) screen.findViewById(R.id.tv_level_seekers_detsils)).getText().toString());

        TextView collect = screen.findViewById(R.id.tv_collection_seekers_detsils);
        tap(screen.findViewById(R.id.lv_collection_seekers_detsils));
        // The collect is confirmed when the label becomes selected after the request returns.
        await(collect::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A freshly opened detail screen also shows the post as collected, so that state comes
        // from the backend, not this screen.
        assertTrue(((TextView) detail(postId).findViewById(R.id.tv_collection_seekers_detsils)).isSelected());

        // A second tap uncollects, which removes the backend row.
        tap(screen.findViewById(R.id.lv_collection_seekers_detsils));
        await(() -> !collect.isSelected());
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void sharingHandsThePostLinkToTheShareSheet() throws Exception {
        String postId = publishedPost();
        // No one signs in here; sharing is checked without a signed-in user.
        SeekerDetailsActivity screen = detail(postId);
        screen.findViewById(R.id.base_more_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pw_llayout_shard_wenxin).performClick();
        // The share option starts a chooser whose EXTRA_INTENT holds the SEND intent carrying the
        // post link.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(MyUrl.baseUrl + "share/post/" + postId));
        assertEquals("分享成功了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatOpensWithThePoster() throws Exception {
        String postId = publishedPost();
        String recruiterId = (String) backend.table("posts").get(postId).get("userId");
        signIn(jobSeeker("13800000903", "3", "2"), "1");
        SeekerDetailsActivity screen = detail(postId);
        tap(screen.findViewById(R.id.lv_chat_seekers_detsils));
        // The chat start may wait on a request, so the test waits for an intent before taking it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(recruiterId, chat.getStringExtra("huanxinId"));
    }

    @Test
    public void chatFirstAsksACertifiedSeekerForTheJobInfo() throws Exception {
        String postId = publishedPost();
        // A certified seeker with no job info gets a dialog instead of the chat; confirming it
        // opens SeekerUserInfoActivity.
        signIn(certifiedSeeker("13800000904"), "1");
        SeekerDetailsActivity screen = detail(postId);
        tap(screen.findViewById(R.id.lv_chat_seekers_detsils));
        assertEquals("请完善求职信息", ((TextView) dialogView(R.id.pw_dialog_msg)).getText().toString());
        dialogView(R.id.pw_dialog_confirm).performClick();
        assertEquals(SeekerUserInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCompanyRowShowsTheCertifiedCompany() throws Exception {
        String postId = publishedPost();
        String recruiterId = (String) backend.table("posts").get(postId).get("userId");
        // Certifies the poster's company with numberId 2 and HangYe 1, then sets review result
        // "2". The company page is then expected to show 20-99人 and 影视制作.
        post("person/companyCerty", "userId", recruiterId, "company", "星光影业", "numberId", "2", "HangYe", "1", "type", "1");
        backend.review("companies", recruiterId, "2");
        signIn(jobSeeker("13800000905", "3", "2"), "1");
        SeekerDetailsActivity screen = detail(postId);
        tap(screen.findViewById(R.id.lv_seekers_detsils));
        CompanyDetailsActivity company = Robolectric.buildActivity(CompanyDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView name = company.findViewById(R.id.activity_company_details_CompanyName);
        await(() -> name.getText().length() > 0);
        assertEquals("星光影业", name.getText().toString());
        assertEquals("人员规模：20-99人",
                ((TextView) company.findViewById(R.id.activity_company_details_people_counting)).getText().toString());
        assertEquals("行业：影视制作", ((TextView) company.findViewById(R.id.activity_company_details_type2)).getText().toString());
    }

    @Test
    public void theAnalysisUsesAPropAndShowsHowTheSeekerCompares() throws Exception {
        String postId = publishedPost();
        String me = jobSeeker("13800000906", "4", "1");
        // Gives the seeker one prop2 directly in the users row; the analysis must bring it to 0.
        backend.table("users").get(me).put("prop2", 1);
        // A second seeker collects the post, so the analysis counts one collector, who meets both
        // requirements.
        post("ZPZHome/collect", "userId", jobSeeker("13800000907", "3", "2"), "type", "3", "collectId", postId, "collectType", "0");
        signIn(me, "1");
        SeekerDetailsActivity screen = detail(postId);
        tap(screen.findViewById(R.id.lv_competitiveness_seekers_detsils));
        String page = analysis(screen);
        assertEquals(0, backend.table("users").get(me).get("prop2"));
        // Passing the page as the assertion message prints the whole HTML if the text is missing.
        assertTrue(page, page.contains("收藏该职位的求职者 1 人，其中学历与经验都符合要求的 1 人"));
        // The table rows compare the post's requirement with this seeker's own values and give a
        // verdict for each.
        assertTrue(page, page.contains("<td>学历</td><td>本科</td><td>硕士</td><td>符合</td>"));
        assertTrue(page, page.contains("<td>经验</td><td>1-3年</td><td>应届生</td><td>不符合</td>"));
    }

    @Test
    public void withoutAPropTheAnalysisOpensThePropMall() throws Exception {
        String postId = publishedPost();
        signIn(jobSeeker("13800000908", "3", "2"), "1");
        SeekerDetailsActivity screen = detail(postId);
        tap(screen.findViewById(R.id.lv_competitiveness_seekers_detsils));
        // With no prop2, confirming the dialog opens PropMallActivity with type "2" instead of the
        // analysis.
        dialogView(R.id.pw_dialog_confirm).performClick();
        Intent mall = shadowOf(screen).getNextStartedActivity();
        assertEquals(PropMallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("2", mall.getStringExtra("type"));
    }

    @Test
    public void aCollectedPostOpensFromMyCollectionsAndIsUncollectedThere() throws Exception {
        String postId = publishedPost();
        String me = jobSeeker("13800000909", "3", "2");
        // Collects the post through the backend before sign-in, with type 3 and collectType 0.
        post("ZPZHome/collect", "userId", me, "type", "3", "collectId", postId, "collectType", "0");
        signIn(me, "1");
        MyCollectionSeekersActivity collections = open(MyCollectionSeekersActivity.class, null);
        View tab = collections.cooperationOneFragment.getView();
        RecyclerView list = tab.findViewById(R.id.activity_recruitment_recycleview);
        // Waits for the collected post's row in the first tab before clicking it.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.item_llayout_seeker_recruitment).performClick();
        CollectSeekerDetailsActivity screen = Robolectric.buildActivity(CollectSeekerDetailsActivity.class,
                shadowOf(collections).getNextStartedActivity()).setup().get();
        TextView title = screen.findViewById(R.id.activity_collect_seeker_details_title);
        await(() -> title.getText().length() > 0);
        TextView collect = screen.findViewById(R.id.activity_collect_seeker_details_bottom_1_tv);
        // icon_shoucang marks the collected state. After the tap the icon becomes icon_shoucang2,
        // and the list tab shows its empty view with no items.
        assertEquals(R.mipmap.icon_shoucang, shadowOf(collect.getCompoundDrawables()[0]).getCreatedFromResId());

        tap(screen.findViewById(R.id.activity_collect_seeker_details_bottom_1));
        await(() -> shadowOf(collect.getCompoundDrawables()[0]).getCreatedFromResId() == R.mipmap.icon_shoucang2);
        await(() -> tab.findViewById(R.id.activity_recruitment_no).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theRowMenuUncollectsAPost() throws Exception {
        String postId = publishedPost();
        String me = jobSeeker("13800000910", "3", "2");
        post("ZPZHome/collect", "userId", me, "type", "3", "collectId", postId, "collectType", "0");
        signIn(me, "1");
        MyCollectionSeekersActivity collections = open(MyCollectionSeekersActivity.class, null);
        RecyclerView list = collections.cooperationOneFragment.getView().findViewById(R.id.activity_recruitment_recycleview);
        await(() -> list.getChildCount() == 1);
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void theAnalysisOfACollectedPostUsesAProp() throws Exception {
        String postId = publishedPost();
        String me = jobSeeker("13800000911", "3", "2");
        backend.table("users").get(me).put("prop2", 1);
        post("ZPZHome/collect", "userId", me, "type", "3", "collectId", postId, "collectType", "0");
        signIn(me, "1");
        // Opens the collected-post screen directly with the postId extra.
        CollectSeekerDetailsActivity screen = open(CollectSeekerDetailsActivity.class, new Intent().putExtra("postId", postId));
        TextView title = screen.findViewById(R.id.activity_collect_seeker_details_title);
        await(() -> title.getText().length() > 0);
        tap(screen.findViewById(R.id.activity_collect_seeker_details_bottom_2));
        String page = analysis(screen);
        // A seeker with the same ids as the earlier passing collector is told both requirements
        // are met.
        assertTrue(page, page.contains("您的学历与经验都符合该职位的要求"));
    }

    @Test
    public void theAnalysisOfACollectedPostFirstAsksForTheJobInfo() throws Exception {
        String postId = publishedPost();
        String me = certifiedSeeker("13800000912");
        post("ZPZHome/collect", "userId", me, "type", "3", "collectId", postId, "collectType", "0");
        signIn(me, "1");
        CollectSeekerDetailsActivity screen = open(CollectSeekerDetailsActivity.class, new Intent().putExtra("postId", postId));
        TextView title = screen.findViewById(R.id.activity_collect_seeker_details_title);
        await(() -> title.getText().length() > 0);
        tap(screen.findViewById(R.id.activity_collect_seeker_details_bottom_2));
        // Here a seeker without job info gets a toast, not a dialog as on the detail screen.
        assertEquals("请先完善个人资料", ShadowToast.getTextOfLatestToast());
    }

    /** A recruiter past the gate publishes a post: 编剧 at 星光影业, 本科, 1-3年. Returns the postId. */
    private String publishedPost() throws Exception {
        // Uses a fixed phone, so a test calls this once and the "posts" table holds one post.
        String recruiterId = certifiedRecruiter("13800000901");
        post("person/publishMessage", "userId", recruiterId, "postId", "3", "mondyId", "3", "academicId", "3",
                "wordId", "2", "companyName", "星光影业", "wordDetail", "负责剧本创作", "otherNeed", "");
        // Returns the first key of "posts", which is the only post when this method has run once.
        return new ArrayList<>(backend.table("posts").keySet()).get(0);
    }

    /** A certified seeker who saved the job info with this education and experience (class ids). */
    private String jobSeeker(String phone, String academicId, String expriceId) throws Exception {
        // Certifies the seeker, then saves job info with the given ids, which the analysis
        // compares against the post.
        String userId = certifiedSeeker(phone);
        post("person/sendApplayPersonMessage", "userId", userId, "realName", "张三", "academicId", academicId,
                "expriceId", expriceId);
        return userId;
    }

    private SeekerDetailsActivity detail(String postId) throws Exception {
        SeekerDetailsActivity screen = open(SeekerDetailsActivity.class, new Intent().putExtra("postId", postId));
        TextView title = screen.findViewById(R.id.tv_title_seekers_detsils);
        await(() -> title.getText().length() > 0);
        return screen;
    }

    /** A view of the dialog the screen shows once it has one with this view. */
    private static View dialogView(int id) throws Exception {
        // Waits for a dialog that has this view, because a dialog from an earlier step may still
        // be the latest one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Confirms the use of the prop, opens the analysis the screen starts and reads the page it loads. */
    private String analysis(android.app.Activity screen) throws Exception {
        // Confirming spends the prop and starts the analysis screen, possibly after a request,
        // hence the wait for an intent.
        dialogView(R.id.pw_dialog_confirm).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        CompetitivePowerAnalysisActivity analysis = Robolectric.buildActivity(CompetitivePowerAnalysisActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) analysis.findViewById(R.id.activity_competitive_power_analysis_web)).getLastLoadedUrl();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Reads the page in 4 KB chunks until read returns -1, then decodes the bytes as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return body.toString("UTF-8");
    }
}
