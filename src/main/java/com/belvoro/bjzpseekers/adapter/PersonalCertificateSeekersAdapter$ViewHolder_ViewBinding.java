/*
 * Fills the picture and delete-icon fields of a PersonalCertificateSeekersAdapter row holder by
 * id, with a type check, and clears them on unbind. Each binding can be unbound once.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PersonalCertificateSeekersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalCertificateSeekersAdapter.ViewHolder target;

  @UiThread
  public PersonalCertificateSeekersAdapter$ViewHolder_ViewBinding(
      PersonalCertificateSeekersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mItemPic = Utils.findRequiredViewAsType(source, R.id.itemPic, "field 'mItemPic'", ImageView.class);
    target.mDeletePic = Utils.findRequiredViewAsType(source, R.id.deletePic, "field 'mDeletePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCertificateSeekersAdapter.ViewHolder target = this.target;
    // The nulled target marks the binding as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemPic = null;
    target.mDeletePic = null;
  }
}
