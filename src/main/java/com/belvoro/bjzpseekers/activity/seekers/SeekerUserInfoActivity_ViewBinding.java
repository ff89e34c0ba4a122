/*
 * Wires the views of SeekerUserInfoActivity's layout into the activity's fields, routes clicks on
 * eleven of them back to the activity, and undoes all of it on unbind. The constructor looks up
 * each view under the given root and assigns it to the matching activity field. For clickable
 * views it also keeps the view in one of this object's own fields and attaches a debouncing click
 * listener. unbind relies on those kept references: it clears every activity field, then detaches
 * each listener and drops the reference. Construction must come first and unbind may run only
 * once, since a second unbind throws.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SeekerUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind uses a
   * null value here to detect that it has already run.
   */
  private SeekerUserInfoActivity target;

  /**
   * Each of the eleven view fields below holds a view that received a click listener in the
   * constructor. It is kept only so unbind can remove that listener; views bound without a
   * listener are not kept here.
   */
  private View view2131558886;

  private View view2131558888;

  private View view2131559097;

  private View view2131559100;

  private View view2131559102;

  private View view2131559106;

  private View view2131559108;

  private View view2131559112;

  private View view2131558891;

  private View view2131558892;

  /**
   * Holds the image view whose clicks go to the activity's OnClick method rather than to
   * onViewClicked like the other ten.
   */
  private View view2131559116;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * activity's content view must already be set, or the first required lookup cannot find its view
   * and throws.
   */
  @UiThread
  public SeekerUserInfoActivity_ViewBinding(SeekerUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in source order. Each required lookup throws if its view is missing or
   * of the wrong type, which aborts construction part way with the earlier fields already assigned
   * and their listeners already attached. The target parameter is final because each anonymous
   * listener captures it.
   */
  @UiThread
  public SeekerUserInfoActivity_ViewBinding(final SeekerUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted field description is used only in the error message
    // when the lookup fails.
    target.seekerUserInfoHeadImgImg = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_headImg_Img, "field 'seekerUserInfoHeadImgImg'", ImageView.class);
    // Clickable views are first found as a plain View and then cast separately, because the uncast
    // reference is what gets stored for unbind and what receives the listener.
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_headImg_ll, "field 'seekerUserInfoHeadImgLl' and method 'onViewClicked'");
    target.seekerUserInfoHeadImgLl = Utils.castView(view, R.id.seekerUserInfo_headImg_ll, "field 'seekerUserInfoHeadImgLl'", LinearLayout.class);
    view2131558886 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // dispatched. It passes the clicked view through, so one activity method can serve every
    // clickable row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoRealNameEv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_realName_ev, "field 'seekerUserInfoRealNameEv'", TextView.class);
    target.seekerUserInfoRealNameLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_realName_ll, "field 'seekerUserInfoRealNameLl'", LinearLayout.class);
    target.seekerUserInfoArtNameEt = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_artName_et, "field 'seekerUserInfoArtNameEt'", EditText.class);
    target.seekerUserInfoArtNameLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_artName_ll, "field 'seekerUserInfoArtNameLl'", LinearLayout.class);
    target.seekerUserInfoSexTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_sex_tv, "field 'seekerUserInfoSexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_sex_ll, "field 'seekerUserInfoSexLl' and method 'onViewClicked'");
    target.seekerUserInfoSexLl = Utils.castView(view, R.id.seekerUserInfo_sex_ll, "field 'seekerUserInfoSexLl'", LinearLayout.class);
    view2131558888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The born-day row is bound without a listener, so this binding does not route taps on it; the
    // same holds for every view bound through findRequiredViewAsType.
    target.seekerUserInfoBornDayTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_born_day_tv, "field 'seekerUserInfoBornDayTv'", TextView.class);
    target.seekerUserInfoBornDayLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_born_day_ll, "field 'seekerUserInfoBornDayLl'", LinearLayout.class);
    target.seekerUserInfoAddressTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_address_tv, "field 'seekerUserInfoAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_address_ll, "field 'seekerUserInfoAddressLl' and method 'onViewClicked'");
    target.seekerUserInfoAddressLl = Utils.castView(view, R.id.seekerUserInfo_address_ll, "field 'seekerUserInfoAddressLl'", LinearLayout.class);
    view2131559097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoAddressDetailEt = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_address_detail_et, "field 'seekerUserInfoAddressDetailEt'", EditText.class);
    target.seekerUserInfoJobTypeTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_job_type_tv, "field 'seekerUserInfoJobTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_job_type_ll, "field 'seekerUserInfoJobTypeLl' and method 'onViewClicked'");
    target.seekerUserInfoJobTypeLl = Utils.castView(view, R.id.seekerUserInfo_job_type_ll, "field 'seekerUserInfoJobTypeLl'", LinearLayout.class);
    view2131559100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoQualificationTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_qualification_tv, "field 'seekerUserInfoQualificationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_qualification_ll, "field 'seekerUserInfoQualificationLl' and method 'onViewClicked'");
    target.seekerUserInfoQualificationLl = Utils.castView(view, R.id.seekerUserInfo_qualification_ll, "field 'seekerUserInfoQualificationLl'", LinearLayout.class);
    view2131559102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoFinishSchoolEv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_finish_school_ev, "field 'seekerUserInfoFinishSchoolEv'", EditText.class);
    target.seekerUserInfoFinishSchoolLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_finish_school_ll, "field 'seekerUserInfoFinishSchoolLl'", LinearLayout.class);
    target.seekerUserInfoSubjectEt = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_subject_et, "field 'seekerUserInfoSubjectEt'", EditText.class);
    target.seekerUserInfoSubjectLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_subject_ll, "field 'seekerUserInfoSubjectLl'", LinearLayout.class);
    // The work-time container itself gets no listener; its start and end time text views are bound
    // further down with listeners of their own.
    target.seekerUserInfoWorkTimeLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_work_time_ll, "field 'seekerUserInfoWorkTimeLl'", LinearLayout.class);
    target.seekerUserInfoEmailEt = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_email_et, "field 'seekerUserInfoEmailEt'", EditText.class);
    target.seekerUserInfoEmailLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_email_ll, "field 'seekerUserInfoEmailLl'", LinearLayout.class);
    target.seekerUserInfoExperienceTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_experience_tv, "field 'seekerUserInfoExperienceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_experience_ll, "field 'seekerUserInfoExperienceLl' and method 'onViewClicked'");
    target.seekerUserInfoExperienceLl = Utils.castView(view, R.id.seekerUserInfo_experience_ll, "field 'seekerUserInfoExperienceLl'", LinearLayout.class);
    view2131559106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoPaycheckTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_paycheck_tv, "field 'seekerUserInfoPaycheckTv'", TextView.class);
    target.seekerUserInfoFuJianNameTv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_fuJianName_tv, "field 'seekerUserInfoFuJianNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_paycheck_ll, "field 'seekerUserInfoPaycheckLl' and method 'onViewClicked'");
    target.seekerUserInfoPaycheckLl = Utils.castView(view, R.id.seekerUserInfo_paycheck_ll, "field 'seekerUserInfoPaycheckLl'", LinearLayout.class);
    view2131559108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoWinLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_win_ll, "field 'seekerUserInfoWinLl'", LinearLayout.class);
    target.seekerUserInfoWinEt = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_win_et, "field 'seekerUserInfoWinEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seekerUserInfo_cv_ll, "field 'seekerUserInfoCvLl' and method 'onViewClicked'");
    target.seekerUserInfoCvLl = Utils.castView(view, R.id.seekerUserInfo_cv_ll, "field 'seekerUserInfoCvLl'", LinearLayout.class);
    view2131559112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekerUserInfoHiddenCvLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_hidden_cv_ll, "field 'seekerUserInfoHiddenCvLl'", LinearLayout.class);
    // The switch is bound as a field only. No listener is attached here, so unbind has nothing to
    // detach from it beyond clearing the field.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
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
    // This is the only binding routed to OnClick. Its description names that method, so a failed
    // lookup reports it in the error.
    view = Utils.findRequiredView(source, R.id.iv_seekerUserInfo, "field 'ivSeekerUserInfo' and method 'OnClick'");
    target.ivSeekerUserInfo = Utils.castView(view, R.id.iv_seekerUserInfo, "field 'ivSeekerUserInfo'", ImageView.class);
    view2131559116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called once. Afterwards the activity's bound fields are null and none of the eleven
   * listeners can reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeekerUserInfoActivity target = this.target;
    // A second call finds the target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so this instance counts as unbound, while the local copy is
    // still used below.
    this.target = null;

    // Every field set in the constructor is reset, thirty-seven in all, so the activity holds no
    // view references after unbind.
    target.seekerUserInfoHeadImgImg = null;
    target.seekerUserInfoHeadImgLl = null;
    target.seekerUserInfoRealNameEv = null;
    target.seekerUserInfoRealNameLl = null;
    target.seekerUserInfoArtNameEt = null;
    target.seekerUserInfoArtNameLl = null;
    target.seekerUserInfoSexTv = null;
    target.seekerUserInfoSexLl = null;
    target.seekerUserInfoBornDayTv = null;
    target.seekerUserInfoBornDayLl = null;
    target.seekerUserInfoAddressTv = null;
    target.seekerUserInfoAddressLl = null;
    target.seekerUserInfoAddressDetailEt = null;
    target.seekerUserInfoJobTypeTv = null;
    target.seekerUserInfoJobTypeLl = null;
    target.seekerUserInfoQualificationTv = null;
    target.seekerUserInfoQualificationLl = null;
    target.seekerUserInfoFinishSchoolEv = null;
    target.seekerUserInfoFinishSchoolLl = null;
    target.seekerUserInfoSubjectEt = null;
    target.seekerUserInfoSubjectLl = null;
    target.seekerUserInfoWorkTimeLl = null;
    target.seekerUserInfoEmailEt = null;
    target.seekerUserInfoEmailLl = null;
    target.seekerUserInfoExperienceTv = null;
    target.seekerUserInfoExperienceLl = null;
    target.seekerUserInfoPaycheckTv = null;
    target.seekerUserInfoFuJianNameTv = null;
    target.seekerUserInfoPaycheckLl = null;
    target.seekerUserInfoWinLl = null;
    target.seekerUserInfoWinEt = null;
    target.seekerUserInfoCvLl = null;
    target.seekerUserInfoHiddenCvLl = null;
    target.switchBtn = null;
    target.seekerUserInfoWorkStartTimeTv = null;
    target.seekerUserInfoWorkEndTimeTv = null;
    target.ivSeekerUserInfo = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity. The field is then nulled so this object no longer holds the view either.
    view2131558886.setOnClickListener(null);
    view2131558886 = null;
    view2131558888.setOnClickListener(null);
    view2131558888 = null;
    view2131559097.setOnClickListener(null);
    view2131559097 = null;
    view2131559100.setOnClickListener(null);
    view2131559100 = null;
    view2131559102.setOnClickListener(null);
    view2131559102 = null;
    view2131559106.setOnClickListener(null);
    view2131559106 = null;
    view2131559108.setOnClickListener(null);
    view2131559108 = null;
    view2131559112.setOnClickListener(null);
    view2131559112 = null;
    view2131558891.setOnClickListener(null);
    view2131558891 = null;
    view2131558892.setOnClickListener(null);
    view2131558892 = null;
    view2131559116.setOnClickListener(null);
    view2131559116 = null;
  }
}
