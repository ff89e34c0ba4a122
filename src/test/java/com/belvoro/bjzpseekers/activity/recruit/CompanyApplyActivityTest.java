/*
 * Covers the recruiter's company certification form and the gate that RecruitActivity puts in
 * front of publishing. Tests start from a recruiter whose saved personal information names the
 * company. They either fill the form through its pickers, photo popups and picked images, or post
 * an application directly and set its review state with backend.review. Review state 1 means
 * pending, 2 passed and 3 failed; the form's state field and the gate's toast or dialog reflect
 * it. Uploaded photos are read back from MyUrl.baseImg, so each test can check which file ended up
 * in which field.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyApplyActivityTest extends AppTest {

    @Test
    public void aRecruiterAppliesWithAreaScaleIndustryIdCardAndLicencePhotos() throws Exception {
        String userId = recruiterWithInformation("13800000021");
        CompanyApplyActivity screen = open(CompanyApplyActivity.class, null);
        TextView company = screen.findViewById(R.id.company_apply_company_name_et);
        // The company name comes from the saved personal information, so a filled name means the
        // form's load has answered.
        await(() -> company.getText().length() > 0);
        tap(screen.findViewById(R.id.company_apply_area_ll));
        // Province, city and district indexes 3, 1 and 0 give 广东省深圳市南山区 with district code 440305,
        // which the final assertion expects.
        pick(3, 1, 0);
        tap(screen.findViewById(R.id.company_apply_scale_ll));
        choose(screen, 1);
        tap(screen.findViewById(R.id.company_apply_job_ll));
        choose(screen, 0);
        tap(screen.findViewById(R.id.company_apply_card_face_img));
        popupButton(R.id.tv_pw_uploadPic_camera);
        // The camera result carries a 4x4 bitmap in the data extra. The upload is asynchronous, so
        // the test waits until facePic holds an upload/ path.
        pickPhoto(screen, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        await(() -> screen.facePic.startsWith("upload/"));
        // Clicking defaultPic in the first row of the licence list opens the photo popup for that
        // list.
        row(screen.findViewById(R.id.company_apply_company_card_rv), 0).findViewById(R.id.defaultPic).performClick();
        popupButton(R.id.tv_pw_uploadPic_picture);
        Intent licences = new Intent();
        // Two images are picked at once through ClipData. Each file contains its own name, so it
        // can be identified after upload.
        licences.setClipData(ClipData.newRawUri("", photo(screen, "licence1")));
        licences.getClipData().addItem(new ClipData.Item(photo(screen, "licence2")));
        pickPhoto(screen, licences);
        row(screen.findViewById(R.id.company_apply_hand_card_rv), 0).findViewById(R.id.defaultPic).performClick();
        popupButton(R.id.tv_pw_uploadPic_picture);
        Intent hand = new Intent();
        hand.setClipData(ClipData.newRawUri("", photo(screen, "hand1")));
        pickPhoto(screen, hand);
        tap(screen.findViewById(R.id.company_apply_submit));
        await(screen::isFinishing);

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, Object> apply = backend.table("companies").get(userId);
        assertEquals("1 星光影业 广东省深圳市南山区 440305 20-99人 影视制作", apply.get("state") + " " + apply.get("company") + " "
                + apply.get("address") + " " + apply.get("downd") + " " + apply.get("number") + " " + apply.get("hangYeStr"));
        String[] paths = apply.get("certyThree").toString().split(",");
        // The stored order is licence2 then licence1, the reverse of the pick order, and this
        // comparison pins that order.
        assertEquals("licence2 licence1", content(paths[0]) + " " + content(paths[1]));
        // certyOne holds the uploaded face path itself. businessCard holds the path of the single
        // hand photo, whose content is read back.
        assertEquals(screen.facePic + " hand1", apply.get("certyOne") + " " + content(apply.get("businessCard").toString()));
    }

    @Test
    public void whilePendingTheGateSaysSoAndTheFormIsLocked() throws Exception {
        String userId = recruiterWithInformation("13800000022");
        // Posting directly creates a pending application, with state 1, without going through the
        // form.
        apply(userId);
        open(RecruitActivity.class, null);
        await(() -> "公司认证审核中".equals(ShadowToast.getTextOfLatestToast()));
        CompanyApplyActivity screen = open(CompanyApplyActivity.class, null);
        // In state 1 the form is locked: the scale and area taps start nothing, and the area keeps
        // its saved text.
        await(() -> screen.state == 1);
        tap(screen.findViewById(R.id.company_apply_scale_ll));
        tap(screen.findViewById(R.id.company_apply_area_ll));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("广东省深圳市南山区", ((TextView) screen.findViewById(R.id.company_apply_area_tv)).getText().toString());
    }

    @Test
    public void onceReviewPassedTheGateLetsTheRecruiterPublishAndTheFormShowsTheCompany() throws Exception {
        String userId = recruiterWithInformation("13800000023");
        apply(userId);
        // Review state 2 passes the application, so the gate's more button starts
        // ReleaseRecruitActivity.
        backend.review("companies", userId, "2");
        RecruitActivity recruit = open(RecruitActivity.class, null);
        tap(recruit.findViewById(R.id.base_more_text));
        await(() -> shadowOf(recruit).peekNextStartedActivity() != null);
        assertEquals(ReleaseRecruitActivity.class.getName(), shadowOf(recruit).getNextStartedActivity().getComponent().getClassName());
        CompanyApplyActivity screen = open(CompanyApplyActivity.class, null);
        await(() -> screen.state == 2);
        assertEquals("广东省深圳市南山区 20-99人 影视制作", text(screen, R.id.company_apply_area_tv) + " "
                + text(screen, R.id.company_apply_scale_tv) + " " + text(screen, R.id.company_apply_job_tv));
    }

    @Test
    public void afterAFailedReviewTheGateAsksAgainAndAFreshApplicationGoesBackToReview() throws Exception {
        String userId = recruiterWithInformation("13800000024");
        apply(userId);
        backend.review("companies", userId, "3");
        open(RecruitActivity.class, null);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("公司认证失败,请重新认证", text(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)));
        CompanyApplyActivity screen = open(CompanyApplyActivity.class, null);
        await(() -> screen.state == 3);
        // After a failed review the area starts empty, so the form has to be filled in again.
        assertEquals("", text(screen, R.id.company_apply_area_tv));
        tap(screen.findViewById(R.id.company_apply_area_ll));
        // Area indexes 0, 0 and 1 give 北京市北京市朝阳区. Scale index 3 gives 500人以上 and industry index 2
        // gives 文化传媒, as the assertion below expects.
        pick(0, 0, 1);
        tap(screen.findViewById(R.id.company_apply_scale_ll));
        choose(screen, 3);
        tap(screen.findViewById(R.id.company_apply_job_ll));
        choose(screen, 2);
        tap(screen.findViewById(R.id.company_apply_submit));
        await(screen::isFinishing);
        Map<String, Object> apply = backend.table("companies").get(userId);
        // A fresh application sets the state back to 1, pending.
        assertEquals("1 北京市北京市朝阳区 500人以上 文化传媒", apply.get("state") + " " + apply.get("address") + " "
                + apply.get("number") + " " + apply.get("hangYeStr"));
    }

    @Test
    public void asksForAreaScaleAndIndustryBeforeSending() throws Exception {
        String userId = recruiterWithInformation("13800000025");
        CompanyApplyActivity screen = open(CompanyApplyActivity.class, null);
        // Each missing choice stops the submit with its own toast, checked in form order: area,
        // then scale, then industry.
        tap(screen.findViewById(R.id.company_apply_submit));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.company_apply_area_ll));
        pick(1, 0, 0);
        tap(screen.findViewById(R.id.company_apply_submit));
        assertEquals("请选择规模", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.company_apply_scale_ll));
        choose(screen, 0);
        tap(screen.findViewById(R.id.company_apply_submit));
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        // Nothing was stored, so every rejection happened before any request was sent.
        assertNull(backend.table("companies").get(userId));
    }

    @Test
    public void showsTheConfidentialityAgreement() throws Exception {
        recruiterWithInformation("13800000026");
        CompanyApplyActivity screen = open(CompanyApplyActivity.class, null);
        tap(screen.findViewById(R.id.company_apply_safe_deal_tv));
        SecrecyActivity agreement = open(SecrecyActivity.class, shadowOf(screen).getNextStartedActivity());
        ShadowWebView web = shadowOf((WebView) agreement.findViewById(R.id.secrecyWeb));
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("保密协议"));
    }

    /** A signed-in recruiter whose personal information is saved (company 星光影业). */
    private String recruiterWithInformation(String phone) throws Exception {
        // Registers with identity "2", saves the personal information and only then signs in.
        String userId = register(phone, "123456", "2");
        post("person/sendPersonMessage", "userId", userId, "userName", "王经理", "company", "星光影业");
        signIn(userId, "2");
        return userId;
    }

    /** A first application, as the form sends it: 广东省深圳市南山区, 20-99人, 影视制作. */
    private static void apply(String userId) throws Exception {
        // numberId 2 and HangYe 1 are the ids for 20-99人 and 影视制作, which a later test reads back
        // from the form. certyThree is sent empty.
        post("person/companyCerty", "userId", userId, "company", "星光影业", "address", "广东省深圳市南山区",
                "proId", "440000", "cityId", "440300", "downd", "440305", "numberId", "2", "HangYe", "1",
                "certyThree", "", "type", "0");
    }

    private static void popupButton(int id) {
        // The upload popup is a PopupWindow, so it is reached through the application's latest
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    private static Uri photo(CompanyApplyActivity screen, String content) throws Exception {
        // Writes the given text as the file's only content into the cache directory and returns a
        // file Uri suitable for a picker result.
        File file = new File(screen.getCacheDir(), content + ".jpg");
        Files.write(file.toPath(), content.getBytes());
        return Uri.fromFile(file);
    }

    private static String content(String path) throws Exception {
        // Reads the first whitespace-separated token of the uploaded file from the image base URL.
        // Because photo() wrote a single word, this returns that word.
        return new Scanner(new URL(MyUrl.baseImg + path).openStream()).next();
    }

    private static String text(CompanyApplyActivity screen, int id) {
        return text(screen.findViewById(id));
    }

    /**
     * Takes an Object so that both activity views and dialog views can be passed without a cast at
     * the call site.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
