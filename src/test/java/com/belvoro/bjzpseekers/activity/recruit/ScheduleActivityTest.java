/*
 * Tests the recruiter's schedule screen with two accepted interview invitations for one seeker,
 * one far in the future and one in the past. One lands in the upcoming fragment and the other in
 * the overdue fragment, where it is deleted through the confirm dialog.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.AppTest;
import com.belvoro.bjzpseekers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The recruiter's 日程安排: accepted interviews, upcoming and overdue; an overdue one can be deleted. */
public class ScheduleActivityTest extends AppTest {

    /**
     * Joins a row's name and time text with a slash, giving name/面试时间：time.
     */
    private static String shown(RecyclerView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.item_schedule_name)).getText() + "/"
                + ((TextView) row(list, row).findViewById(R.id.item_schedule_time)).getText();
    }

    @Test
    public void anAcceptedInvitationIsUpcomingAndAnOverdueOneCanBeDeleted() throws Exception {
        String recruiter = register("13900001561", "123456", "2");
        String seeker = register("13800001561", "123456", "1");
        // The seeker's real name set here is what the schedule rows show as 张三.
        post("person/sendApplayPersonMessage", "userId", seeker, "realName", "张三");
        acceptedInvitation(recruiter, seeker, "2099-06-20 14:30");
        acceptedInvitation(recruiter, seeker, "2020-03-01 10:00");
        signIn(recruiter, "2");
        ScheduleActivity screen = open(ScheduleActivity.class, null);
        // fragment1 holds upcoming interviews and fragment2 overdue ones. Each has its own
        // rv_schedule, so the view is looked up inside the fragment.
        RecyclerView upcoming = screen.fragment1.getView().findViewById(R.id.rv_schedule);
        await(() -> upcoming.getAdapter().getItemCount() == 1);
        assertEquals("张三/面试时间：2099-06-20 14:30", shown(upcoming, 0));

        tap(screen.findViewById(R.id.tv_overdue_schedule));
        RecyclerView overdue = screen.fragment2.getView().findViewById(R.id.rv_schedule);
        await(() -> overdue.getAdapter().getItemCount() == 1);
        tap(row(overdue, 0), "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm).performClick();
        await(() -> overdue.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.table("schedules").size());
    }
}
