/*
 * Binds the views of the PersonalCertificateSeekersActivity2 layout into that activity's fields
 * and sends clicks on eight of them to one onViewClicked method. That method receives the clicked
 * view as its only argument. One handler therefore serves the industry and job rows, the
 * baomixieyi and personal_comit text views, the head image, the sex row, and the start and end
 * time text views. If any id is missing or any widget has the wrong type, the constructor's
 * lookups stop with IllegalStateException. unbind, allowed once, clears the 17 view fields and the
 * eight listeners.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PersonalCertificateSeekersActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings have already
     * been cleared.
     */
    private PersonalCertificateSeekersActivity2 target;

    /**
     * There is one field per clicked view. Each is assigned right after its view is cast, and only
     * unbind reads it to remove the listener.
     */
    private View view2131558873;
    private View view2131558875;
    private View view2131558883;
    private View view2131558885;
    private View view2131558887;
    private View view2131558888;
    private View view2131558891;
    private View view2131558892;

    @UiThread
    public PersonalCertificateSeekersActivity2_ViewBinding(PersonalCertificateSeekersActivity2 target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCertificateSeekersActivity2_ViewBinding(final PersonalCertificateSeekersActivity2 target, View source) {
        this.target = target;

        View view;
        // The name and card id inputs must be EditText widgets. They are bound as fields with no
        // click handler.
        target.mActivityPersonalCertificateSeekersName = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers_name, "field 'mActivityPersonalCertificateSeekersName'", EditText.class);
        target.mActivityPersonalCertificateSeekersCardId = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers_card_id, "field 'mActivityPersonalCertificateSeekersCardId'", EditText.class);
        target.mActivityPersonalDesiredIndustry = Utils.findRequiredViewAsType(source, R.id.activity_personal_desired_industry, "field 'mActivityPersonalDesiredIndustry'", TextView.class);
        // The view is looked up once and then cast, stored and given a listener. The activity
        // field and the listener therefore refer to the same instance.
        view = Utils.findRequiredView(source, R.id.activity_personal_desired_industry_ll, "field 'mActivityPersonalDesiredIndustryLl' and method 'onViewClicked'");
        target.mActivityPersonalDesiredIndustryLl = Utils.castView(view, R.id.activity_personal_desired_industry_ll, "field 'mActivityPersonalDesiredIndustryLl'", LinearLayout.class);
        view2131558873 = view;
        // Every listener calls the same onViewClicked method, so the handler must tell its callers
        // apart by the View it is given. The anonymous class captures target until unbind detaches
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mActivityPersonalJob = Utils.findRequiredViewAsType(source, R.id.activity_personal_job, "field 'mActivityPersonalJob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_personal_job_ll, "field 'mActivityPersonalJobLl' and method 'onViewClicked'");
        target.mActivityPersonalJobLl = Utils.castView(view, R.id.activity_personal_job_ll, "field 'mActivityPersonalJobLl'", LinearLayout.class);
        view2131558875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A TextView used as a click target. castView throws IllegalStateException if the layout
        // declares a widget that is not a TextView.
        view = Utils.findRequiredView(source, R.id.baomixieyi, "field 'mBaomixieyi' and method 'onViewClicked'");
        target.mBaomixieyi = Utils.castView(view, R.id.baomixieyi, "field 'mBaomixieyi'", TextView.class);
        view2131558883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_comit, "field 'mPersonalComit' and method 'onViewClicked'");
        target.mPersonalComit = Utils.castView(view, R.id.personal_comit, "field 'mPersonalComit'", TextView.class);
        view2131558885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept as a bare View, with no type check and no listener.
        target.mActivityPersonalCertificateView = Utils.findRequiredView(source, R.id.activity_personal_certificate_view, "field 'mActivityPersonalCertificateView'");
        target.mActivityPersonalCertificateSeekers = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers, "field 'mActivityPersonalCertificateSeekers'", ScrollView.class);
        // The head image itself receives the click. The LinearLayout that wraps it, bound next, is
        // only a field.
        view = Utils.findRequiredView(source, R.id.seekerUserInfo_headImg_Img, "field 'seekerUserInfoHeadImgImg' and method 'onViewClicked'");
        target.seekerUserInfoHeadImgImg = Utils.castView(view, R.id.seekerUserInfo_headImg_Img, "field 'seekerUserInfoHeadImgImg'", ImageView.class);
        view2131558887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seekerUserInfoHeadImgLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_headImg_ll, "field 'seekerUserInfoHeadImgLl'", LinearLayout.class);
        target.seekerUserInfoSexTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_sex_tv, "field 'seekerUserInfoSexTv'", TextView.class);
        // Only the sex row is clickable. The sex text view inside it, bound just above, is a plain
        // field.
        view = Utils.findRequiredView(source, R.id.seekerUserInfo_sex_ll, "field 'seekerUserInfoSexLl' and method 'onViewClicked'");
        target.seekerUserInfoSexLl = Utils.castView(view, R.id.seekerUserInfo_sex_ll, "field 'seekerUserInfoSexLl'", LinearLayout.class);
        view2131558888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The start and end time text views are clickable directly. The row that holds them, bound
        // last, is not.
        view = Utils.findRequiredView(source, R.id.seekerUserInfo_work_start_time_tv, "field 'seekerUserInfoWorkStartTimeTv' and method 'onViewClicked'");
        target.seekerUserInfoWorkStartTimeTv = Utils.castView(view, R.id.seekerUserInfo_work_start_time_tv, "field 'seekerUserInfoWorkStartTimeTv'", TextView.class);
        view2131558891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seekerUserInfo_work_end_time_tv, "field 'seekerUserInfoWorkEndTimeTv' and method 'onViewClicked'");
        target.seekerUserInfoWorkEndTimeTv = Utils.castView(view, R.id.seekerUserInfo_work_end_time_tv, "field 'seekerUserInfoWorkEndTimeTv'", TextView.class);
        view2131558892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seekerUserInfoWorkTimeLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_work_time_ll, "field 'seekerUserInfoWorkTimeLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCertificateSeekersActivity2 target = this.target;
        // Guards against a second unbind. The first call nulls target, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree. Code that runs
        // after unbind sees null, not stale views.
        target.mActivityPersonalCertificateSeekersName = null;
        target.mActivityPersonalCertificateSeekersCardId = null;
        target.mActivityPersonalDesiredIndustry = null;
        target.mActivityPersonalDesiredIndustryLl = null;
        target.mActivityPersonalJob = null;
        target.mActivityPersonalJobLl = null;
        target.mBaomixieyi = null;
        target.mPersonalComit = null;
        target.mActivityPersonalCertificateView = null;
        target.mActivityPersonalCertificateSeekers = null;
        target.seekerUserInfoHeadImgImg = null;
        target.seekerUserInfoHeadImgLl = null;
        target.seekerUserInfoSexTv = null;
        target.seekerUserInfoSexLl = null;
        target.seekerUserInfoWorkStartTimeTv = null;
        target.seekerUserInfoWorkEndTimeTv = null;
        target.seekerUserInfoWorkTimeLl = null;

        // Each listener still refers to the activity. Without removing them, a view that outlived
        // the activity would keep the activity in memory.
        view2131558873.setOnClickListener(null);
        view2131558873 = null;
        view2131558875.setOnClickListener(null);
        view2131558875 = null;
        view2131558883.setOnClickListener(null);
        view2131558883 = null;
        view2131558885.setOnClickListener(null);
        view2131558885 = null;
        view2131558887.setOnClickListener(null);
        view2131558887 = null;
        view2131558888.setOnClickListener(null);
        view2131558888 = null;
        view2131558891.setOnClickListener(null);
        view2131558891 = null;
        view2131558892.setOnClickListener(null);
        view2131558892 = null;
    }
}
