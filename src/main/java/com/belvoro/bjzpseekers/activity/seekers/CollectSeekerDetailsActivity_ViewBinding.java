/*
 * Connects an activity's view fields to the views in its layout, sends clicks from four of those
 * views to the activity's onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by resource id under a source view, checks it against the field's type and assigns it onto
 * the target. The four clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind may run once after construction, and a second call throws.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CollectSeekerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, and that is how a repeated unbind
     * is detected.
     */
    private CollectSeekerDetailsActivity target;
    /**
     * The clickable views are retained here so unbind can clear their listeners without searching
     * the layout again.
     */
    private View viewBottom1;
    private View viewBottom2;
    private View viewBottom3;
    private View viewCompany;

    @UiThread
    public CollectSeekerDetailsActivity_ViewBinding(CollectSeekerDetailsActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window; the activity's content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectSeekerDetailsActivity_ViewBinding(final CollectSeekerDetailsActivity target, View source) {
        this.target = target;
        target.mActivityCollectSeekerDetailsBottom1Tv = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_bottom_1_tv, "field 'mActivityCollectSeekerDetailsBottom1Tv'", TextView.class);
        // The description string names both the field and the click method; Butter Knife puts it
        // in the exception thrown when this id is absent.
        View view = Utils.findRequiredView(source, R.id.activity_collect_seeker_details_bottom_1, "field 'mActivityCollectSeekerDetailsBottom1' and method 'onViewClicked'");
        // castView rejects the view with an exception unless it is a LinearLayout, so a layout
        // change to another widget type fails here rather than later.
        target.mActivityCollectSeekerDetailsBottom1 = Utils.castView(view, R.id.activity_collect_seeker_details_bottom_1, "field 'mActivityCollectSeekerDetailsBottom1'", LinearLayout.class);
        viewBottom1 = view;
        // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it,
        // so a fast double tap calls onViewClicked once; the flag is shared by all such listeners,
        // so a tap on another bound view in that window is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click targets call the same onViewClicked, so the activity has to tell
                // them apart by the clicked view p0, normally by its id.
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for each clickable view; only the retained fields keep
        // each one reachable for unbind.
        view = Utils.findRequiredView(source, R.id.activity_collect_seeker_details_bottom_2, "field 'mActivityCollectSeekerDetailsBottom2' and method 'onViewClicked'");
        target.mActivityCollectSeekerDetailsBottom2 = Utils.castView(view, R.id.activity_collect_seeker_details_bottom_2, "field 'mActivityCollectSeekerDetailsBottom2'", LinearLayout.class);
        viewBottom2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_collect_seeker_details_bottom_3, "field 'mActivityCollectSeekerDetailsBottom3' and method 'onViewClicked'");
        target.mActivityCollectSeekerDetailsBottom3 = Utils.castView(view, R.id.activity_collect_seeker_details_bottom_3, "field 'mActivityCollectSeekerDetailsBottom3'", LinearLayout.class);
        viewBottom3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call and are not kept in
        // this object, because unbind only needs to null them on the target.
        target.mActivityCollectSeekerDetailsBottom = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_bottom, "field 'mActivityCollectSeekerDetailsBottom'", LinearLayout.class);
        target.mActivityCollectSeekerDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_title, "field 'mActivityCollectSeekerDetailsTitle'", TextView.class);
        target.mActivityCollectSeekerDetailsMoney = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_money, "field 'mActivityCollectSeekerDetailsMoney'", TextView.class);
        target.mActivityCollectSeekerDetailsAds = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_ads, "field 'mActivityCollectSeekerDetailsAds'", TextView.class);
        target.mActivityCollectSeekerDetailsLevel = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_level, "field 'mActivityCollectSeekerDetailsLevel'", TextView.class);
        target.mActivityCollectSeekerDetailsYears = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_years, "field 'mActivityCollectSeekerDetailsYears'", TextView.class);
        target.mActivityCollectSeekerDetailsDescription = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_description, "field 'mActivityCollectSeekerDetailsDescription'", RecyclerView.class);
        target.mActivityCollectSeekerDetailsHeadpic = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_headpic, "field 'mActivityCollectSeekerDetailsHeadpic'", ImageView.class);
        target.mActivityCollectSeekerDetailsCompanyName = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_CompanyName, "field 'mActivityCollectSeekerDetailsCompanyName'", TextView.class);
        target.mActivityCollectSeekerDetailsPeopleCounting = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_people_counting, "field 'mActivityCollectSeekerDetailsPeopleCounting'", TextView.class);
        // The company block is the fourth click target and is a RelativeLayout, unlike the three
        // LinearLayout bottom buttons.
        view = Utils.findRequiredView(source, R.id.activity_collect_seeker_details_Company, "field 'mActivityCollectSeekerDetailsCompany' and method 'onViewClicked'");
        target.mActivityCollectSeekerDetailsCompany = Utils.castView(view, R.id.activity_collect_seeker_details_Company, "field 'mActivityCollectSeekerDetailsCompany'", RelativeLayout.class);
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mActivityCollectSeekerDetailsOther = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_other, "field 'mActivityCollectSeekerDetailsOther'", TextView.class);
        target.mActivityCollectSeekerDetailstv1 = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_tv1, "field 'mActivityCollectSeekerDetailstv1'", TextView.class);
        target.mActivityCollectSeekerDetailsScrollView = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details_scrollView, "field 'mActivityCollectSeekerDetailsScrollView'", NestedScrollView.class);
        target.mActivityCollectSeekerDetails = Utils.findRequiredViewAsType(source, R.id.activity_collect_seeker_details, "field 'mActivityCollectSeekerDetails'", RelativeLayout.class);
        target.mOther = Utils.findRequiredViewAsType(source, R.id.other, "field 'mOther'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectSeekerDetailsActivity target = this.target;
        // Guards against a double unbind; after the first call target is null and this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views; code that
        // touches these fields after unbind gets a NullPointerException.
        target.mActivityCollectSeekerDetailsBottom1Tv = null;
        target.mActivityCollectSeekerDetailsBottom1 = null;
        target.mActivityCollectSeekerDetailsBottom2 = null;
        target.mActivityCollectSeekerDetailsBottom3 = null;
        target.mActivityCollectSeekerDetailsBottom = null;
        target.mActivityCollectSeekerDetailsTitle = null;
        target.mActivityCollectSeekerDetailsMoney = null;
        target.mActivityCollectSeekerDetailsAds = null;
        target.mActivityCollectSeekerDetailsLevel = null;
        target.mActivityCollectSeekerDetailsYears = null;
        target.mActivityCollectSeekerDetailsDescription = null;
        target.mActivityCollectSeekerDetailsHeadpic = null;
        target.mActivityCollectSeekerDetailsCompanyName = null;
        target.mActivityCollectSeekerDetailsPeopleCounting = null;
        target.mActivityCollectSeekerDetailsCompany = null;
        target.mActivityCollectSeekerDetailsOther = null;
        target.mActivityCollectSeekerDetailstv1 = null;
        target.mActivityCollectSeekerDetailsScrollView = null;
        target.mActivityCollectSeekerDetails = null;
        target.mOther = null;

        // The anonymous listeners hold the final target, so leaving them on the views would keep
        // the activity reachable from its views; clearing them and then the retained fields breaks
        // that link.
        viewBottom1.setOnClickListener(null);
        viewBottom1 = null;
        viewBottom2.setOnClickListener(null);
        viewBottom2 = null;
        viewBottom3.setOnClickListener(null);
        viewBottom3 = null;
        viewCompany.setOnClickListener(null);
        viewCompany = null;
    }
}
