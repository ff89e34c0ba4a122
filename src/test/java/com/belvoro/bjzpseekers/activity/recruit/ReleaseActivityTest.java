/*
 * Tests the project release form. The first test goes from ObjectActivity to ReleaseActivity,
 * fills every field, hides the director, attaches a plan through PlanCaseActivity and confirms. It
 * then checks the stored project, passes its review and reads it back as a second recruiter
 * through the list and detail endpoints. The second test checks that confirm rejects a bad phone
 * number before it asks for the plan. fill and choosePlan hold the shared form steps.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReleaseActivityTest extends AppTest {

    @Test
    public void aProjectWithItsPlanIsPublishedForReviewThenListed() throws Exception {
        recruiter("13800000021");
        ObjectActivity mine = open(ObjectActivity.class, null);
        mine.findViewById(R.id.tv_object_release).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below can still take it.
        await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        ReleaseActivity form = Robolectric.buildActivity(ReleaseActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        fill(form, "13912345678");
        tap(form.findViewById(R.id.iv_release_director));
        choosePlan(form);
        tap(form.findViewById(R.id.tv_release_confirm));
        // Waiting for the form to finish covers the publish request before the toast and the table
        // are checked.
        await(form::isFinishing);

        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, Object> project = backend.table("projects").values().iterator().next();
        // The stored project starts at state "0", and enclosureName holds "plan", matching the
        // picked plan.pdf.
        assertEquals("0 plan", project.get("state") + " " + project.get("enclosureName"));
        // Review passes the project with "1" before the listing is read, and a different recruiter
        // then queries it.
        backend.review("projects", (String) project.get("projectId"), "1");
        String other = recruiter("13800000022");
        JsonObject listed = post("ZPZHome/projectList", "userId", other, "type", "0", "page", "1", "rows", "10")
                .getAsJsonObject("Data").getAsJsonArray("dataList").get(0).getAsJsonObject();
        JsonObject shown = post("ZPZHome/projectDetail", "userId", other, "projectId", (String) project.get("projectId"))
                .getAsJsonObject("Data").getAsJsonObject("dataList");
        // directorName comes back empty because the director was hidden by the tap above, so the
        // joined string ends at the colon.
        assertEquals("星河计划 导演隐藏:", listed.get("projectTitle").getAsString() + " 导演隐藏:"
                + shown.get("directorName").getAsString());
    }

    @Test
    public void confirmChecksThePhoneNumberAndThePlan() throws Exception {
        recruiter("13800000023");
        ReleaseActivity form = open(ReleaseActivity.class, null);
        // Ten digits fail the phone check while the plan is also missing, so the toast shows that
        // the phone is validated first.
        fill(form, "1391234567");
        tap(form.findViewById(R.id.tv_release_confirm));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_release_tel)).setText("13912345678");
        tap(form.findViewById(R.id.tv_release_confirm));
        assertEquals("请上传项目策划案", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills every text field with fixed values; only the phone varies, so tests can pass a valid
     * or an invalid one.
     */
    private static void fill(Activity form, String phone) {
        ((EditText) form.findViewById(R.id.et_release_title)).setText("星河计划");
        ((EditText) form.findViewById(R.id.et_release_type)).setText("网络剧");
        ((EditText) form.findViewById(R.id.et_release_tel)).setText(phone);
        ((EditText) form.findViewById(R.id.et_release_demand)).setText("寻找联合出品方");
        ((EditText) form.findViewById(R.id.et_release_investmentTel)).setText("500");
        ((EditText) form.findViewById(R.id.et_release_financing)).setText("200");
        ((EditText) form.findViewById(R.id.et_release_director)).setText("李导");
    }

    /** Opens PlanCaseActivity, picks a file the test wrote, waits for its upload and goes back. */
    private static void choosePlan(Activity form) throws Exception {
        tap(form.findViewById(R.id.llayout_release_planCase));
        // The request intent is kept so the picked result can be delivered back to the form under
        // the same request code.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        PlanCaseActivity plan = Robolectric.buildActivity(PlanCaseActivity.class, request).setup().get();
        tap(plan.findViewById(R.id.tv_planCase_confirm));
        Intent chooser = shadowOf(plan).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.pdf");
        // A real file with a PDF header is written so PlanCaseActivity has something to read and
        // upload.
        Files.write(file.toPath(), "%PDF-1.4 策划案".getBytes("UTF-8"));
        // Returns the file's URI to PlanCaseActivity as the chooser's result.
        shadowOf(plan).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Going back sets PlanCaseActivity's result. Robolectric does not pass it on to the form,
        // so the next lines relay it.
        plan.findViewById(R.id.base_back).performClick();
        ShadowActivity result = shadowOf(plan);
        shadowOf(form).receiveResult(request, result.getResultCode(), result.getResultIntent());
    }
}
