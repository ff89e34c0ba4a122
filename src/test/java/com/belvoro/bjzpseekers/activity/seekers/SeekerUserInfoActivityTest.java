/*
 * Exercises the seeker profile editor end to end. It picks the address, job status, education,
 * experience and pay options, types a school and subject, uploads a CV and saves. It then opens
 * the screen again to confirm every field came back from the backend. The other tests cover the CV
 * type and size checks, the two work-period pickers and the required region. Every test starts
 * from a certified seeker, loaded waits for the certification's real name before any tap, and
 * pickFile answers the file-chooser intent with a file written to the cache directory.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SeekerUserInfoActivityTest extends AppTest {

    @Test
    public void savesTheProfileWithAddressOptionsAndCvAndShowsItNextTime() throws Exception {
        String userId = certifiedSeeker("13800000011");
        signIn(userId, "1");
        SeekerUserInfoActivity screen = loaded();
        tap(screen.findViewById(R.id.seekerUserInfo_address_ll));
        // The address picker is answered with indices 2, 1, 0; the reload below expects this
        // choice to read 浙江省金华市婺城区.
        pick(2, 1, 0);
        // Each option row opens a list and choose picks by position; the labels those positions
        // give are the ones the combined assertion after reload expects.
        tap(screen.findViewById(R.id.seekerUserInfo_job_type_ll));
        choose(screen, 0);
        tap(screen.findViewById(R.id.seekerUserInfo_qualification_ll));
        choose(screen, 2);
        ((EditText) screen.findViewById(R.id.seekerUserInfo_finish_school_ev)).setText("北京电影学院");
        ((EditText) screen.findViewById(R.id.seekerUserInfo_subject_et)).setText("表演");
        tap(screen.findViewById(R.id.seekerUserInfo_experience_ll));
        choose(screen, 1);
        tap(screen.findViewById(R.id.seekerUserInfo_paycheck_ll));
        choose(screen, 3);
        File cv = new File(screen.getCacheDir(), "cv.pdf");
        Files.write(cv.toPath(), "my cv".getBytes());
        pickFile(screen, cv);
        // Saving waits for the upload's success toast, so the CV is on the server before the
        // profile is saved.
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(screen.findViewById(R.id.base_more_text));
        // A successful save finishes the activity, so the toast is read only after finishing, when
        // it is the save's own result.
        await(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh instance reloads from the backend, so matching text here proves persistence and
        // not leftover view state. The work start time is never picked in this test, so its 2015 -
        // 03 comes from data stored before the test.
        SeekerUserInfoActivity again = loaded();
        assertEquals("浙江省金华市婺城区 离职-随时到岗 本科 北京电影学院 表演 2015 - 03 1-3年 1万-5万元 cv.pdf",
                text(again, R.id.seekerUserInfo_address_tv) + " " + text(again, R.id.seekerUserInfo_job_type_tv) + " "
                        + text(again, R.id.seekerUserInfo_qualification_tv) + " " + text(again, R.id.seekerUserInfo_finish_school_ev)
                        + " " + text(again, R.id.seekerUserInfo_subject_et) + " " + text(again, R.id.seekerUserInfo_work_start_time_tv)
                        + " " + text(again, R.id.seekerUserInfo_experience_tv) + " " + text(again, R.id.seekerUserInfo_paycheck_tv)
                        + " " + text(again, R.id.seekerUserInfo_fuJianName_tv));
        // The stored fujianUrl must be fetchable, and its first line must equal the bytes written
        // to cv.pdf.
        String cvUrl = (String) backend.table("users").get(userId).get("fujianUrl");
        assertEquals("my cv", new Scanner(new URL(cvUrl).openStream()).nextLine());
    }

    @Test
    public void takesOnlyPdfOrJpgCvsUpTo10Mb() throws Exception {
        signIn(certifiedSeeker("13800000012"), "1");
        SeekerUserInfoActivity screen = loaded();
        File png = new File(screen.getCacheDir(), "cv.png");
        Files.write(png.toPath(), "png".getBytes());
        pickFile(screen, png);
        // The .png is refused for its type alone, and the toast names the allowed formats.
        assertEquals("请选择格式为PDF或JPG的文件", ShadowToast.getTextOfLatestToast());
        File big = new File(screen.getCacheDir(), "big.pdf");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // One byte over 10 MiB, that is 10,485,761 bytes, is the smallest size that must be
            // rejected; setLength reaches it without the test writing that data.
            f.setLength(10 * 1024 * 1024 + 1);
        }
        pickFile(screen, big);
        assertEquals("文件过大，上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWorkPeriodRowsOpenTheirPickers() throws Exception {
        signIn(certifiedSeeker("13800000014"), "1");
        SeekerUserInfoActivity screen = loaded();
        tap(screen.findViewById(R.id.seekerUserInfo_work_start_time_tv));
        pick(1, 0);
        // Indices 1, 0 give last year and its first month: if the current year is Y, the label
        // reads Y-1 followed by " - 01".
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1) + " - 01", text(screen, R.id.seekerUserInfo_work_start_time_tv));
        tap(screen.findViewById(R.id.seekerUserInfo_work_end_time_tv));
        pick(0, 0);
        // In the end-time picker, index 0 yields 至今 instead of a date.
        assertEquals("至今", text(screen, R.id.seekerUserInfo_work_end_time_tv));
    }

    @Test
    public void refusesToSaveWithoutARegion() throws Exception {
        signIn(certifiedSeeker("13800000013"), "1");
        SeekerUserInfoActivity screen = loaded();
        tap(screen.findViewById(R.id.base_more_text));
        // The refusal is checked right after the tap without awaiting, so the region check happens
        // before anything asynchronous.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the profile and waits until it shows the real name the certification gave. */
    private static SeekerUserInfoActivity loaded() throws Exception {
        SeekerUserInfoActivity screen = open(SeekerUserInfoActivity.class, null);
        // The real name is filled only once the profile data arrives, so it marks the screen as
        // loaded.
        await(() -> text(screen, R.id.seekerUserInfo_realName_ev).equals("张三"));
        return screen;
    }

    /** Taps the CV row and answers the file manager with this file. */
    private static void pickFile(SeekerUserInfoActivity screen, File file) {
        tap(screen.findViewById(R.id.seekerUserInfo_cv_ll));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
