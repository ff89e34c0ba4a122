/*
 * Binds the PersonalCertificateSeekersActivity layout into that activity's fields and forwards
 * clicks on seven views to one onViewClicked method, which is given the clicked view. The seven
 * are the industry, job and resume rows, the id_card_zheng and id_card_fan images, baomixieyi and
 * personal_comit. The other views are bound as fields only: the name, phone, card id and past-work
 * inputs, the display text views, a RecyclerView and the ScrollView. If the layout lacks an id or
 * uses another widget type, binding fails with IllegalStateException. unbind, allowed once, nulls
 * the 17 fields and detaches the seven listeners.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class PersonalCertificateSeekersActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here is how a repeated unbind is detected.
     */
    private PersonalCertificateSeekersActivity target;

    /**
     * These hold the seven clickable views. They are kept only so unbind can remove their
     * listeners.
     */
    private View view2131558873;
    private View view2131558875;
    private View view2131558878;
    private View view2131558880;
    private View view2131558881;
    private View view2131558883;
    private View view2131558885;

    @UiThread
    public PersonalCertificateSeekersActivity_ViewBinding(PersonalCertificateSeekersActivity target) {
        // Searches the whole window's decor view, so setContentView must have run before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCertificateSeekersActivity_ViewBinding(final PersonalCertificateSeekersActivity target, View source) {
        this.target = target;

        View view;
        target.mActivityPersonalCertificateSeekersName = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers_name, "field 'mActivityPersonalCertificateSeekersName'", EditText.class);
        target.mActivityPersonalCertificateSeekersPhone = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers_phone, "field 'mActivityPersonalCertificateSeekersPhone'", EditText.class);
        target.mActivityPersonalCertificateSeekersCardId = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers_card_id, "field 'mActivityPersonalCertificateSeekersCardId'", EditText.class);
        target.mActivityPersonalDesiredIndustry = Utils.findRequiredViewAsType(source, R.id.activity_personal_desired_industry, "field 'mActivityPersonalDesiredIndustry'", TextView.class);
        // The row is found once, cast to LinearLayout, stored in the field and given the listener.
        // All three uses share that one view object.
        view = Utils.findRequiredView(source, R.id.activity_personal_desired_industry_ll, "field 'mActivityPersonalDesiredIndustryLl' and method 'onViewClicked'");
        target.mActivityPersonalDesiredIndustryLl = Utils.castView(view, R.id.activity_personal_desired_industry_ll, "field 'mActivityPersonalDesiredIndustryLl'", LinearLayout.class);
        view2131558873 = view;
        // The listener captures target and calls onViewClicked with the clicked view. Repeated
        // rapid taps are debounced before the call is made.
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
        // The lookup uses the id name exactly as declared, including the capital P. If the layout
        // id is renamed, this reference no longer compiles.
        target.mActivityPersonalPastWork = Utils.findRequiredViewAsType(source, R.id.activity_personal_Past_work, "field 'mActivityPersonalPastWork'", EditText.class);
        target.mActivityPersonalResume = Utils.findRequiredViewAsType(source, R.id.activity_personal_resume, "field 'mActivityPersonalResume'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_personal_resume_ll, "field 'mActivityPersonalResumeLl' and method 'onViewClicked'");
        target.mActivityPersonalResumeLl = Utils.castView(view, R.id.activity_personal_resume_ll, "field 'mActivityPersonalResumeLl'", LinearLayout.class);
        view2131558878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two card images are clickable ImageViews. castView throws if either id belongs to a
        // different widget type.
        view = Utils.findRequiredView(source, R.id.id_card_zheng, "field 'mIdCardZheng' and method 'onViewClicked'");
        target.mIdCardZheng = Utils.castView(view, R.id.id_card_zheng, "field 'mIdCardZheng'", ImageView.class);
        view2131558880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_fan, "field 'mIdCardFan' and method 'onViewClicked'");
        target.mIdCardFan = Utils.castView(view, R.id.id_card_fan, "field 'mIdCardFan'", ImageView.class);
        view2131558881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Checked against android.support.v7.widget.RecyclerView, so the layout must declare that
        // class or a subclass of it.
        target.mEditRecycleView = Utils.findRequiredViewAsType(source, R.id.edit_recycleView, "field 'mEditRecycleView'", RecyclerView.class);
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
        // Stored as a plain View, without a type check or a listener.
        target.mActivityPersonalCertificateView = Utils.findRequiredView(source, R.id.activity_personal_certificate_view, "field 'mActivityPersonalCertificateView'");
        target.mActivityPersonalCertificateSeekers = Utils.findRequiredViewAsType(source, R.id.activity_personal_certificate_seekers, "field 'mActivityPersonalCertificateSeekers'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCertificateSeekersActivity target = this.target;
        // Throws on a second call because the first unbind has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any later use of them inside
        // the activity will fail.
        target.mActivityPersonalCertificateSeekersName = null;
        target.mActivityPersonalCertificateSeekersPhone = null;
        target.mActivityPersonalCertificateSeekersCardId = null;
        target.mActivityPersonalDesiredIndustry = null;
        target.mActivityPersonalDesiredIndustryLl = null;
        target.mActivityPersonalJob = null;
        target.mActivityPersonalJobLl = null;
        target.mActivityPersonalPastWork = null;
        target.mActivityPersonalResume = null;
        target.mActivityPersonalResumeLl = null;
        target.mIdCardZheng = null;
        target.mIdCardFan = null;
        target.mEditRecycleView = null;
        target.mBaomixieyi = null;
        target.mPersonalComit = null;
        target.mActivityPersonalCertificateView = null;
        target.mActivityPersonalCertificateSeekers = null;

        // Detaching each listener releases the activity reference that the anonymous listener
        // captured. Each stored view is then nulled, so the binding holds no views either.
        view2131558873.setOnClickListener(null);
        view2131558873 = null;
        view2131558875.setOnClickListener(null);
        view2131558875 = null;
        view2131558878.setOnClickListener(null);
        view2131558878 = null;
        view2131558880.setOnClickListener(null);
        view2131558880 = null;
        view2131558881.setOnClickListener(null);
        view2131558881 = null;
        view2131558883.setOnClickListener(null);
        view2131558883 = null;
        view2131558885.setOnClickListener(null);
        view2131558885 = null;
    }
}
