/*
 * Binds the ten view fields of a ScriptAdapter.ViewHolder to views looked up by id in the inflated
 * row, and clears them again on unbind. The constructor fills every field at once. Afterward
 * unbind may run only once, because the stored target is the only record that the binding is still
 * live.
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
import com.belvoro.bjzpseekers.view.MyImageView;

public class ScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ScriptAdapter.ViewHolder target;

  @UiThread
  public ScriptAdapter$ViewHolder_ViewBinding(ScriptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view under that id with the given class. If the row layout lacks it
    // or holds another type, the call throws and its message names the quoted field.
    target.itemIvScriptPic = Utils.findRequiredViewAsType(source, R.id.item_iv_script_pic, "field 'itemIvScriptPic'", MyImageView.class);
    target.itemTvScriptName = Utils.findRequiredViewAsType(source, R.id.item_tv_script_name, "field 'itemTvScriptName'", TextView.class);
    target.itemTvScriptCollect = Utils.findRequiredViewAsType(source, R.id.item_tv_script_collect, "field 'itemTvScriptCollect'", TextView.class);
    target.itemTvScriptMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_script_money, "field 'itemTvScriptMoney'", TextView.class);
    target.itemTvScriptProfessional = Utils.findRequiredViewAsType(source, R.id.item_tv_script_professional, "field 'itemTvScriptProfessional'", TextView.class);
    target.itemTvScriptType = Utils.findRequiredViewAsType(source, R.id.item_tv_script_type, "field 'itemTvScriptType'", TextView.class);
    target.itemTvScriptSucai = Utils.findRequiredViewAsType(source, R.id.item_tv_script_sucai, "field 'itemTvScriptSucai'", TextView.class);
    target.itemTvScriptYear = Utils.findRequiredViewAsType(source, R.id.item_tv_script_year, "field 'itemTvScriptYear'", TextView.class);
    target.itemIvScriptCall = Utils.findRequiredViewAsType(source, R.id.item_iv_script_call, "field 'itemIvScriptCall'", ImageView.class);
    target.itemLlayoutScript = Utils.findRequiredViewAsType(source, R.id.item_llayout_script, "field 'itemLlayoutScript'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.itemIvScriptPic = null;
    target.itemTvScriptName = null;
    target.itemTvScriptCollect = null;
    target.itemTvScriptMoney = null;
    target.itemTvScriptProfessional = null;
    target.itemTvScriptType = null;
    target.itemTvScriptSucai = null;
    target.itemTvScriptYear = null;
    target.itemIvScriptCall = null;
    target.itemLlayoutScript = null;
  }
}
