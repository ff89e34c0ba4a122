/*
 * Robolectric tests for the recruiter main screen's four tabs and the screens reached from its
 * last tab. A recruiter account is prepared with the recruiter helper, each test with its own
 * phone number. The test then drives MainRecruitActivity by tapping views by id and reads the
 * active tab through the shown helper. The tests also check that recreation keeps one fragment per
 * class and that each row of the last tab starts its screen. Two flows end by finishing this
 * screen: logging out in the settings, and a seeker signing in from the last tab.
 */
package com.belvoro.bjzpseekers.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.recruit.CollectActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyApplyActivity;
import com.belvoro.bjzpseekers.activity.recruit.HelpAndBackActivity;
import com.belvoro.bjzpseekers.activity.recruit.ObjectActivity;
import com.belvoro.bjzpseekers.activity.recruit.PersonalInformationRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.PropMallActivity;
import com.belvoro.bjzpseekers.activity.recruit.RecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.RecruitSettingActivity;
import com.belvoro.bjzpseekers.activity.recruit.ScheduleActivity;
import com.belvoro.bjzpseekers.activity.seekers.AccountActivity;
import com.belvoro.bjzpseekers.activity.seekers.MsgActivity;
import com.belvoro.bjzpseekers.fragment.recruit.HomeFragment;
import com.belvoro.bjzpseekers.fragment.recruit.InvestmentFragment;
import com.belvoro.bjzpseekers.fragment.recruit.MineFragment;
import com.belvoro.bjzpseekers.fragment.recruit.ScriptFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainRecruitActivityTest extends AppTest {

    /**
     * A fragment counts as the active tab when it is added, not hidden, and in a package ending in
     * "fragment.recruit". The fragment itself is returned, so callers test it with instanceof,
     * which is false for a null result.
     */
    private static Fragment shown(MainRecruitActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Glide 的 SupportRequestManagerFragment 不算标签页
            if (f.isAdded() && !f.isHidden() && f.getClass().getPackage().getName().endsWith("fragment.recruit")) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theFourTabsSwitchAndMineShowsTheRecruiter() throws Exception {
        recruiter("13900000001");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        // The home tab is checked straight after open, while every later switch is awaited.
        assertTrue(shown(main) instanceof HomeFragment);
        tap(main.findViewById(R.id.ly2));
        await(() -> shown(main) instanceof ScriptFragment);
        tap(main.findViewById(R.id.ly3));
        await(() -> shown(main) instanceof InvestmentFragment);
        tap(main.findViewById(R.id.ly4));
        // the name and the certification state come in two answers, in either order
        await(() -> shown(main) instanceof MineFragment
                && "已认证".equals(((TextView) main.findViewById(R.id.mine_company_state_tv)).getText().toString())
                && "王经理".equals(((TextView) main.findViewById(R.id.mine_name_tv)).getText().toString()));
        tap(main.findViewById(R.id.ly1));
        await(() -> shown(main) instanceof HomeFragment);
    }

    @Test
    public void recreatedItKeepsOneCopyOfEachTab() throws Exception {
        recruiter("13900000005");
        // As in the seeker test, the screen is set up and then recreated so the saved-state
        // restore is exercised.
        ActivityController<MainRecruitActivity> controller = Robolectric.buildActivity(MainRecruitActivity.class).setup();
        tap(controller.get().findViewById(R.id.ly2));
        MainRecruitActivity main = controller.recreate().get();
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getPackage().getName().endsWith("fragment.recruit")) {
                tabs.add(f.getClass());
            }
        }
        // The sizes match only when no tab class occurs twice after the restore.
        assertEquals(new HashSet<>(tabs).size(), tabs.size());
        // The home tab is expected even though the second tab was tapped before recreation.
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void theMineTabOpensEachOfItsScreens() throws Exception {
        recruiter("13900000002");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        tap(main.findViewById(R.id.ly4));
        // rows and screens are parallel arrays with eleven entries each. rows[i] must start
        // screens[i], so a new row needs its screen at the same index.
        int[] rows = {R.id.mine_head_ll, R.id.mine_company_ll, R.id.mine_recruit_ll, R.id.mine_object_ll,
                R.id.mine_collect_ll, R.id.mine_schedule_ll, R.id.mine_msg_ll, R.id.mine_prop_ll,
                R.id.mine_account_ll, R.id.mine_help_ll, R.id.mine_setting_ll};
        Class<?>[] screens = {PersonalInformationRecruitActivity.class, CompanyApplyActivity.class,
                RecruitActivity.class, ObjectActivity.class, CollectActivity.class, ScheduleActivity.class,
                MsgActivity.class, PropMallActivity.class, AccountActivity.class, HelpAndBackActivity.class,
                RecruitSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main.findViewById(rows[i]));
            // Each tap queues one intent, and this line takes it out. A row that starts nothing
            // makes getComponent() throw on the null intent.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggingOutInTheSettingsGoesHomeAndClosesTheRecruiterScreenOnce() throws Exception {
        recruiter("13900000003");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        tap(main.findViewById(R.id.ly4));
        tap(main.findViewById(R.id.mine_setting_ll));
        // The settings screen is built from the intent that main actually started, so it carries
        // whatever extras main put on it.
        RecruitSettingActivity settings = Robolectric.buildActivity(RecruitSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        tap(settings.findViewById(R.id.setting_login_out));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        // Confirming the logout switches main back to its home tab and finishes it.
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.isFinishing());
        // 退出时的事件是粘性的：再次打开招聘端主页面不应被它关掉
        Activity again = open(MainRecruitActivity.class, null);
        assertFalse(again.isFinishing());
    }

    @Test
    public void aSeekerSigningInFromTheMineTabClosesTheRecruiterScreen() throws Exception {
        // The seeker is registered but not signed in, so tapping the head row brings up a dialog
        // whose confirm starts LoginActivity.
        register("13800000004", "123456", "1");
        MainRecruitActivity main = open(MainRecruitActivity.class, null);
        tap(main.findViewById(R.id.ly4));
        tap(main.findViewById(R.id.mine_head_ll));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        // The login screen is built from main's queued intent, as the app would open it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_login_tel)).setText("13800000004");
        ((EditText) login.findViewById(R.id.et_login_psw)).setText("123456");
        tap(login.findViewById(R.id.tv_login));
        // Signing in as a seeker finishes the recruiter screen after the login answer arrives, so
        // the finish is awaited.
        await(main::isFinishing);
    }
}
