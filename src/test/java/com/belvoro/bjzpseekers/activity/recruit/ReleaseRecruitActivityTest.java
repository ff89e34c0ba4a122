/*
 * Tests ReleaseRecruitActivity, the job-post form opened from RecruitActivity. The first test
 * picks position, pay, education and experience, writes a description and confirms. It then checks
 * through QZZHome/postList that the card carries the chosen values and the company the form filled
 * in, and that the recruiter's own list shows the post. The second test checks that confirm names
 * the first missing field and stores nothing.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReleaseRecruitActivityTest extends AppTest {

    @Test
    public void aPostPublishedFromMyPostsIsListedForSeekers() throws Exception {
        recruiter("13800000001");
        RecruitActivity posts = open(RecruitActivity.class, null);
        posts.findViewById(R.id.base_more_text).performClick();
        await(() -> shadowOf(posts).peekNextStartedActivity() != null);
        ReleaseRecruitActivity form = Robolectric.buildActivity(ReleaseRecruitActivity.class,
                shadowOf(posts).getNextStartedActivity()).setup().get();
        // Indexes 1, 2, 2 and 1 select 导演, 5000-1万元, 本科 and 1-3年, as the card assertion below
        // shows.
        pickAll(form, 1, 2, 2, 1);
        ((EditText) form.findViewById(R.id.et_releaseRecruit_describe)).setText("负责拍摄现场的调度");
        tap(form.findViewById(R.id.tv_releaseRecruit_confirm));
        await(form::isFinishing);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // With empty cityCode and searchStr, the new post is the first card returned.
        JsonObject card = post("QZZHome/postList", "cityCode", "", "searchStr", "", "page", "1", "rows", "10")
                .getAsJsonObject("Data").getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals("导演 星光影业 5000-1万元 本科 1-3年", card.get("postPosition").getAsString() + " "
                + card.get("postName").getAsString() + " " + card.get("postSalary").getAsString() + " "
                + card.get("postDegreeId").getAsString() + " " + card.get("postExperienceId").getAsString());
        RecyclerView list = posts.findViewById(R.id.rv_recruit);
        // The RecruitActivity still open underneath is expected to reload its list with the new
        // post.
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void confirmAsksForTheFirstMissingField() throws Exception {
        recruiter("13800000002");
        ReleaseRecruitActivity form = open(ReleaseRecruitActivity.class, null);
        tap(form.findViewById(R.id.tv_releaseRecruit_confirm));
        assertEquals("请选择招聘岗位", ShadowToast.getTextOfLatestToast());

        // With every picker set to its first entry, only the description is missing, so its
        // message comes next.
        pickAll(form, 0, 0, 0, 0);
        tap(form.findViewById(R.id.tv_releaseRecruit_confirm));
        assertEquals("请输入职位描述", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("posts").isEmpty());
    }

    /** Picks these entries for 招聘岗位, 片酬, 学历 and 经验, and waits for the company the form fills in. */
    private static void pickAll(ReleaseRecruitActivity form, int post, int pay, int education, int experience)
            throws Exception {
        // Each tap opens a picker and choose selects the given index in it, so every tap must come
        // before its choose.
        tap(form.findViewById(R.id.tv_releaseRecruit_post));
        choose(form, post);
        tap(form.findViewById(R.id.tv_releaseRecruit_Paycheck));
        choose(form, pay);
        tap(form.findViewById(R.id.tv_releaseRecruit_Education));
        choose(form, education);
        tap(form.findViewById(R.id.tv_releaseRecruit_experience));
        choose(form, experience);
        EditText company = form.findViewById(R.id.et_releaseRecruit_company);
        // The company field is filled asynchronously, so the form is not ready to confirm until it
        // has text.
        await(() -> company.getText().length() > 0);
    }
}
