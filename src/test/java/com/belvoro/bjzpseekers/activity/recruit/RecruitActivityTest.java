/*
 * Robolectric tests of the recruiter's own job-post list. The first seeds a post, opens it from
 * the list into SeekerDetailsActivity, then deletes it through the confirm dialog and checks the
 * toast, the adapter and the backend's posts table. The second checks that a recruiter without
 * personal information is sent to PersonalInformationRecruitActivity on trying to publish. Rows
 * and dialogs appear asynchronously, so each step waits with await before it touches them.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecruitActivityTest extends AppTest {

    @Test
    public void myPostIsListedOpensAndIsDeleted() throws Exception {
        String me = recruiter("13800000011");
        publishPost(me, "2", "星光影业");
        RecruitActivity posts = open(RecruitActivity.class, null);
        RecyclerView list = posts.findViewById(R.id.rv_recruit);
        // Rows load asynchronously, so getChildAt(0) would fail if the test tapped before the
        // single row exists.
        await(() -> list.getChildCount() == 1);

        tap(list.getChildAt(0).findViewById(R.id.item_llayout_recruit));
        Intent detail = shadowOf(posts).getNextStartedActivity();
        // Robolectric only records the started intent, so the detail screen is built from it here.
        SeekerDetailsActivity screen = Robolectric.buildActivity(SeekerDetailsActivity.class, detail).setup().get();
        TextView title = screen.findViewById(R.id.tv_seekersDetsils_title);
        await(() -> title.getText().length() > 0);
        assertEquals("导演", title.getText().toString());

        // The row's second child is its delete control, which opens the confirm dialog clicked
        // next.
        tap(((ViewGroup) list.getChildAt(0)).getChildAt(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("posts").isEmpty());
    }

    @Test
    public void publishingFirstAsksForThePersonalInformation() throws Exception {
        signIn(register("13800000012", "123456", "2"), "2");
        RecruitActivity posts = open(RecruitActivity.class, null);
        // Opening the screen shows a dialog first. Dismissing it means the isShowing wait below
        // holds only once the publish click shows a new dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();

        posts.findViewById(R.id.base_more_text).performClick();
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请先进行个人认证",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        assertEquals(PersonalInformationRecruitActivity.class.getName(),
                shadowOf(posts).getNextStartedActivity().getComponent().getClassName());
    }
}
