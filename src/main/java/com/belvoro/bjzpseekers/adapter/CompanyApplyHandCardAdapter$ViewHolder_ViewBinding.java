/*
 * Looks up the picture, add-placeholder and delete icons of one CompanyApplyHandCardAdapter cell
 * in the source view and assigns them to the holder. unbind nulls all three fields; it throws
 * IllegalStateException if called again.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CompanyApplyHandCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private CompanyApplyHandCardAdapter.ViewHolder target;

  @UiThread
  public CompanyApplyHandCardAdapter$ViewHolder_ViewBinding(CompanyApplyHandCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if item_company_upimg_hand lacks the id
    // or it is not an ImageView.
    target.itemPic = Utils.findRequiredViewAsType(source, R.id.itemPic, "field 'itemPic'", ImageView.class);
    target.defaultPic = Utils.findRequiredViewAsType(source, R.id.defaultPic, "field 'defaultPic'", ImageView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.deletePic, "field 'deletePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyApplyHandCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.defaultPic = null;
    target.deletePic = null;
  }
}
