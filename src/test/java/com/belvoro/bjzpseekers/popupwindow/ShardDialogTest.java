/*
 * Publishes one commissioned project from a certified recruiter and passes its review so the
 * detail screen can load it. Then, for each share target in turn, it reopens the share popup, taps
 * the target and checks the chooser intent that gets started, along with the success toast.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Intent;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.seekers.CommissionedDetailsActivity;
import com.belvoro.bjzpseekers.http.MyUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 分享: each of the four targets of a detail screen's share popup hands the title and link to the share sheet. */
public class ShardDialogTest extends AppTest {

    @Test
    public void qqQzoneWeChatAndMomentsEachOpenTheShareSheetWithTheTitleAndLink() throws Exception {
        post("person/publishWeiTuo", "userId", certifiedRecruiter("13900001571"), "projectType", "3",
                "projectPreType", "1", "projectStateId", "1", "phone", "13900000000", "needType", "三十集古装剧",
                "money", "面议", "other", "");
        // The commissions table holds only this project, so its first key is the project id.
        String projectId = new ArrayList<>(backend.table("commissions").keySet()).get(0);
        backend.review("commissions", projectId, "1");
        CommissionedDetailsActivity screen = open(CommissionedDetailsActivity.class,
                new Intent().putExtra("projectId", projectId));
        // The loop starts only once the style field has text, that is, once the detail data has
        // been shown on screen.
        await(() -> ((TextView) screen.findViewById(R.id.tv_style_commissioned_details)).getText().length() > 0);
        for (int target : new int[]{R.id.pw_llayout_shard_qq, R.id.pw_llayout_shard_qqkj,
                R.id.pw_llayout_shard_wenxin, R.id.pw_llayout_shard_circle}) {
            // The popup is opened again on every pass, so each target is tapped from a freshly
            // shown popup.
            tap(screen.findViewById(R.id.base_more_img));
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(target));
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual send intent as EXTRA_INTENT. Its text holds the title,
            // subtitle and link on three lines, and the link ends in the project id.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("项目详情\n委托创作项目详情\n" + MyUrl.baseUrl + "share/commission/" + projectId,
                    send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("分享成功了", ShadowToast.getTextOfLatestToast());
            // Clearing the toasts means the next pass's check sees only a toast raised by its own
            // tap, not the one from this pass.
            ShadowToast.reset();
        }
    }
}
