/*
 * Tests the form recruiters use to publish a writing commission, and that commission's round trip
 * through review. A commission is filled in through the form's pickers and fields, stored as
 * pending, passed with backend.review, and then read back through the seeker project list. Editing
 * a passed commission must set its state back to 0 and show it on the pending tab. Validation
 * order is checked too: a volume must be chosen before the phone number is checked.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.fragment.recruit.CreationOneFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CreationReleaseActivityTest extends AppTest {

    @Test
    public void aCommissionPassedByReviewIsListedForSeekers() throws Exception {
        recruiter("13800000041");
        ObjectActivity mine = open(ObjectActivity.class, null);
        // The creation tab is selected first. The release button's intent is then awaited before
        // the form is built from it.
        tap(mine.findViewById(R.id.rlayout_object_creation));
        mine.findViewById(R.id.tv_object_release).performClick();
        await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        CreationReleaseActivity form = Robolectric.buildActivity(CreationReleaseActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        tap(form.findViewById(R.id.et_creationRelease_Volume));
        choose(form, 2);
        tap(form.findViewById(R.id.et_creationRelease_state));
        choose(form, 0);
        tap(form.findViewById(R.id.et_creationRelease_type));
        // Three subjects are picked, but at most two are allowed. The third is refused with a
        // toast, which leaves the two subjects the seeker's card later shows.
        choose(form, 0, 2, 3);
        assertEquals("擅长题材最多选择2项", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_creationRelease_tel)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_creationRelease_demand)).setText("古装剧编剧");
        ((EditText) form.findViewById(R.id.et_creationRelease_budget)).setText("30");
        tap(form.findViewById(R.id.tv_creationRelease_confirm));
        await(form::isFinishing);

        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // Takes the only commission in the table and passes it with review state 1 so that seekers
        // can see it.
        Map<String, Object> commission = backend.table("commissions").values().iterator().next();
        backend.review("commissions", (String) commission.get("projectId"), "1");
        String seeker = register("13800000042", "123456", "1");
        // A newly registered seeker asks for the first page of 10; the new commission is its first
        // card.
        JsonObject card = post("QZZHome/projectList", "userId", seeker, "type", "0", "page", "1", "rows", "10")
                .getAsJsonArray("Data").get(0).getAsJsonObject();
        // The card's title, subjects and type come from the volume, subject and state picks made
        // above.
        assertEquals("电视剧 古装,悬疑 有大纲", card.get("projectTitle").getAsString() + " "
                + card.get("projectTiCai").getAsString() + " " + card.get("projectType").getAsString());
    }

    @Test
    public void confirmChecksTheVolumeAndThePhoneNumber() throws Exception {
        recruiter("13800000043");
        CreationReleaseActivity form = open(CreationReleaseActivity.class, null);
        tap(form.findViewById(R.id.tv_creationRelease_confirm));
        assertEquals("请选择项目体量", ShadowToast.getTextOfLatestToast());

        tap(form.findViewById(R.id.et_creationRelease_Volume));
        choose(form, 0);
        tap(form.findViewById(R.id.et_creationRelease_type));
        choose(form, 1);
        ((EditText) form.findViewById(R.id.et_creationRelease_tel)).setText("23912345678");
        tap(form.findViewById(R.id.tv_creationRelease_confirm));
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEditedCommissionGoesBackToReview() throws Exception {
        String me = recruiter("13800000044");
        // Posts a commission directly. projectPreType "1,3" is read back as the list [1, 3] after
        // the edit.
        post("person/publishWeiTuo", "userId", me, "projectType", "3", "projectStateId", "1", "projectPreType", "1,3",
                "phone", "13912345678", "needType", "古装剧编剧", "money", "30", "isHidden", "1", "other", "");
        String id = backend.table("commissions").keySet().iterator().next();
        backend.review("commissions", id, "1");
        ObjectActivity mine = open(ObjectActivity.class, null);
        tap(mine.findViewById(R.id.rlayout_object_creation));
        // The tab helper from ObjectActivityTest returns the CreationOneFragment list for state 1,
        // the passed tab.
        RecyclerView passedTab = ObjectActivityTest.tab(mine, CreationOneFragment.class, "1");
        await(() -> passedTab.getChildCount() == 1);

        // The row's second child starts the form with this commission loaded for editing.
        tap(((ViewGroup) passedTab.getChildAt(0)).getChildAt(1));
        CreationReleaseActivity form = Robolectric.buildActivity(CreationReleaseActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        EditText budget = form.findViewById(R.id.et_creationRelease_budget);
        // A filled budget shows that the commission has loaded before the value is changed.
        await(() -> budget.getText().length() > 0);
        budget.setText("50");
        tap(form.findViewById(R.id.tv_creationRelease_confirm));
        await(form::isFinishing);

        assertEquals("修改成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, Object> edited = backend.table("commissions").get(id);
        // The edit sets the state back to 0, pending. The budget changes from 30 to 50, and the
        // subjects and type are kept.
        assertEquals("0 50 [1, 3] 有大纲", edited.get("state") + " " + edited.get("projectMoney") + " "
                + edited.get("projectLeiXingIds") + " " + edited.get("projectType"));
        RecyclerView pending = ObjectActivityTest.tab(mine, CreationOneFragment.class, "0");
        // The same ObjectActivity now lists the commission on the state 0 tab.
        await(() -> pending.getAdapter().getItemCount() == 1);
    }
}
