/*
 * Wires Butter Knife's view bindings into a SeekerDetailsActivity. A constructor looks up ten
 * views by id under a root view and stores them in the activity's fields. unbind() later sets
 * those same fields back to null. A binding can be cleared only once, because the target reference
 * doubles as the "still bound" flag.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SeekerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs; null afterwards means the bindings were
     * already cleared.
     */
    private SeekerDetailsActivity target;

    @UiThread
    public SeekerDetailsActivity_ViewBinding(SeekerDetailsActivity target) {
        // With no root given, ids are searched in the activity window's decor view, which covers
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeekerDetailsActivity_ViewBinding(SeekerDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // a different type, so a layout change surfaces at bind time instead of as a later null.
        target.tvSeekersDetsilsTitle = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetsils_title, "field 'tvSeekersDetsilsTitle'", TextView.class);
        target.tvSeekersDetsilsMoney = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetsils_money, "field 'tvSeekersDetsilsMoney'", TextView.class);
        target.tvSeekersDetsilsAds = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetsils_ads, "field 'tvSeekersDetsilsAds'", TextView.class);
        target.tvSeekersDetsilsLevel = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetsils_level, "field 'tvSeekersDetsilsLevel'", TextView.class);
        target.tvSeekersDetsilsYears = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetsils_years, "field 'tvSeekersDetsilsYears'", TextView.class);
        target.rvSeekersDetsilsDescription = Utils.findRequiredViewAsType(source, R.id.rv_seekersDetsils_description, "field 'rvSeekersDetsilsDescription'", RecyclerView.class);
        target.tvSeekersDetsilsOther = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetsils_other, "field 'tvSeekersDetsilsOther'", TextView.class);
        target.activityRecruitSeekerDetails = Utils.findRequiredViewAsType(source, R.id.activity_recruit_seeker_details, "field 'activityRecruitSeekerDetails'", LinearLayout.class);
        target.tvSeekersDetailsDescription = Utils.findRequiredViewAsType(source, R.id.tv_seekersDetails_description, "field 'tvSeekersDetailsDescription'", TextView.class);
        target.llayoutRecruitSeekerDetailsOther = Utils.findRequiredViewAsType(source, R.id.llayout_recruitSeekerDetails_other, "field 'llayoutRecruitSeekerDetailsOther'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and the field cleared before the views are released, so a
        // second unbind() hits the throw.
        SeekerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views once the binding ends.
        target.tvSeekersDetsilsTitle = null;
        target.tvSeekersDetsilsMoney = null;
        target.tvSeekersDetsilsAds = null;
        target.tvSeekersDetsilsLevel = null;
        target.tvSeekersDetsilsYears = null;
        target.rvSeekersDetsilsDescription = null;
        target.tvSeekersDetsilsOther = null;
        target.activityRecruitSeekerDetails = null;
        target.tvSeekersDetailsDescription = null;
        target.llayoutRecruitSeekerDetailsOther = null;
    }
}
