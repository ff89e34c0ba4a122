/*
 * Covers the recruiter's personal information form in three cases: filling it from scratch with an
 * uploaded head photo and picker choices, reloading and resubmitting saved data, and the checks
 * that stop a submit. Input goes through the same views and pickers a user touches, and a submit
 * is awaited by the activity finishing. Results are read from the backend's users table, the
 * uploaded image URL, the person message endpoint, or the latest toast. After a full submit the
 * recruit home screen still asks for company certification.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PersonalInformationRecruitActivityTest extends AppTest {

    @Test
    public void aRecruiterFillsInThePersonalInformationAndTheGateMovesOnToTheCompany() throws Exception {
        String userId = register("13800000011", "123456", "2");
        signIn(userId, "2");
        PersonalInformationRecruitActivity screen = open(PersonalInformationRecruitActivity.class, null);
        // oldPic is set by the screen's initial load, and waiting for it keeps the test from
        // racing that load.
        await(() -> screen.oldPic != null);
        tap(screen.findViewById(R.id.userinfo_heard));
        // No permission prompt appears in the test, so the grant is delivered by calling the
        // callback directly with request code 1.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pw_uploadPic_picture).performClick();
        // The photo is a small file in the app cache, picked back as a file URI; its content is
        // checked after upload.
        File photo = new File(screen.getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), "photo".getBytes());
        pickPhoto(screen, new Intent().setData(Uri.fromFile(photo)));
        // The upload replaces oldPic with a path under upload/, which the submit then stores as
        // iconImage.
        await(() -> screen.oldPic.startsWith("upload/"));
        tap(screen.findViewById(R.id.userinfo_job_title_ll));
        // Picks rows 0 and 2 of the job title chooser; the stored value reads 演员,编剧, so both
        // choices are kept, joined by a comma.
        choose(screen, 0, 2);
        tap(screen.findViewById(R.id.userinfo_staged_financing_ll));
        choose(screen, 2);
        tap(screen.findViewById(R.id.userinfo_address_ll));
        // Picker indexes for the three address levels; the resulting address text and downId are
        // checked below.
        pick(2, 1, 1);
        fill(screen, "王经理", "11010519491231002X", "星光影业", "制片人", "wang@example.com", "人民路1号");
        tap(screen.findViewById(R.id.userinfo_comit));
        await(screen::isFinishing);

        Map<String, Object> user = backend.table("users").get(userId);
        assertEquals("1 王经理 11010519491231002X 星光影业 制片人 演员,编剧 A轮 wang@example.com 浙江省金华市东阳市 330783 人民路1号",
                user.get("isWanShan") + " " + user.get("username") + " " + user.get("card") + " " + user.get("company") + " "
                        + user.get("holdPosition") + " " + user.get("companyProfessional") + " " + user.get("raiseFunds") + " "
                        + user.get("email") + " " + user.get("preAddress") + " " + user.get("downId") + " " + user.get("address"));
        // Fetches the image from MyUrl.baseImg plus the stored path and checks that it holds the
        // bytes written above.
        assertEquals("photo", new Scanner(new URL(MyUrl.baseImg + user.get("iconImage")).openStream()).next());
        open(RecruitActivity.class, null);
        // RecruitActivity shows its gate dialog only after its own request, so the test waits for
        // the message view.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg) != null);
        assertEquals("请先进行公司认证", text(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_msg)));
    }

    @Test
    public void showsTheSavedInformationAndResubmitsItWithTheStoredChoices() throws Exception {
        String userId = register("13800000012", "123456", "2");
        // Saves a complete profile straight through the endpoint with ids instead of labels, so
        // the screen must show labels for them.
        post("person/sendPersonMessage", "userId", userId, "userName", "王经理", "card", "11010519491231002X",
                "company", "星光影业", "holdPosition", "制片人", "companyProfessionalId", "2", "raiseFundsID", "3",
                "email", "wang@example.com", "preAddress", "上海市上海市徐汇区", "proId", "310000", "cityId", "310100",
                "downId", "310104", "address", "衡山路2号", "imageUrl", "upload/head.jpg");
        signIn(userId, "2");
        PersonalInformationRecruitActivity screen = open(PersonalInformationRecruitActivity.class, null);
        EditText name = screen.findViewById(R.id.userinfo_Name);
        await(() -> name.getText().length() > 0);
        // Stored ids come back as labels: companyProfessionalId 2 as 导演 and raiseFundsID 3 as A轮.
        assertEquals("王经理 星光影业 导演 A轮 上海市上海市徐汇区 衡山路2号", name.getText() + " "
                + text(screen.findViewById(R.id.userinfo_company_name)) + " " + text(screen.findViewById(R.id.userinfo_job_title))
                + " " + text(screen.findViewById(R.id.userinfo_staged_financing)) + " "
                + text(screen.findViewById(R.id.userinfo_address)) + " " + text(screen.findViewById(R.id.userinfo_detail_address)));
        name.setText("王总");
        tap(screen.findViewById(R.id.userinfo_comit));
        await(screen::isFinishing);
        Map<String, Object> user = backend.table("users").get(userId);
        // Resubmitting without touching the pickers or photo must resend the stored choices,
        // district code and image path; only the name changes.
        assertEquals("王总 导演 A轮 310104 upload/head.jpg", user.get("username") + " " + user.get("companyProfessional")
                + " " + user.get("raiseFunds") + " " + user.get("downId") + " " + user.get("iconImage"));
    }

    @Test
    public void refusesMissingOrMalformedFieldsAndSendsNothing() throws Exception {
        String userId = register("13800000013", "123456", "2");
        signIn(userId, "2");
        PersonalInformationRecruitActivity screen = open(PersonalInformationRecruitActivity.class, null);
        await(() -> screen.oldPic != null);
        // The checks run before any request, and the first one to fail is the empty name.
        tap(screen.findViewById(R.id.userinfo_comit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Two malformed card numbers are each refused with the same message.
        fill(screen, "王经理", "110105194912310021", "星光影业", "制片人", "wang@example.com", "人民路1号");
        tap(screen.findViewById(R.id.userinfo_comit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        fill(screen, "王经理", "110105194913310016", "星光影业", "制片人", "wang@example.com", "人民路1号");
        tap(screen.findViewById(R.id.userinfo_comit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // A company made of one space counts as missing.
        fill(screen, "王经理", "11010519491231002X", " ", "制片人", "wang@example.com", "人民路1号");
        tap(screen.findViewById(R.id.userinfo_comit));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        fill(screen, "王经理", "11010519491231002X", "星光影业", "制片人", "wang@example", "人民路1号");
        // A job title has to be chosen to get past its check, so the email check is the one
        // reached.
        tap(screen.findViewById(R.id.userinfo_job_title_ll));
        choose(screen, 0);
        tap(screen.findViewById(R.id.userinfo_comit));
        assertEquals("请填写正确邮箱地址", ShadowToast.getTextOfLatestToast());
        fill(screen, "王经理", "11010519491231002X", "星光影业", "制片人", "wang@example.com", "人民路1号");
        tap(screen.findViewById(R.id.userinfo_comit));
        // With the other fields valid, the residence that was never picked is refused.
        assertEquals("请选择常住地", ShadowToast.getTextOfLatestToast());
        // isWanShan still reading "0" shows that none of the refused submits reached the backend.
        assertEquals("0", post("person/gerPersonMessage", "userId", userId).getAsJsonObject("Data").get("isWanShan").getAsString());
    }

    private static void fill(Activity screen, String name, String card, String company, String position, String email,
                             String address) {
        ((EditText) screen.findViewById(R.id.userinfo_Name)).setText(name);
        ((EditText) screen.findViewById(R.id.userinfo_card)).setText(card);
        ((EditText) screen.findViewById(R.id.userinfo_company_name)).setText(company);
        ((EditText) screen.findViewById(R.id.userinfo_danrenzhiwei)).setText(position);
        ((EditText) screen.findViewById(R.id.userinfo_job_email)).setText(email);
        ((EditText) screen.findViewById(R.id.userinfo_detail_address)).setText(address);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
