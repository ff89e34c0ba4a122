/*
 * Fills in the seeker certification form of PersonalCertificateSeekersActivity2 the way a user
 * does. It uploads a photo through the popup and picker, types the name and ID card, picks sex in
 * a dialog, industry and post in choosers and the work period in pickers, then submits. Results
 * are checked in the toast, in the backend "certs" row keyed by userId, in the uploaded image and
 * in getJobApplicant. Other tests check that reopening fills the form from the saved certificate
 * and resubmits it, that validation stops bad input in the order shown, and that the agreement
 * link shows a page containing 保密协议.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.recruit.AboutUsRecruitActivity;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCertificateSeekersActivity2Test extends AppTest {

    @Test
    public void certifiesWithPhotoNameIdSexIndustryPostAndWorkPeriod() throws Exception {
        String userId = register("13800000001", "123456", "1");
        signIn(userId, "1");
        PersonalCertificateSeekersActivity2 screen = open(PersonalCertificateSeekersActivity2.class, null);
        // Tapping the head image opens a popup window. Its picture option starts the pick, and
        // pickPhoto then delivers a result intent pointing at the file.
        tap(screen.findViewById(R.id.seekerUserInfo_headImg_Img));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pw_uploadPic_picture).performClick();
        // The file holds the bytes "photo", which are read back from the uploaded image URL below
        // to prove the upload carried the content.
        File photo = new File(screen.getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), "photo".getBytes());
        pickPhoto(screen, new Intent().setData(Uri.fromFile(photo)));
        // headImg is filled only after the upload returns. Submitting without it is refused with
        // 请上传头像, as the third test shows.
        await(() -> !screen.headImg.isEmpty());
        ((EditText) screen.findViewById(R.id.activity_personal_certificate_seekers_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.activity_personal_certificate_seekers_card_id)).setText("11010519491231002x");
        tap(screen.findViewById(R.id.seekerUserInfo_sex_ll));
        // The girl option, which the stored record is expected to hold as sex "2".
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialogSex_girl).performClick();
        tap(screen.findViewById(R.id.activity_personal_desired_industry_ll));
        choose(screen, 1);
        tap(screen.findViewById(R.id.activity_personal_job_ll));
        choose(screen, 0);
        // pick(2, 0) for the start and pick(0, 0) for the end. If the current year is Y, the
        // stored start is "Y-2 - 01" and the end is 至今, as the assertion below builds.
        tap(screen.findViewById(R.id.seekerUserInfo_work_start_time_tv));
        pick(2, 0);
        tap(screen.findViewById(R.id.seekerUserInfo_work_end_time_tv));
        pick(0, 0);
        tap(screen.findViewById(R.id.personal_comit));
        await(screen::isFinishing);

        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> cert = backend.table("certs").get(userId);
        // The ID card was typed ending in a lowercase x and is expected back with an uppercase X.
        assertEquals("李四 11010519491231002X 2 网络视频 演员 " + (Calendar.getInstance().get(Calendar.YEAR) - 2) + " - 01 至今",
                cert.get("realName") + " " + cert.get("idCard") + " " + cert.get("sex") + " " + cert.get("hangYeStr")
                        + " " + cert.get("post") + " " + cert.get("wordTimer1") + " " + cert.get("wordTimer2"));
        assertEquals("photo", new Scanner(new URL(MyUrl.baseImg + cert.get("headImg")).openStream()).next());
        // After certification, getJobApplicant reports personServer as 2 for this user.
        assertEquals(2, post("person/getJobApplicant", "userId", userId).getAsJsonObject("Data")
                .get("personServer").getAsInt());
    }

    @Test
    public void reopeningShowsTheCertificationAndResubmitsIt() throws Exception {
        String userId = certifiedSeeker("13800000002");
        signIn(userId, "1");
        PersonalCertificateSeekersActivity2 screen = open(PersonalCertificateSeekersActivity2.class, null);
        EditText name = screen.findViewById(R.id.activity_personal_certificate_seekers_name);
        // The form is filled from the saved certificate after a request returns, so the test waits
        // for a name before reading any field.
        await(() -> name.getText().length() > 0);
        assertEquals("张三 演员 2015 - 03 至今", name.getText() + " " + text(screen, R.id.activity_personal_job) + " "
                + text(screen, R.id.seekerUserInfo_work_start_time_tv) + " " + text(screen, R.id.seekerUserInfo_work_end_time_tv));
        name.setText("张三丰");
        tap(screen.findViewById(R.id.personal_comit));
        await(screen::isFinishing);
        Map<String, Object> cert = backend.table("certs").get(userId);
        // The same "certs" row keyed by userId now holds the edited name, so resubmitting replaces
        // the row instead of adding one.
        assertEquals("张三丰 演员 至今", cert.get("realName") + " " + cert.get("post") + " " + cert.get("wordTimer2"));
    }

    @Test
    public void refusesABadIdCardAndAWorkPeriodOutOfOrder() throws Exception {
        signIn(register("13800000003", "123456", "1"), "1");
        PersonalCertificateSeekersActivity2 screen = open(PersonalCertificateSeekersActivity2.class, null);
        ((EditText) screen.findViewById(R.id.activity_personal_certificate_seekers_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.activity_personal_certificate_seekers_card_id)).setText("110105194912310021");
        tap(screen.findViewById(R.id.personal_comit));
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        // Picking an end time before any start time is refused.
        tap(screen.findViewById(R.id.seekerUserInfo_work_end_time_tv));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.seekerUserInfo_work_start_time_tv));
        // The start uses the pick that produced 至今 in the first test and the end uses the earlier
        // one, so start comes after end. The pair is refused and the start field is cleared.
        pick(0, 0);
        tap(screen.findViewById(R.id.seekerUserInfo_work_end_time_tv));
        pick(2, 0);
        assertEquals("开始时间不能大于结束时间,请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.seekerUserInfo_work_start_time_tv));
        // all else right, but no head photo
        ((EditText) screen.findViewById(R.id.activity_personal_certificate_seekers_card_id)).setText("11010519491231002x");
        tap(screen.findViewById(R.id.seekerUserInfo_work_start_time_tv));
        pick(2, 0);
        tap(screen.findViewById(R.id.seekerUserInfo_work_end_time_tv));
        pick(0, 0);
        tap(screen.findViewById(R.id.activity_personal_job_ll));
        choose(screen, 0);
        tap(screen.findViewById(R.id.personal_comit));
        await(() -> "请上传头像".equals(ShadowToast.getTextOfLatestToast()));
        // No certificate was written, because every refused submit stopped before reaching the
        // backend.
        assertTrue(backend.table("certs").isEmpty());
    }

    @Test
    public void showsTheConfidentialityAgreement() throws Exception {
        signIn(register("13800000004", "123456", "1"), "1");
        PersonalCertificateSeekersActivity2 screen = open(PersonalCertificateSeekersActivity2.class, null);
        tap(screen.findViewById(R.id.baomixieyi));
        // The agreement link starts AboutUsRecruitActivity. Its WebView loads data with a base
        // URL, which the shadow records once the content arrives.
        AboutUsRecruitActivity agreement = open(AboutUsRecruitActivity.class, shadowOf(screen).getNextStartedActivity());
        ShadowWebView web = shadowOf((WebView) agreement.findViewById(R.id.activity_about_us_recruit_web));
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("保密协议"));
    }

    /**
     * Reads a TextView's current text; it throws if the id is not a TextView on this screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
