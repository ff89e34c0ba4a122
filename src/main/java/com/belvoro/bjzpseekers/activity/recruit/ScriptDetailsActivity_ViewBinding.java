/*
 * Binds the views of a ScriptDetailsActivity to its fields and later releases them. The
 * constructor looks up every view by id under a source view and stores each one on the activity.
 * It also attaches debounced click listeners to the collect and call layouts, and both listeners
 * call the activity's OnClick. unbind() nulls every field the constructor set and detaches those
 * two listeners. It may run only once per binding, and the activity's fields hold views only
 * between construction and unbind.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

/**
 * Holds only the state needed to undo the binding: the activity, plus the two views whose
 * listeners must be removed later.
 */
public class ScriptDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that the bindings
   * were already cleared.
   */
  private ScriptDetailsActivity target;

  /**
   * Kept apart from target.llayoutScriptDetailsCollect because unbind nulls that field before it
   * detaches this view's listener.
   */
  private View llayoutScriptDetailsCollectView;
  private View llayoutScriptDetailsCallView;

  @UiThread
  public ScriptDetailsActivity_ViewBinding(ScriptDetailsActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window. The
    // activity's content must already be in place, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root, so the same lookups can run against any view tree that contains
   * these ids. target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public ScriptDetailsActivity_ViewBinding(final ScriptDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the description
    // string, when the id is missing from source or the view has a different type. A layout change
    // that drops or retypes one of these ids therefore fails here at bind time rather than later
    // at use.
    target.ivScriptDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_scriptDetails_pic, "field 'ivScriptDetailsPic'", ImageView.class);
    target.tvScriptDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_name, "field 'tvScriptDetailsName'", TextView.class);
    target.tvScriptDetailsCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_collectionNum, "field 'tvScriptDetailsCollectionNum'", TextView.class);
    target.tvScriptDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_price, "field 'tvScriptDetailsPrice'", TextView.class);
    target.tvScriptDetailsPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_position_title, "field 'tvScriptDetailsPositionTitle'", TextView.class);
    target.tvScriptDetailsPosition = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_position, "field 'tvScriptDetailsPosition'", TextView.class);
    target.tvScriptDetailsThemeTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_themeTitle, "field 'tvScriptDetailsThemeTitle'", TextView.class);
    target.tvScriptDetailsTheme = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_theme, "field 'tvScriptDetailsTheme'", TextView.class);
    target.tvScriptDetailsVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_volumeTitle, "field 'tvScriptDetailsVolumeTitle'", TextView.class);
    target.tvScriptDetailsVolume = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_volume, "field 'tvScriptDetailsVolume'", TextView.class);
    target.tvScriptDetailsExperienceTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_experienceTitle, "field 'tvScriptDetailsExperienceTitle'", TextView.class);
    target.tvScriptDetailsExperience = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_experience, "field 'tvScriptDetailsExperience'", TextView.class);
    target.tvScriptDetailsSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_schoolTitle, "field 'tvScriptDetailsSchoolTitle'", TextView.class);
    target.tvScriptDetailsSchool = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_school, "field 'tvScriptDetailsSchool'", TextView.class);
    target.tvScriptDetailsMajorTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_majorTitle, "field 'tvScriptDetailsMajorTitle'", TextView.class);
    target.tvScriptDetailsMajor = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_major, "field 'tvScriptDetailsMajor'", TextView.class);
    target.tvScriptDetailsWorksTitle = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_worksTitle, "field 'tvScriptDetailsWorksTitle'", TextView.class);
    target.tvScriptDetailsWorks = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_works, "field 'tvScriptDetailsWorks'", TextView.class);
    target.ivScriptDetailsCollect = Utils.findRequiredViewAsType(source, R.id.iv_scriptDetails_collect, "field 'ivScriptDetailsCollect'", ImageView.class);
    // The collect layout serves both as a field and as a click source. It is found once as a plain
    // View, cast separately, and the raw reference is kept for unbind. The description names both
    // the field and OnClick, so an error points at either use.
    view = Utils.findRequiredView(source, R.id.llayout_scriptDetails_collect, "field 'llayoutScriptDetailsCollect' and method 'OnClick'");
    target.llayoutScriptDetailsCollect = Utils.castView(view, R.id.llayout_scriptDetails_collect, "field 'llayoutScriptDetailsCollect'", LinearLayout.class);
    llayoutScriptDetailsCollectView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before its reset
    // runs, so a rapid double tap on collect yields a single OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same pattern as the collect layout. Both layouts route to the same target.OnClick, which
    // receives the clicked view and must tell the two apart by its id.
    view = Utils.findRequiredView(source, R.id.llayout_scriptDetails_call, "field 'llayoutScriptDetailsCall' and method 'OnClick'");
    target.llayoutScriptDetailsCall = Utils.castView(view, R.id.llayout_scriptDetails_call, "field 'llayoutScriptDetailsCall'", LinearLayout.class);
    llayoutScriptDetailsCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The bottom bar and the root RelativeLayout are bound as fields only, with no listener, so
    // unbind has nothing to detach for them.
    target.llayoutScriptDetailsBottom = Utils.findRequiredViewAsType(source, R.id.llayout_scriptDetails_bottom, "field 'llayoutScriptDetailsBottom'", LinearLayout.class);
    target.activityScriptDetails = Utils.findRequiredViewAsType(source, R.id.activity_script_details, "field 'activityScriptDetails'", RelativeLayout.class);
    target.tvScriptDetailsCollect = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_collect, "field 'tvScriptDetailsCollect'", TextView.class);
    target.tv_scriptDetails_money = Utils.findRequiredViewAsType(source, R.id.tv_scriptDetails_money, "field 'tv_scriptDetails_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptDetailsActivity target = this.target;
    // A second unbind call finds target already null and throws, so teardown must call this at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call, even if a step below
    // throws.
    this.target = null;

    target.ivScriptDetailsPic = null;
    target.tvScriptDetailsName = null;
    target.tvScriptDetailsCollectionNum = null;
    target.tvScriptDetailsPrice = null;
    target.tvScriptDetailsPositionTitle = null;
    target.tvScriptDetailsPosition = null;
    target.tvScriptDetailsThemeTitle = null;
    target.tvScriptDetailsTheme = null;
    target.tvScriptDetailsVolumeTitle = null;
    target.tvScriptDetailsVolume = null;
    target.tvScriptDetailsExperienceTitle = null;
    target.tvScriptDetailsExperience = null;
    target.tvScriptDetailsSchoolTitle = null;
    target.tvScriptDetailsSchool = null;
    target.tvScriptDetailsMajorTitle = null;
    target.tvScriptDetailsMajor = null;
    target.tvScriptDetailsWorksTitle = null;
    target.tvScriptDetailsWorks = null;
    target.ivScriptDetailsCollect = null;
    target.llayoutScriptDetailsCollect = null;
    target.llayoutScriptDetailsCall = null;
    target.llayoutScriptDetailsBottom = null;
    target.activityScriptDetails = null;
    target.tvScriptDetailsCollect = null;
    target.tv_scriptDetails_money = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer keep the activity reachable. The view references are nulled afterwards.
    llayoutScriptDetailsCollectView.setOnClickListener(null);
    llayoutScriptDetailsCollectView = null;
    llayoutScriptDetailsCallView.setOnClickListener(null);
    llayoutScriptDetailsCallView = null;
  }
}
