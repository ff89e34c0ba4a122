/*
 * Tests the recruiter's collection screen, which lists collected resumes, script services and
 * projects on separate fragment tabs. Each test collects an item through ZPZHome/collect, using
 * type 0 for a resume, 1 for a script service and 2 for a project. It then opens the screen, finds
 * the tab's list once that fragment has a view, and checks the row and the detail intent the row
 * starts. Finally it uncollects the item, either from the row or from the detail screen.
 * Uncollecting from a row must empty both the list and the backend's collects table.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.fragment.recruit.ProjectCooperationFragment;
import com.belvoro.bjzpseekers.fragment.recruit.ResumeFragment;
import com.belvoro.bjzpseekers.fragment.recruit.ScriptServiceFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CollectActivityTest extends AppTest {

    @Test
    public void aCollectedResumeIsListedOpenedAndUncollected() throws Exception {
        String me = recruiter("13800000051");
        String seeker = register("13800000052", "123456", "1");
        // Only the fields the row needs are sent; the name shown on the row comes from realName.
        post("person/sendApplayPersonMessage", "userId", seeker, "realName", "张小演", "name", "小演", "applayId", "1");
        post("ZPZHome/collect", "userId", me, "type", "0", "collectId", seeker, "collectType", "0");
        CollectActivity screen = open(CollectActivity.class, null);
        RecyclerView list = list(screen, ResumeFragment.class, R.id.rv_resume);
        // getChildCount counts laid-out rows, so waiting for exactly one means the list request
        // has answered and its row is bound.
        await(() -> list.getChildCount() == 1);
        assertEquals("张小演", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_resume_name)).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.item_llayout_resume));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The class name and the extra are joined so that one assertion covers both.
        assertEquals(ActorDetailsActivity.class.getName() + " " + seeker,
                detail.getComponent().getClassName() + " " + detail.getStringExtra("peopleId"));
        uncollect(list);
    }

    @Test
    public void aCollectedScriptServiceIsListedOpenedAndUncollected() throws Exception {
        String me = recruiter("13800000053");
        String script = scriptService("13800000054", "墨白", "1");
        post("ZPZHome/collect", "userId", me, "type", "1", "collectId", script, "collectType", "0");
        CollectActivity screen = open(CollectActivity.class, null);
        RecyclerView list = list(screen, ScriptServiceFragment.class, R.id.rv_resume);
        await(() -> list.getChildCount() == 1);
        assertEquals("墨白", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_scriptService_name)).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.item_llayout_scriptService));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScriptDetailsActivity.class.getName() + " " + script,
                detail.getComponent().getClassName() + " " + detail.getStringExtra("scriptId"));
        uncollect(list);
    }

    @Test
    public void uncollectingOnTheDetailAfterLoadingMoreListsEachScriptServiceOnce() throws Exception {
        String me = recruiter("13800000057");
        // Twelve script services are collected (i runs from 10 to 21), so the list needs a second
        // page. The first load shows 10, and scrolling loads the other 2.
        for (int i = 10; i < 22; i++) {
            post("ZPZHome/collect", "userId", me, "type", "1", "collectId", scriptService("138000007" + i, "编剧" + i, "1"),
                    "collectType", "0");
        }
        CollectActivity screen = open(CollectActivity.class, null);
        RecyclerView list = list(screen, ScriptServiceFragment.class, R.id.rv_resume);
        await(() -> list.getAdapter().getItemCount() == 10);
        tap(list.getChildAt(0).findViewById(R.id.item_llayout_scriptService));
        // The detail screen is opened while the collection screen stays alive, so the uncollect
        // done there later can affect the list.
        ScriptDetailsActivity detail = open(ScriptDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        // Scrolling far past the end makes the list load its second page after the detail screen
        // is already open.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);

        TextView collected = detail.findViewById(R.id.tv_scriptDetails_collect);
        // Waits until the detail screen has loaded its collected state, shown as 取消, so that the
        // tap toggles a known state.
        await(() -> "取消".equals(collected.getText().toString()));
        tap(detail.findViewById(R.id.llayout_scriptDetails_collect));
        // The expected count is 10, not 12 - 1 = 11. After the uncollect, the list holds only a
        // first page of the 11 remaining items, each listed once.
        await(() -> list.getAdapter().getItemCount() != 12);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aCollectedProjectIsListedOpenedAndUncollected() throws Exception {
        String owner = recruiter("13800000055");
        String project = passedProject(owner, "星河计划");
        String me = recruiter("13800000056");
        post("ZPZHome/collect", "userId", me, "type", "2", "collectId", project, "collectType", "0");
        CollectActivity screen = open(CollectActivity.class, null);
        RecyclerView list = list(screen, ProjectCooperationFragment.class, R.id.rv_perojectCooperation);
        await(() -> list.getChildCount() == 1);
        assertEquals("星河计划", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_investment_title)).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.item_llayout_investment));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(InvestmentDetailsActivity.class.getName() + " " + project + " ProjectCooperation",
                detail.getComponent().getClassName() + " " + detail.getStringExtra("projectId") + " "
                        + detail.getStringExtra("type"));
        // Project rows are uncollected through their star instead of collectIv. The same confirm
        // dialog follows.
        tap(list.getChildAt(0).findViewById(R.id.item_iv_investment_star));
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("collects").isEmpty());
    }

    /** Taps the row's collect mark, confirms, and sees the row and the collection go. */
    private void uncollect(RecyclerView list) throws Exception {
        // The confirm dialog is the latest dialog shown; clicking its confirm button sends the
        // uncollect.
        tap(list.getChildAt(0).findViewById(R.id.collectIv));
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("collects").isEmpty());
    }

    private static RecyclerView list(CollectActivity screen, Class<? extends Fragment> tab, int id) throws Exception {
        // A one-element array lets the polling lambda store the fragment it finds, because a
        // lambda can only capture effectively final locals.
        Fragment[] page = new Fragment[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Keeps the last fragment of the wanted class that has a view. Fragments of other
                // tabs, or fragments with no view yet, leave the earlier value in place.
                page[0] = tab.isInstance(f) && f.getView() != null ? f : page[0];
            }
            return page[0] != null;
        });
        // The list is looked up inside the fragment's own view because tabs can share an id. For
        // example, rv_resume serves both the resume tab and the script service tab.
        return page[0].getView().findViewById(id);
    }
}
