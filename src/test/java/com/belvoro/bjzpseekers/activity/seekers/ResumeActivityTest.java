/*
 * Reaches ResumeActivity through MainActivity's 剧本 tab and follows a script-service résumé through
 * its review states. A fresh submission is stored in the "scripts" table with state 0. A pending
 * one opens read-only. After backend.review sets "2" the screen shows an empty form, and after "1"
 * it shows a filled form that can be reopened, edited and sent back, updating the same row.
 * submitResume posts a résumé directly to the backend so those tests start past the form.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ResumeActivityTest extends AppTest {

    @Test
    public void fillsAndSubmitsTheScriptServiceResumeFromTheScriptTab() throws Exception {
        signIn(certifiedSeeker("13800000041"), "1");
        ResumeActivity resume = fromScriptTab();
        // The position chooser; option 0 is expected to be stored as 编剧.
        tap(resume.findViewById(R.id.tv_job_resume));
        choose(resume, 0);
        ((EditText) resume.findViewById(R.id.et_name_resume)).setText("老张");
        tap(resume.findViewById(R.id.tv_style_resume));
        // A multi-choice pick of options 1 and 2, stored as the subject list 都市,悬疑.
        choose(resume, 1, 2);
        tap(resume.findViewById(R.id.tv_type_resume));
        choose(resume, 0);
        ((EditText) resume.findViewById(R.id.seekerUserInfo_finish_school_ev)).setText("北京电影学院");
        ((EditText) resume.findViewById(R.id.seekerUserInfo_subject_et)).setText("戏剧文学");
        tap(resume.findViewById(R.id.tv_experience_resume));
        // Option 2 of the experience chooser, expected to be stored as 3-5年.
        choose(resume, 2);
        ((EditText) resume.findViewById(R.id.tv_money_resume)).setText("2万/集");
        ((EditText) resume.findViewById(R.id.et_works_resume)).setText("《长夜》");
        tap(resume.findViewById(R.id.tv_ok_resume));
        await(resume::isFinishing);

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // Takes the only row, since this user submitted once.
        Map<String, Object> s = backend.table("scripts").values().iterator().next();
        // subject and bodyWeight are stored as lists of maps, so names() joins their display
        // strings to compare them as one line.
        assertEquals("编剧 老张 都市,悬疑 电影 3-5年 北京电影学院 0", s.get("position") + " " + s.get("nickName") + " "
                + names(s.get("subject"), "subjectStr") + " " + names(s.get("bodyWeight"), "bodyWeightStr") + " "
                + s.get("experience") + " " + s.get("colleges") + " " + s.get("state"));
    }

    @Test
    public void aPendingResumeIsShownReadOnlyAndAFailedOneAsANewForm() throws Exception {
        String userId = certifiedSeeker("13800000042");
        signIn(userId, "1");
        String scriptId = submitResume(userId);
        ResumeActivity pending = fromScriptTab();
        await(() -> text(pending, R.id.et_name_resume).equals("老张"));
        assertEquals("审核中 编剧 都市,悬疑", text(pending, R.id.tv_ok_resume) + " " + text(pending, R.id.tv_job_resume)
                + " " + text(pending, R.id.tv_style_resume));
        // While the résumé is pending, both the name field and the submit button are disabled.
        assertFalse(pending.findViewById(R.id.et_name_resume).isEnabled() || pending.findViewById(R.id.tv_ok_resume).isEnabled());

        // After review result "2" the screen opens a new form: the button reads 提交 and the name is
        // empty.
        backend.review("scripts", scriptId, "2");
        ResumeActivity failed = fromScriptTab();
        assertEquals("提交 ", text(failed, R.id.tv_ok_resume) + " " + text(failed, R.id.et_name_resume));
    }

    @Test
    public void aPassedResumeIsReopenedForEditingAndGoesBackToReview() throws Exception {
        String userId = certifiedSeeker("13800000043");
        signIn(userId, "1");
        String scriptId = submitResume(userId);
        // After review result "1" the form opens filled with 重新审核. The first tap makes it editable
        // and the second tap submits.
        backend.review("scripts", scriptId, "1");
        ResumeActivity passed = fromScriptTab();
        await(() -> text(passed, R.id.et_name_resume).equals("老张"));
        assertEquals("重新审核", text(passed, R.id.tv_ok_resume));
        tap(passed.findViewById(R.id.tv_ok_resume));
        ((EditText) passed.findViewById(R.id.et_name_resume)).setText("张编剧");
        tap(passed.findViewById(R.id.tv_ok_resume));
        await(passed::isFinishing);

        Map<String, Object> s = backend.table("scripts").get(scriptId);
        // The table size of 1 shows the edit updated the existing row rather than adding one, and
        // its state is back to 0.
        assertEquals("1 张编剧 都市,悬疑 0", backend.table("scripts").size() + " " + s.get("nickName") + " "
                + names(s.get("subject"), "subjectStr") + " " + s.get("state"));
    }

    /** Submits a script-service résumé through the backend as ResumeActivity does; returns its id. */
    private static String submitResume(String userId) throws Exception {
        // Posts the same fields the form sends. An empty scriptId makes it a new résumé, and
        // subjectId "2,3" is what the pending screen later shows as 都市,悬疑.
        post("person/playServer", "userId", userId, "position", "1", "nickName", "老张", "subjectId", "2,3",
                "bodyWeight", "1", "expreiceId", "3", "money", "2万/集", "detail", "《长夜》", "scriptId", "",
                "colleges", "北京电影学院", "major", "戏剧文学");
        // The id is read back from getPlayServerMessage, so later review calls can target this
        // row.
        return post("person/getPlayServerMessage", "userId", userId).getAsJsonObject("Data").get("id").getAsString();
    }

    /** Taps the release icon on the 剧本 tab and opens the résumé screen it starts. */
    private static ResumeActivity fromScriptTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // MainActivity asks for its permissions on start
        shadowOf(main).getNextStartedActivity();
        // Selects the 剧本 tab, whose release icon then starts ResumeActivity.
        tap(main.findViewById(R.id.ly2));
        tap(main.findViewById(R.id.iv_release_two));
        // The tap may start the activity only after a request returns, so the test waits for an
        // intent before building the screen from it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ResumeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Joins one key from each map in a list with commas. For example
     * [{subjectStr:都市},{subjectStr:悬疑}] gives "都市,悬疑". It throws ClassCastException if the value
     * is not a List of Maps.
     */
    private static String names(Object pairs, String key) {
        StringBuilder sb = new StringBuilder();
        for (Object pair : (List<?>) pairs) {
            sb.append(sb.length() == 0 ? "" : ",").append(((Map<?, ?>) pair).get(key));
        }
        return sb.toString();
    }

    private static String text(ResumeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
