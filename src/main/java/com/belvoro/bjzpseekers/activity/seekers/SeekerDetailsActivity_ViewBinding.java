/*
 * Links SeekerDetailsActivity's header image, text fields, description list and action rows to
 * their views by id, and routes taps on four views to the activity's OnClick method along with the
 * tapped view. Three of those four are also activity fields, while lv_seekers_detsils can be
 * reached only through its listener. Each clickable view is kept in a private field so unbind can
 * detach the listeners after clearing the activity's fields, and a second unbind throws.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SeekerDetailsActivity_ViewBinding implements Unbinder {
  private SeekerDetailsActivity target;

  /**
   * These are private handles for the four clickable views, and unbind uses them to remove the
   * listeners.
   */
  private View lvSeekersDetsilsView;
  private View lvCollectionSeekersDetsilsView;
  private View lvCompetitivenessSeekersDetsilsView;
  private View lvChatSeekersDetsilsView;

  @UiThread
  public SeekerDetailsActivity_ViewBinding(SeekerDetailsActivity target) {
    // Searching from the decor view covers the whole window, not only the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekerDetailsActivity_ViewBinding(final SeekerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each plain field binding throws with the quoted field name if the id is missing or the view
    // is not of the requested type or a subclass of it.
    target.activitySeekerDetails = Utils.findRequiredViewAsType(source, R.id.activity_seeker_details, "field 'activitySeekerDetails'", LinearLayout.class);
    target.ivImgSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.iv_img_seekers_detsils, "field 'ivImgSeekersDetsils'", ImageView.class);
    target.tvNameSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_name_seekers_detsils, "field 'tvNameSeekersDetsils'", TextView.class);
    target.tvTypeSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_type_seekers_detsils, "field 'tvTypeSeekersDetsils'", TextView.class);
    target.tvTitleSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_title_seekers_detsils, "field 'tvTitleSeekersDetsils'", TextView.class);
    target.tvMoneySeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_money_seekers_detsils, "field 'tvMoneySeekersDetsils'", TextView.class);
    target.tvAdsSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_ads_seekers_detsils, "field 'tvAdsSeekersDetsils'", TextView.class);
    target.tvLevelSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_level_seekers_detsils, "field 'tvLevelSeekersDetsils'", TextView.class);
    target.tvYearsSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_years_seekers_detsils, "field 'tvYearsSeekersDetsils'", TextView.class);
    target.rvDescriptionSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.rv_description_seekers_detsils, "field 'rvDescriptionSeekersDetsils'", RecyclerView.class);
    target.tvOtherSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_other_seekers_detsils, "field 'tvOtherSeekersDetsils'", TextView.class);
    target.lvOtherSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.lv_other_seekers_detsils, "field 'lvOtherSeekersDetsils'", LinearLayout.class);
    // The collection row is both a field and a click source: it is looked up once, then cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.lv_collection_seekers_detsils, "field 'lvCollectionSeekersDetsils' and method 'OnClick'");
    target.lvCollectionSeekersDetsils = Utils.castView(view, R.id.lv_collection_seekers_detsils, "field 'lvCollectionSeekersDetsils'", LinearLayout.class);
    lvCollectionSeekersDetsilsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same OnClick, so that method must branch on p0's id to tell
        // lv_collection, lv_competitiveness, lv_chat and lv_seekers_detsils apart.
        target.OnClick(p0);
      }
    });
    target.lvDescriptionSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.lv_description_seekers_detsils, "field 'lvDescriptionSeekersDetsils'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_competitiveness_seekers_detsils, "field 'lvCompetitivenessSeekersDetsils' and method 'OnClick'");
    target.lvCompetitivenessSeekersDetsils = Utils.castView(view, R.id.lv_competitiveness_seekers_detsils, "field 'lvCompetitivenessSeekersDetsils'", LinearLayout.class);
    lvCompetitivenessSeekersDetsilsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_chat_seekers_detsils, "field 'lvChatSeekersDetsils' and method 'OnClick'");
    target.lvChatSeekersDetsils = Utils.castView(view, R.id.lv_chat_seekers_detsils, "field 'lvChatSeekersDetsils'", LinearLayout.class);
    lvChatSeekersDetsilsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCollectionSeekersDetsils = Utils.findRequiredViewAsType(source, R.id.tv_collection_seekers_detsils, "field 'tvCollectionSeekersDetsils'", TextView.class);
    // Only a listener is set here, because the activity has no field for this row.
    // lvSeekersDetsilsView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.lv_seekers_detsils, "method 'OnClick'");
    lvSeekersDetsilsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerDetailsActivity target = this.target;
    // Nulling target first makes any later unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen activity fields go back to null, so activity code that runs after unbind must
    // not touch them.
    target.activitySeekerDetails = null;
    target.ivImgSeekersDetsils = null;
    target.tvNameSeekersDetsils = null;
    target.tvTypeSeekersDetsils = null;
    target.tvTitleSeekersDetsils = null;
    target.tvMoneySeekersDetsils = null;
    target.tvAdsSeekersDetsils = null;
    target.tvLevelSeekersDetsils = null;
    target.tvYearsSeekersDetsils = null;
    target.rvDescriptionSeekersDetsils = null;
    target.tvOtherSeekersDetsils = null;
    target.lvOtherSeekersDetsils = null;
    target.lvCollectionSeekersDetsils = null;
    target.lvDescriptionSeekersDetsils = null;
    target.lvCompetitivenessSeekersDetsils = null;
    target.lvChatSeekersDetsils = null;
    target.tvCollectionSeekersDetsils = null;

    // The listeners are removed through the private handles. They are the only way to reach
    // lv_seekers_detsils, and they still point at the views after the activity's fields are
    // cleared.
    lvSeekersDetsilsView.setOnClickListener(null);
    lvSeekersDetsilsView = null;
    lvCollectionSeekersDetsilsView.setOnClickListener(null);
    lvCollectionSeekersDetsilsView = null;
    lvCompetitivenessSeekersDetsilsView.setOnClickListener(null);
    lvCompetitivenessSeekersDetsilsView = null;
    lvChatSeekersDetsilsView.setOnClickListener(null);
    lvChatSeekersDetsilsView = null;
  }
}
