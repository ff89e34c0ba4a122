/*
 * Tests the recruiter main screen's first tab, a stack of seeker cards. It covers which seekers
 * appear, how the filter popup and the city picker narrow the stack, what a left or right swipe
 * does, how the certification gate blocks a collect, and where tapping a card's picture leads.
 * Seekers come from the seeker helper, which registers an account and posts the job-information
 * route the app uses, so every card comes from stored data. Results are checked against the screen
 * and against the backend's collects table.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.ActorDetailsActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyApplyActivity;
import com.belvoro.bjzpseekers.activity.recruit.PersonalInformationRecruitActivity;
import com.belvoro.bjzpseekers.activity.seekers.CheckCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    /** A seeker who saved his job information (学历 academicId, 常住地 preAddress) through the app's route. */
    private String seeker(String phone, String name, String academicId, String preAddress) throws Exception {
        // Every seeker shares the password and the value "1" passed to register; only phone, name,
        // education and address vary between tests.
        String userId = register(phone, "123456", "1");
        // Apart from the four arguments every field is fixed, so the filters these tests use can
        // only split the cards by academicId or by the city in preAddress.
        post("person/sendApplayPersonMessage", "userId", userId, "realName", name, "name", name, "sex", "1",
                "preAddress", preAddress, "academicId", academicId, "applayId", "1", "expriceId", "2",
                "moneyId", "3", "isHidden", "0");
        return userId;
    }

    private static RecyclerView cards(MainRecruitActivity main) {
        return main.findViewById(R.id.rv_one);
    }

    /** The names on the cards of the stack, in order. */
    private static String names(MainRecruitActivity main) {
        RecyclerView cards = cards(main);
        StringBuilder names = new StringBuilder();
        // Joins the names with commas in stack order, so an empty stack yields "" and a stack of
        // 李四 then 王五 yields "李四,王五".
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = row(cards, i);
            names.append(i == 0 ? "" : ",").append(((TextView) card.findViewById(R.id.tv_item_one_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void showsTheSeekersWhoSavedTheirJobInformation() throws Exception {
        seeker("13800000101", "张三", "3", "北京市东城区");
        // This account registers but posts no job information; the single card 张三 asserted below
        // shows that such an account gets no card.
        register("13800000102", "123456", "1");
        recruiter("13900000101");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        await(() -> cards(main).getAdapter().getItemCount() > 0);
        assertEquals("张三", names(main));
        // academicId "3", as posted for 张三, is expected to show on the card as 本科.
        assertEquals("本科", ((TextView) row(cards(main), 0).findViewById(R.id.tv_item_one_level)).getText().toString());
        // 向左滑只是划走：不收藏；这一叠划完去取下一页，没有了就显示空图
        swipe(cards(main), false);
        await(() -> main.findViewById(R.id.iv_one_null).getVisibility() == View.VISIBLE);
        // The left swipe must leave the collects table empty, unlike the right swipe tested
        // further down.
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void theFilterAndTheChosenCityNarrowTheCards() throws Exception {
        seeker("13800000111", "张三", "3", "北京市东城区");
        seeker("13800000112", "李四", "4", "北京市西城区");
        seeker("13800000113", "王五", "4", "上海市黄浦区");
        recruiter("13900000111");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        // All three seekers must be on the stack before the filter opens, so the narrowing to two
        // and then to one starts from a known stack.
        await(() -> cards(main).getAdapter().getItemCount() == 3);
        tap(main.findViewById(R.id.iv_one_class));
        // The filter is a popup window, so its content view comes from the application shadow's
        // latest popup and not from the activity's views.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 四组筛选条件逐个请求，全到了再选
        await(() -> ((RecyclerView) filter.findViewById(R.id.pw_rv_screen)).getAdapter().getItemCount() == 4);
        // Picking 硕士 in the first group keeps the two seekers with academicId "4" and drops 张三
        // with "3", giving "李四,王五".
        tap(row(filter.findViewById(R.id.pw_rv_screen), 0), "硕士");
        tap(filter.findViewById(R.id.pw_tv_sreen_confirm));
        await(() -> cards(main).getAdapter().getItemCount() == 2);
        assertEquals("李四,王五", names(main));

        tap(main.findViewById(R.id.tv_one_ads));
        // The city picker is started by the main activity, so the test builds CheckCityActivity
        // itself from that started intent and drives it directly.
        CheckCityActivity city = Robolectric.buildActivity(CheckCityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> ((RecyclerView) city.findViewById(R.id.rv_check_city)).getAdapter().getItemCount() > 0);
        // Of the three seekers only 王五 has a preAddress in 上海市, so choosing it leaves one card,
        // and the chosen city also becomes the text of the city button.
        tap(row(city.findViewById(R.id.rv_check_city), 5), "上海市");
        tap(city.findViewById(R.id.base_more_text));
        await(() -> cards(main).getAdapter().getItemCount() == 1);
        assertEquals("王五", names(main));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_one_ads)).getText().toString());
    }

    @Test
    public void swipingACardRightCollectsTheTalent() throws Exception {
        String seekerId = seeker("13800000121", "张三", "3", "北京市东城区");
        String recruiterId = recruiter("13900000121");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        await(() -> cards(main).getAdapter().getItemCount() == 1);
        swipe(cards(main), true);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> collect = backend.table("collects").values().iterator().next();
        // The single collect row must link the recruiter as userId, type "0" and the seeker as
        // targetId. Joining the three with slashes checks them in one assertion.
        assertEquals(recruiterId + "/0/" + seekerId, collect.get("userId") + "/" + collect.get("type") + "/" + collect.get("targetId"));
    }

    @Test
    public void theRecruiterGateStopsACollectUntilBothCertificationsAreDone() throws Exception {
        // Three seekers give each of the three right swipes below a card to act on, and the wait
        // requires all three before the first swipe.
        seeker("13800000131", "张三", "3", "北京市东城区");
        seeker("13800000132", "李四", "3", "北京市东城区");
        seeker("13800000133", "王五", "3", "北京市东城区");
        // The recruiter is registered and signed in with no personal information or company
        // certification posted; the steps below add these one at a time.
        String recruiterId = register("13900000131", "123456", "2");
        signIn(recruiterId, "2");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        await(() -> cards(main).getAdapter().getItemCount() == 3);

        swipe(cards(main), true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        // With no personal information the swipe stops at the personal certification prompt, and
        // its confirm button is expected to open PersonalInformationRecruitActivity.
        assertEquals("请先进行个人认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals(PersonalInformationRecruitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Posting personal information and a company certification request moves the gate on to
        // the company check, which before any review answers with the toast 公司认证审核中.
        post("person/sendPersonMessage", "userId", recruiterId, "userName", "王经理", "company", "星光影业");
        post("person/companyCerty", "userId", recruiterId, "company", "星光影业", "type", "0");
        swipe(cards(main), true);
        await(() -> "公司认证审核中".equals(ShadowToast.getTextOfLatestToast()));

        // With the company review set to "3", the next swipe is expected to bring the failure
        // dialog, whose confirm button leads to CompanyApplyActivity.
        backend.review("companies", recruiterId, "3");
        swipe(cards(main), true);
        await(() -> "公司认证失败,请重新认证".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        assertEquals(CompanyApplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // None of the three blocked swipes may have stored a collect.
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void tappingTheCardPictureOpensTheResume() throws Exception {
        String seekerId = seeker("13800000141", "张三", "3", "北京市东城区");
        recruiter("13900000141");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        await(() -> cards(main).getAdapter().getItemCount() == 1);
        // Only the picture is tapped, not the whole card, and the résumé screen must receive the
        // seeker's user id as the peopleId extra.
        tap(row(cards(main), 0).findViewById(R.id.iv_item_one_img));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActorDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(seekerId, started.getStringExtra("peopleId"));
    }

    @Test
    public void withNobodySignedInTheCardsShowAndASwipeAsksToLogIn() throws Exception {
        // No account is signed in here. The cards still load for a visitor, and only the swipe
        // brings the login prompt.
        seeker("13800000151", "张三", "3", "北京市东城区");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        await(() -> cards(main).getAdapter().getItemCount() == 1);
        swipe(cards(main), true);
        assertEquals("请登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)).getText());
    }
}
