/*
 * Binds the eleven view fields of a ScriptServiceAdapter.ViewHolder to views in the inflated row,
 * including the no-data footer and the collect icon, and clears them on unbind. The constructor
 * does all lookups at once. Afterward unbind may run only once, because clearing target is what
 * records that the binding has ended.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ScriptServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ScriptServiceAdapter.ViewHolder target;

  @UiThread
  public ScriptServiceAdapter$ViewHolder_ViewBinding(ScriptServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup demands a view of the given class under that id. If one is missing or has
    // another type, the call throws and its message names the quoted field.
    target.itemLlayoutScriptServiceP = Utils.findRequiredViewAsType(source, R.id.item_llayout_scriptServiceP, "field 'itemLlayoutScriptServiceP'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.itemIvScriptServiceHead = Utils.findRequiredViewAsType(source, R.id.item_iv_scriptService_head, "field 'itemIvScriptServiceHead'", ImageView.class);
    target.itemTvScriptServiceName = Utils.findRequiredViewAsType(source, R.id.item_tv_scriptService_name, "field 'itemTvScriptServiceName'", TextView.class);
    target.itemTvScriptServicePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_scriptService_price, "field 'itemTvScriptServicePrice'", TextView.class);
    target.itemTvScriptServicePosition = Utils.findRequiredViewAsType(source, R.id.item_tv_scriptService_position, "field 'itemTvScriptServicePosition'", TextView.class);
    target.itemTvScriptServiceLeibie = Utils.findRequiredViewAsType(source, R.id.item_tv_scriptService_leibie, "field 'itemTvScriptServiceLeibie'", TextView.class);
    target.itemTvScriptServiceSucai = Utils.findRequiredViewAsType(source, R.id.item_tv_scriptService_sucai, "field 'itemTvScriptServiceSucai'", TextView.class);
    target.itemTvScriptServiceExperience = Utils.findRequiredViewAsType(source, R.id.item_tv_scriptService_experience, "field 'itemTvScriptServiceExperience'", TextView.class);
    target.itemLlayoutScriptService = Utils.findRequiredViewAsType(source, R.id.item_llayout_scriptService, "field 'itemLlayoutScriptService'", LinearLayout.class);
    // The collect icon is bound like the rest, and the adapter attaches the same item click
    // listener to it.
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptServiceAdapter.ViewHolder target = this.target;
    // Calling unbind twice hits this check, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row's views.
    target.itemLlayoutScriptServiceP = null;
    target.includeLlayoutNoData = null;
    target.itemIvScriptServiceHead = null;
    target.itemTvScriptServiceName = null;
    target.itemTvScriptServicePrice = null;
    target.itemTvScriptServicePosition = null;
    target.itemTvScriptServiceLeibie = null;
    target.itemTvScriptServiceSucai = null;
    target.itemTvScriptServiceExperience = null;
    target.itemLlayoutScriptService = null;
    target.collectIv = null;
  }
}
