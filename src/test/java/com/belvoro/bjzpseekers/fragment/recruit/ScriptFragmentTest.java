/*
 * Tests the recruiter main screen's script tab, a stack of script service cards. Only services
 * passed by review show, and the filter narrows them. A right swipe collects one, and the call
 * button dials the writer. A collect made in the detail screen shows on the card after return.
 * scriptTab taps the tab and waits for an exact number of cards, and names joins the card names in
 * stack order.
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
import com.belvoro.bjzpseekers.activity.recruit.ScriptDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ScriptFragmentTest extends AppTest {

    private static RecyclerView cards(MainRecruitActivity main) {
        return main.findViewById(R.id.rv_script);
    }

    /** The recruiter main screen on its script tab, once the cards have loaded. */
    private static MainRecruitActivity scriptTab(int count) throws Exception {
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        tap(main.findViewById(R.id.ly2));
        // Unlike the project tab, this wait needs the exact count, so extra cards keep the
        // condition false.
        await(() -> cards(main) != null && cards(main).getAdapter().getItemCount() == count);
        return main;
    }

    private static String names(MainRecruitActivity main) {
        StringBuilder names = new StringBuilder();
        // Builds, for example, "老周,小陈" for the two cards in stack order, and "" for an empty
        // stack.
        for (int i = 0; i < cards(main).getAdapter().getItemCount(); i++) {
            View card = row(cards(main), i);
            names.append(i == 0 ? "" : ",").append(((TextView) card.findViewById(R.id.item_tv_script_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void showsTheScriptServicesPassedByReviewAndFiltersThem() throws Exception {
        scriptService("13800000301", "老周", "1");
        scriptService("13800000302", "小陈", "2");
        String userId = register("13800000303", "123456", "1");
        // This service is posted straight to the route without passing review, so it must not be
        // among the two cards expected next.
        post("person/playServer", "userId", userId, "position", "1", "nickName", "待审核", "subjectId", "1", "bodyWeight", "1");
        recruiter("13900000301");
        MainRecruitActivity main = scriptTab(2);
        // The assertion expects the cards in the order the services were created here, 老周 then 小陈.
        assertEquals("老周,小陈", names(main));

        tap(main.findViewById(R.id.iv_script_class));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 四组筛选条件逐个请求，全到了再选
        await(() -> ((RecyclerView) filter.findViewById(R.id.pw_rv_screen)).getAdapter().getItemCount() == 4);
        // Choosing 策划 in the first group keeps 小陈, created with "2", and drops 老周, created with
        // "1".
        tap(row(filter.findViewById(R.id.pw_rv_screen), 0), "策划");
        tap(filter.findViewById(R.id.pw_tv_sreen_confirm));
        await(() -> cards(main).getAdapter().getItemCount() == 1);
        assertEquals("小陈", names(main));
    }

    @Test
    public void swipingACardRightCollectsTheScriptService() throws Exception {
        String scriptId = scriptService("13800000311", "老周", "1");
        String recruiterId = recruiter("13900000311");
        MainRecruitActivity main = scriptTab(1);
        swipe(cards(main), true);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> collect = backend.table("collects").values().iterator().next();
        // The collect row must carry type "1" here, where the seeker cards of the first tab store
        // "0".
        assertEquals(recruiterId + "/1/" + scriptId, collect.get("userId") + "/" + collect.get("type") + "/" + collect.get("targetId"));
    }

    @Test
    public void theCallButtonDialsTheWriter() throws Exception {
        scriptService("13800000321", "老周", "1");
        recruiter("13900000321");
        MainRecruitActivity main = scriptTab(1);
        // The call button first raises a confirmation dialog. Only its confirm button starts the
        // dial intent, whose number is the phone the service was registered with.
        tap(row(cards(main), 0).findViewById(R.id.item_iv_script_call));
        await(() -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000321", dial.getDataString());
    }

    @Test
    public void theCardPictureOpensTheDetailAndItsCollectShowsOnTheCard() throws Exception {
        String scriptId = scriptService("13800000331", "老周", "1");
        recruiter("13900000331");
        MainRecruitActivity main = scriptTab(1);
        tap(row(cards(main), 0).findViewById(R.id.item_iv_script_pic));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ScriptDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(scriptId, started.getStringExtra("scriptId"));
        // 在详情里收藏后回来，卡片上的收藏数跟着更新
        ScriptDetailsActivity detail = Robolectric.buildActivity(ScriptDetailsActivity.class, started).setup().get();
        await(() -> !((TextView) detail.findViewById(R.id.tv_scriptDetails_name)).getText().toString().isEmpty());
        // The collect is made in the detail screen, not on the card. The card showing "1" after
        // return therefore proves the stack reloads when the detail finishes.
        tap(detail.findViewById(R.id.llayout_scriptDetails_collect));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // As on the project tab, the result is RESULT_CANCELED with no data, so the reload cannot
        // depend on a result code.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        await(() -> "1".equals(((TextView) row(cards(main), 0).findViewById(R.id.item_tv_script_collect)).getText().toString()));
    }
}
