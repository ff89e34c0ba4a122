/*
 * Tests how a seeker sees commissioned-writing projects. The third tab of MainActivity lists them
 * with a like toggle and paged loading. CommissionedDetailsActivity shows one and lets the seeker
 * collect it, download its plan, call its contact and chat with its owner.
 * MyCollectionSeekersActivity lists collected ones. Each test publishes through commission or
 * publishedCommission, which also pass review, then signs in a seeker. The paging tests rely on
 * pages of 10 and check that reloading after loading more starts again from the first page.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seeker and commissioned-writing projects: the 委托 tab, the detail, collected projects. */
public class CommissionTest extends AppTest {

    @Test
    public void theCommissionsTabListsThemAndLikesChangeTheCount() throws Exception {
        // An empty fileUrl publishes the commission without a plan file.
        String projectId = publishedCommission("");
        signIn(certifiedSeeker("13800000922"), "1");
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ly3));
        // rv_three exists only once the third tab's view is created, so it is null-checked before
        // its rows are counted.
        await(() -> main.findViewById(R.id.rv_three) != null && ((RecyclerView) main.findViewById(R.id.rv_three)).getChildCount() == 1);
        RecyclerView list = main.findViewById(R.id.rv_three);
        // The title shows 项目体量 with the volume, 电视剧 for this commission.
        assertEquals("项目体量:电视剧", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_title_three)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_item_praise_three).performClick();
        // Liking raises the count text to 1人点赞 and marks the view selected.
        await(() -> "1人点赞".equals(praise(list).getText().toString()));
        assertTrue(praise(list).isSelected());
        // A second click on the same view unlikes it.
        praise(list).performClick();
        await(() -> "0人点赞".equals(praise(list).getText().toString()));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.lv_item_three).performClick();
        // Tapping the row starts the detail with the commission's projectId as an extra.
        assertEquals(projectId, shadowOf(main).getNextStartedActivity().getStringExtra("projectId"));
    }

    @Test
    public void comingBackToTheTabAfterLoadingMoreListsEachCommissionOnce() throws Exception {
        String recruiterId = certifiedRecruiter("13800000921");
        // Eleven commissions make one full page of 10 plus one on page 2.
        for (int i = 0; i < 11; i++) {
            commission(recruiterId, "");
        }
        signIn(certifiedSeeker("13800000928"), "1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.ly3));
        await(() -> main.get().findViewById(R.id.rv_three) != null
                && ((RecyclerView) main.get().findViewById(R.id.rv_three)).getAdapter().getItemCount() == 10);
        RecyclerView list = main.get().findViewById(R.id.rv_three);
        // Scrolling far past the end triggers loading the next page, which adds the eleventh row.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 11);

        // Cycling the activity through stop and restart makes the tab reload. The wait sees any
        // change from 11, and the assert requires the list to start again at 10 instead of
        // appending.
        main.pause().stop().restart().start().resume();
        await(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void theDetailShowsTheCommissionAndCollectsIt() throws Exception {
        String projectId = publishedCommission("");
        signIn(jobSeeker("13800000923"), "1");
        CommissionedDetailsActivity screen = detail(projectId);
        // The title is the publishing recruiter's company, 星光影业, and the type is 古装.
        assertEquals("星光影业", ((TextView) screen.findViewById(R.id.tv_title_commissioned_details)).getText().toString());
        assertEquals("古装", ((TextView) screen.findViewById(R.id.tv_type_commissioned_details)).getText().toString());

        TextView collect = screen.findViewById(R.id.tv_collection_commissioned_detsils);
        tap(screen.findViewById(R.id.lv_collection_commissioned_detsils));
        await(collect::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A freshly opened detail also shows collected, so the state comes from the backend rather
        // than from this screen.
        assertTrue(((TextView) detail(projectId).findViewById(R.id.tv_collection_commissioned_detsils)).isSelected());
        tap(screen.findViewById(R.id.lv_collection_commissioned_detsils));
        await(() -> !collect.isSelected());
        // Uncollecting removes the record from the collects table.
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void thePlanFileDownloadsFromTheBackend() throws Exception {
        byte[] plan = "第一集：开端".getBytes("UTF-8");
        // The plan bytes are uploaded as a multipart form to the upload endpoint. Its JSON Data
        // field is the stored file address, which is then used as fileUrl.
        RequestBody file = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("file", "plan.pdf",
                RequestBody.create(MediaType.parse("application/pdf"), plan)).build();
        String body = new OkHttpClient().newCall(new Request.Builder().url(MyUrl.uploadfile).post(file).build())
                .execute().body().string();
        String projectId = publishedCommission(new Gson().fromJson(body, JsonObject.class).get("Data").getAsString());
        signIn(certifiedSeeker("13800000924"), "1");
        CommissionedDetailsActivity screen = detail(projectId);
        tap(screen.findViewById(R.id.tv_planning_commissioned_details));
        // Confirming the dialog starts the download, and the toast is 已保存到 followed by the saved
        // path.
        dialogView(R.id.pw_dialog_confirm).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("已保存到".length()));
        // The saved name is the fileUrlName 策划案 with a .pdf extension, and its bytes must match
        // the upload.
        assertEquals("策划案.pdf", saved.getName());
        assertArrayEquals(plan, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void callingTheContactDialsItsNumber() throws Exception {
        String projectId = publishedCommission("");
        signIn(jobSeeker("13800000925"), "1");
        CommissionedDetailsActivity screen = detail(projectId);
        tap(screen.findViewById(R.id.lv_call_commissioned_detsils));
        // The confirm message has two spaces after the colon, followed by the commission's contact
        // phone.
        assertEquals("确认拨打:  13900000000", ((TextView) dialogView(R.id.pw_dialog_msg)).getText().toString());
        dialogView(R.id.pw_dialog_confirm).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000000"), dial.getData());
    }

    @Test
    public void chatOpensWithTheOwner() throws Exception {
        String projectId = publishedCommission("");
        // The owner is the userId stored on the commission's row.
        String ownerId = (String) backend.table("commissions").get(projectId).get("userId");
        signIn(jobSeeker("13800000926"), "1");
        CommissionedDetailsActivity screen = detail(projectId);
        tap(screen.findViewById(R.id.lv_chat_commissioned_detsils));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with huanxinId set to the owner's userId.
        assertEquals(ownerId, chat.getStringExtra("huanxinId"));
    }

    @Test
    public void myCollectedCommissionsOpenAndTheRowMenuUncollectsThem() throws Exception {
        String projectId = publishedCommission("");
        String me = jobSeeker("13800000927");
        // Collects the commission for the seeker with type 4 and collectType 0, the values this
        // collection tab lists.
        post("ZPZHome/collect", "userId", me, "type", "4", "collectId", projectId, "collectType", "0");
        signIn(me, "1");
        MyCollectionSeekersActivity collections = open(MyCollectionSeekersActivity.class, null);
        // rlayout_object_creation switches to the tab backed by creationOneFragment.
        tap(collections.findViewById(R.id.rlayout_object_creation));
        View tab = collections.creationOneFragment.getView();
        RecyclerView list = tab.findViewById(R.id.activity_recruitment_recycleview);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.item_llayout_creation).performClick();
        Intent opened = shadowOf(collections).getNextStartedActivity();
        assertEquals(CommissionedDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(projectId, opened.getStringExtra("projectId"));

        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        await(() -> tab.findViewById(R.id.activity_recruitment_no).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterUncollectingFromTheDetailMyCollectionsListStartsAgainFromTheTop() throws Exception {
        String recruiterId = certifiedRecruiter("13800000921");
        String me = jobSeeker("13800000929");
        for (int i = 0; i < 11; i++) {
            // Each of eleven new commissions is collected, so the collection list also needs a
            // second page.
            post("ZPZHome/collect", "userId", me, "type", "4", "collectId", commission(recruiterId, ""), "collectType", "0");
        }
        signIn(me, "1");
        MyCollectionSeekersActivity collections = open(MyCollectionSeekersActivity.class, null);
        tap(collections.findViewById(R.id.rlayout_object_creation));
        View tab = collections.creationOneFragment.getView();
        RecyclerView list = tab.findViewById(R.id.activity_recruitment_recycleview);
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 11);

        // After the scroll, the last visible row is the eleventh commission, loaded from page 2.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.item_llayout_creation).performClick();
        CommissionedDetailsActivity screen = Robolectric.buildActivity(CommissionedDetailsActivity.class,
                shadowOf(collections).getNextStartedActivity()).setup().get();
        TextView collect = screen.findViewById(R.id.tv_collection_commissioned_detsils);
        // The detail starts out collected, and waiting for that ensures the tap below uncollects.
        await(collect::isSelected);
        tap(screen.findViewById(R.id.lv_collection_commissioned_detsils));
        // The wait accepts either 10 rows or the empty view, and the assert then requires 10, so
        // an emptied list fails on the assert.
        await(() -> list.getAdapter().getItemCount() == 10
                || tab.findViewById(R.id.activity_recruitment_no).getVisibility() == View.VISIBLE);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /**
     * A recruiter past the gate publishes a commission (电视剧, 古装, 有大纲, contact 13900000000, plan file
     * 策划案 at this address or none) and review passes it. Returns the projectId.
     */
    private String publishedCommission(String fileUrl) throws Exception {
        // Every call uses the same recruiter phone.
        return commission(certifiedRecruiter("13800000921"), fileUrl);
    }

    private String commission(String recruiterId, String fileUrl) throws Exception {
        // fileUrlName is 策划案 only when a file address is given, and empty when fileUrl is empty.
        post("person/publishWeiTuo", "userId", recruiterId, "projectType", "3", "projectPreType", "1",
                "projectStateId", "1", "phone", "13900000000", "needType", "三十集古装剧", "money", "面议",
                "fileUrl", fileUrl, "fileUrlName", fileUrl.isEmpty() ? "" : "策划案", "other", "有经验者优先");
        // The new commission is taken as the last key of the commissions table, which holds only
        // while the table keeps insertion order.
        ArrayList<String> ids = new ArrayList<>(backend.table("commissions").keySet());
        // Review passes the commission with "1" before any seeker screen opens.
        backend.review("commissions", ids.get(ids.size() - 1), "1");
        return ids.get(ids.size() - 1);
    }

    /** A certified seeker who saved the job info, past the seeker gate. */
    private String jobSeeker(String phone) throws Exception {
        String userId = certifiedSeeker(phone);
        post("person/sendApplayPersonMessage", "userId", userId, "realName", "张三", "academicId", "3", "expriceId", "2");
        return userId;
    }

    private CommissionedDetailsActivity detail(String projectId) throws Exception {
        CommissionedDetailsActivity screen = open(CommissionedDetailsActivity.class, new Intent().putExtra("projectId", projectId));
        TextView volume = screen.findViewById(R.id.tv_style_commissioned_details);
        // Waits on the volume field, which fills only after the detail has loaded.
        await(() -> volume.getText().length() > 0);
        return screen;
    }

    private static TextView praise(RecyclerView list) {
        // Looks the view up again on each call, so a rebound row is read fresh.
        return list.getChildAt(0).findViewById(R.id.tv_item_praise_three);
    }

    /** A view of the dialog the screen shows once it has one with this view. */
    private static View dialogView(int id) throws Exception {
        // Waits until the latest dialog exists and contains the view, since dialogs show
        // asynchronously.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
