/*
 * Passes the context and the PlanDayBean entries unchanged to the parent ScheduleAdapter and adds
 * no behaviour of its own.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;

import java.util.List;

/**
 * 招聘方的日程安排，行与求职方的 ScheduleAdapter 相同。
 */
public class ScheduleAdapter extends com.belvoro.bjzpseekers.adapter.ScheduleAdapter {

    public ScheduleAdapter(Context context, List<PlanDayBean.DataBean> list) {
        super(context, list);
    }
}
