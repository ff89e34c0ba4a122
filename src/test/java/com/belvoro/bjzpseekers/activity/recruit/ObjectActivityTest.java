/*
 * Tests the screen that lists a recruiter's published projects and commissions, each section split
 * into three review-state tabs. Items are created through the backend or its endpoints, reviewed
 * with backend.review, and then found in the tab lists that the tab helper locates. The tests open
 * an item's detail, edit a project so it returns to the pending tab, and delete a failed item,
 * then check that only the passed one remains in the backend table.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.fragment.recruit.CooperationOneFragment;
import com.belvoro.bjzpseekers.fragment.recruit.CreationOneFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ObjectActivityTest extends AppTest {

    @Test
    public void myProjectsAreTabbedByReviewStateOpenedAndDeleted() throws Exception {
        String me = recruiter("13800000031");
        String passed = passedProject(me, "星河计划");
        String failed = passedProject(me, "月光计划");
        // Both projects start passed; this moves the second to state "2", so the passed and failed
        // tabs get one item each.
        backend.review("projects", failed, "2");
        ObjectActivity mine = open(ObjectActivity.class, null);
        RecyclerView pending = tab(mine, CooperationOneFragment.class, "0");
        RecyclerView passedTab = tab(mine, CooperationOneFragment.class, "1");
        RecyclerView failedTab = tab(mine, CooperationOneFragment.class, "2");
        // getChildCount counts laid-out rows, so this waits until both lists have drawn their
        // single row.
        await(() -> passedTab.getChildCount() == 1 && failedTab.getChildCount() == 1);
        // The pending tab has no row to wait for, so it is checked through its adapter.
        assertEquals(0, pending.getAdapter().getItemCount());

        tap(passedTab.getChildAt(0).findViewById(R.id.item_llayout_investment));
        InvestmentDetailsActivity detail = Robolectric.buildActivity(InvestmentDetailsActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_investment_title);
        await(() -> title.getText().length() > 0);
        assertEquals("星河计划", title.getText().toString());

        // The third child of the row view starts the delete, and the confirm dialog must be
        // clicked before the item goes.
        tap(((ViewGroup) failedTab.getChildAt(0)).getChildAt(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> failedTab.getAdapter().getItemCount() == 0);
        // The key set must hold only the passed project's id once the failed one is deleted.
        assertEquals("[" + passed + "]", backend.table("projects").keySet().toString());
    }

    @Test
    public void anEditedProjectGoesBackToReview() throws Exception {
        String me = recruiter("13800000032");
        String id = passedProject(me, "星河计划");
        ObjectActivity mine = open(ObjectActivity.class, null);
        RecyclerView passedTab = tab(mine, CooperationOneFragment.class, "1");
        await(() -> passedTab.getChildCount() == 1);

        // The second child of a passed row opens the ReleaseActivity edit form for that project.
        tap(((ViewGroup) passedTab.getChildAt(0)).getChildAt(1));
        ReleaseActivity form = Robolectric.buildActivity(ReleaseActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        EditText demand = form.findViewById(R.id.et_release_demand);
        // Waits until the form has been filled from the saved project before replacing the demand
        // text.
        await(() -> demand.getText().length() > 0);
        demand.setText("寻找联合出品方和宣发");
        tap(form.findViewById(R.id.tv_release_confirm));
        await(form::isFinishing);

        assertEquals("修改成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The edit saves the new demand and resets state to "0", which is why the project moves
        // from the passed tab to the pending tab.
        assertEquals("0 寻找联合出品方和宣发", backend.table("projects").get(id).get("state") + " "
                + backend.table("projects").get(id).get("projectDemand"));
        RecyclerView pending = tab(mine, CooperationOneFragment.class, "0");
        await(() -> pending.getAdapter().getItemCount() == 1 && passedTab.getAdapter().getItemCount() == 0);
    }

    @Test
    public void myCommissionsAreTabbedOpenedAndDeleted() throws Exception {
        String me = recruiter("13800000033");
        String passed = commission(me, "13912345678");
        String failed = commission(me, "13912345679");
        // commission leaves both unreviewed; review then sets one to "1" and the other to "2", so
        // the "0" tab stays empty.
        backend.review("commissions", passed, "1");
        backend.review("commissions", failed, "2");
        ObjectActivity mine = open(ObjectActivity.class, null);
        // The commissions section appears only after tapping its header, and tab then waits for
        // its fragment to host three pages.
        tap(mine.findViewById(R.id.rlayout_object_creation));
        RecyclerView passedTab = tab(mine, CreationOneFragment.class, "1");
        RecyclerView failedTab = tab(mine, CreationOneFragment.class, "2");
        await(() -> passedTab.getChildCount() == 1 && failedTab.getChildCount() == 1);
        assertEquals(0, tab(mine, CreationOneFragment.class, "0").getAdapter().getItemCount());

        tap(passedTab.getChildAt(0).findViewById(R.id.item_llayout_creation));
        CreationActivity detail = Robolectric.buildActivity(CreationActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView tel = detail.findViewById(R.id.tv_creationDetails_tel);
        await(() -> tel.getText().length() > 0);
        // The detail shows the phone sent by commission together with labels for the type fields
        // it sent.
        assertEquals("13912345678 电视剧 古装,悬疑", tel.getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_creationDetails_volume)).getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_creationDetails_type)).getText());

        tap(((ViewGroup) failedTab.getChildAt(0)).getChildAt(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> failedTab.getAdapter().getItemCount() == 0);
        assertEquals("[" + passed + "]", backend.table("commissions").keySet().toString());
    }

    /** The list of one review-state tab ("0", "1", "2") of the section hosted by the given fragment. */
    static RecyclerView tab(ObjectActivity screen, Class<? extends Fragment> section, String state) throws Exception {
        // Waits until a fragment of the requested section has attached three child pages; before
        // that, the requested tab may not exist yet.
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (section.isInstance(f) && f.getChildFragmentManager().getFragments().size() == 3) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (section.isInstance(f)) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    // Pages are told apart by the "type" string in their arguments.
                    if (state.equals(page.getArguments().getString("type"))) {
                        // Project and commission pages both use the rv_cooperationTwo list id, so
                        // one helper serves both sections.
                        return page.getView().findViewById(R.id.rv_cooperationTwo);
                    }
                }
            }
        }
        // Reached when no page of the section carries the requested state.
        throw new AssertionError("no tab " + state);
    }

    private String commission(String userId, String phone) throws Exception {
        JsonObject reply = post("person/publishWeiTuo", "userId", userId, "projectType", "3", "projectStateId", "1",
                "projectPreType", "1,3", "phone", phone, "needType", "古装剧编剧", "money", "30", "isHidden", "1",
                "other", "");
        // The reply is the assertion message, so a nonzero ResultCode shows what the server
        // answered.
        assertEquals(reply.toString(), 0, reply.get("ResultCode").getAsInt());
        return last("commissions");
    }

    private String last(String table) {
        // Returns the last key in the table's iteration order, or null for an empty table; it is
        // the newest id only if the table keeps insertion order.
        String id = null;
        for (String key : backend.table(table).keySet()) {
            id = key;
        }
        return id;
    }
}
