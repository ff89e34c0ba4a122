/*
 * Tests ScriptDetailsActivity for a script-writing service published by a writer account. The
 * detail shows the writer's fields, the collect control toggles between collected and not with the
 * count following, and the call button dials the writer's phone after a confirm dialog. detail
 * opens the screen and waits until the name has loaded, and every check depends on that.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScriptDetailsActivityTest extends AppTest {

    private static String text(ScriptDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the name because the fields fill asynchronously after the screen is set up.
     */
    private static ScriptDetailsActivity detail(String scriptId) throws Exception {
        ScriptDetailsActivity screen = open(ScriptDetailsActivity.class, new Intent().putExtra("scriptId", scriptId));
        await(() -> !text(screen, R.id.tv_scriptDetails_name).isEmpty());
        return screen;
    }

    @Test
    public void showsTheScriptServiceAndCollectsAndUncollectsIt() throws Exception {
        String scriptId = scriptService("13800000401", "老周", "1");
        recruiter("13900000401");
        ScriptDetailsActivity screen = detail(scriptId);
        assertEquals("老周/编剧/古装,悬疑/电视剧/中央戏剧学院/《长安》编剧",
                text(screen, R.id.tv_scriptDetails_name) + "/" + text(screen, R.id.tv_scriptDetails_position) + "/"
                        + text(screen, R.id.tv_scriptDetails_theme) + "/" + text(screen, R.id.tv_scriptDetails_volume) + "/"
                        + text(screen, R.id.tv_scriptDetails_school) + "/" + text(screen, R.id.tv_scriptDetails_works));
        tap(screen.findViewById(R.id.llayout_scriptDetails_collect));
        // Once collected the label changes to 取消, which the wait uses as the sign that the request
        // finished.
        await(() -> "取消".equals(text(screen, R.id.tv_scriptDetails_collect)));
        assertEquals("收藏成功/1 收藏", ShadowToast.getTextOfLatestToast() + "/" + text(screen, R.id.tv_scriptDetails_collectionNum));
        tap(screen.findViewById(R.id.llayout_scriptDetails_collect));
        await(() -> "收藏".equals(text(screen, R.id.tv_scriptDetails_collect)));
        // Uncollecting drops the count back to 0 and removes the record from the collects table.
        assertEquals("0 收藏", text(screen, R.id.tv_scriptDetails_collectionNum));
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void theCallButtonDialsTheWriter() throws Exception {
        String scriptId = scriptService("13800000411", "老周", "1");
        recruiter("13900000411");
        ScriptDetailsActivity screen = detail(scriptId);
        tap(screen.findViewById(R.id.llayout_scriptDetails_call));
        await(() -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number is the phone the script service was registered with.
        assertEquals("tel:13800000411", dial.getDataString());
    }
}
