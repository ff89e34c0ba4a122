/*
 * Tests the recruiter main screen's project tab. Only reviewed projects are listed. A row opens
 * the investment detail, and the browse count updates on return. The praise button toggles a like.
 * Without a signed-in account, opening a row asks to log in. projectTab taps the tab and waits for
 * the list, and text reads one TextView of a row as a string.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.InvestmentDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InvestmentFragmentTest extends AppTest {

    private static RecyclerView list(MainRecruitActivity main) {
        return main.findViewById(R.id.rv_investment);
    }

    /** The recruiter main screen on its project tab, once the list has loaded. */
    private static MainRecruitActivity projectTab(int count) throws Exception {
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        tap(main.findViewById(R.id.ly3));
        // The list is checked for null first because it may not be found before the tab has been
        // shown. The count uses >=, so a caller waits for at least that many rows.
        await(() -> list(main) != null && list(main).getAdapter().getItemCount() >= count);
        return main;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePassedProjectsAndOpensOne() throws Exception {
        String publisherId = recruiter("13900000501");
        String projectId = passedProject(publisherId, "长安十二时辰");
        // A second project is published but never passed, so the single-row assertion shows that
        // unreviewed projects stay off the list.
        post("person/publishProject", "userId", publisherId, "projectName", "待审核的项目", "fileUrl", "x");
        MainRecruitActivity main = projectTab(1);
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("长安十二时辰", text(row(list(main), 0), R.id.item_tv_investment_title));
        tap(row(list(main), 0).findViewById(R.id.item_llayout_investment));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(InvestmentDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen must get the project id and the type "investment", checked together as
        // one joined string.
        assertEquals(projectId + "/investment", started.getStringExtra("projectId") + "/" + started.getStringExtra("type"));
        // 看过详情回来，浏览数跟着更新
        InvestmentDetailsActivity detail = Robolectric.buildActivity(InvestmentDetailsActivity.class, started).setup().get();
        await(() -> !((TextView) detail.findViewById(R.id.tv_investment_title)).getText().toString().isEmpty());
        // The result is delivered as RESULT_CANCELED with no data, so the browse count refresh
        // that follows cannot depend on a result code.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        await(() -> "1人浏览".equals(text(row(list(main), 0), R.id.item_tv_investment_browse)));
    }

    @Test
    public void likesAndUnlikesAProjectInTheList() throws Exception {
        passedProject(recruiter("13900000511"), "长安十二时辰");
        MainRecruitActivity main = projectTab(1);
        // One button toggles the like: the first tap sets the count to 1 with a success toast, and
        // the second tap brings it back to 0 with the cancel toast.
        tap(row(list(main), 0).findViewById(R.id.item_iv_investment_praise));
        await(() -> "1人点赞".equals(text(row(list(main), 0), R.id.item_tv_investment_praise)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        tap(row(list(main), 0).findViewById(R.id.item_iv_investment_praise));
        await(() -> "0人点赞".equals(text(row(list(main), 0), R.id.item_tv_investment_praise)));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNobodySignedInTheListShowsAndOpeningAsksToLogIn() throws Exception {
        // The publisher is only registered, never signed in. The list shows for a visitor, but the
        // row tap must raise the login prompt instead of opening the detail.
        passedProject(register("13900000521", "123456", "2"), "长安十二时辰");
        MainRecruitActivity main = projectTab(1);
        tap(row(list(main), 0).findViewById(R.id.item_llayout_investment));
        assertEquals("请登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText());
    }
}
