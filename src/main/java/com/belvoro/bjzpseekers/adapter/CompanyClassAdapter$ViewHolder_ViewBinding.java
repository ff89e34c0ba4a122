/*
 * Wires the three views of a CompanyClassAdapter row holder from an inflated row and clears them
 * again. The constructor looks up each view by id, checks its type and stores it in the holder's
 * package-visible fields; unbind sets those fields back to null. Each binding can be unbound once.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CompanyClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyClassAdapter.ViewHolder target;

  @UiThread
  public CompanyClassAdapter$ViewHolder_ViewBinding(CompanyClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent from the row, or the view has another type, the lookup fails at once
    // with a message built from the field description string.
    target.itemCompanyClassTitle = Utils.findRequiredViewAsType(source, R.id.item_company_class_title, "field 'itemCompanyClassTitle'", TextView.class);
    target.itemCompanyClassChickImg = Utils.findRequiredViewAsType(source, R.id.item_company_class_chick_img, "field 'itemCompanyClassChickImg'", ImageView.class);
    target.itemCompanyClassLl = Utils.findRequiredViewAsType(source, R.id.item_company_class_ll, "field 'itemCompanyClassLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyClassAdapter.ViewHolder target = this.target;
    // The cleared target doubles as the "already unbound" flag, so a second unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCompanyClassTitle = null;
    target.itemCompanyClassChickImg = null;
    target.itemCompanyClassLl = null;
  }
}
