/*
 * Tests ReportActivity. In the first test, a second recruiter opens another's passed project,
 * chooses report from the more menu, writes a description, attaches one generated PNG through the
 * photo grid and confirms. The stored report is then checked for project, message and image path.
 * The second test shows that a report without a description is refused and nothing is stored.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportActivityTest extends AppTest {

    @Test
    public void aProjectIsReportedWithTextAndAPhoto() throws Exception {
        String owner = recruiter("13800000061");
        String project = passedProject(owner, "星河计划");
        recruiter("13800000062");
        InvestmentDetailsActivity detail = open(InvestmentDetailsActivity.class,
                new Intent().putExtra("projectId", project).putExtra("type", "investment"));
        tap(detail.findViewById(R.id.base_more_img));
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialogInvestment_report).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        ((EditText) report.findViewById(R.id.et_report)).setText("项目信息与实际不符");
        RecyclerView photos = report.findViewById(R.id.rv_report);
        // The grid starts with one add tile, and the tap below opens the popup for choosing a
        // picture source.
        await(() -> photos.getChildCount() == 1);
        tap(photos.getChildAt(0).findViewById(R.id.addPic));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pw_uploadPic_picture).performClick();
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "evidence.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 8 by 8 PNG is written so the screen can decode and upload an actual image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(report, new Intent().setData(Uri.fromFile(image)));
        // Two children means the picked photo plus the add tile.
        await(() -> photos.getChildCount() == 2);
        tap(report.findViewById(R.id.tv_report_confirm));
        await(report::isFinishing);

        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        Map<String, Object> filed = backend.table("reports").values().iterator().next();
        assertEquals(project + " 项目信息与实际不符", filed.get("projectId") + " " + filed.get("message"));
        // The image path is upload/ followed by digits and _image1, for example upload/123_image1.
        assertTrue(filed.get("imageUrl").toString().matches("upload/\\d+_image1"));
    }

    @Test
    public void aReportNeedsADescription() throws Exception {
        recruiter("13800000063");
        // Confirm with an empty description must stop at the toast, leaving the reports table
        // empty.
        ReportActivity report = open(ReportActivity.class, new Intent().putExtra("projectId", "1"));
        report.findViewById(R.id.tv_report_confirm).performClick();
        assertEquals("请输入对问题的描述", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("reports").isEmpty());
    }
}
