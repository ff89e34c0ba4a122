/*
 * Wires CompanyDetailsActivity's annotated fields to their views and its back-button click, as
 * ButterKnife.bind(this) sets it up. The constructor looks up each view by id in the source view
 * and assigns it to the target's field. unbind later clears those fields and the click listener.
 * The one-argument constructor searches the activity's whole decor view.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private CompanyDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back icon.
     */
    private View view;

    @UiThread
    public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type. A layout change therefore fails at
        // bind time rather than later.
        target.mActivityCompanyDetailsPic = Utils.findRequiredViewAsType(source, R.id.activity_company_details_pic, "field 'mActivityCompanyDetailsPic'", ImageView.class);
        target.mActivityCompanyDetailsCompanyName = Utils.findRequiredViewAsType(source, R.id.activity_company_details_CompanyName, "field 'mActivityCompanyDetailsCompanyName'", TextView.class);
        target.mActivityCompanyDetailsPeopleCounting = Utils.findRequiredViewAsType(source, R.id.activity_company_details_people_counting, "field 'mActivityCompanyDetailsPeopleCounting'", TextView.class);
        target.mActivityCompanyDetailsType = Utils.findRequiredViewAsType(source, R.id.activity_company_details_type, "field 'mActivityCompanyDetailsType'", TextView.class);
        target.mActivityCompanyDetailsType2 = Utils.findRequiredViewAsType(source, R.id.activity_company_details_type2, "field 'mActivityCompanyDetailsType2'", TextView.class);
        target.mActivityCompanyDetailsJob = Utils.findRequiredViewAsType(source, R.id.activity_company_details_job, "field 'mActivityCompanyDetailsJob'", TextView.class);
        target.mActivityCompanyDetails = Utils.findRequiredViewAsType(source, R.id.activity_company_details, "field 'mActivityCompanyDetails'", LinearLayout.class);
        View view;
        // The back icon is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.activity_company_details_back, "field 'mActivityCompanyDetailsBack' and method 'onViewClicked'");
        target.mActivityCompanyDetailsBack = Utils.castView(view, R.id.activity_company_details_back, "field 'mActivityCompanyDetailsBack'", ImageView.class);
        this.view = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDetailsActivity target = this.target;
        // A second unbind fails at once instead of touching a target that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityCompanyDetailsPic = null;
        target.mActivityCompanyDetailsCompanyName = null;
        target.mActivityCompanyDetailsPeopleCounting = null;
        target.mActivityCompanyDetailsType = null;
        target.mActivityCompanyDetailsType2 = null;
        target.mActivityCompanyDetailsJob = null;
        target.mActivityCompanyDetails = null;
        target.mActivityCompanyDetailsBack = null;

        // Removing the listener stops the icon from keeping the activity reachable through the
        // anonymous listener.
        view.setOnClickListener(null);
        view = null;
    }
}
