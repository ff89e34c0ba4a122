/*
 * Fills the three ImageView fields of an AddPicAdapter.ViewHolder from its item view when
 * constructed, and sets them back to null in unbind, which may run only once.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class AddPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPicAdapter.ViewHolder target;

  @UiThread
  public AddPicAdapter$ViewHolder_ViewBinding(AddPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or its view is not an
    // ImageView, so the item_add_pic layout must contain all three ids.
    target.mAddPic = Utils.findRequiredViewAsType(source, R.id.addPic, "field 'mAddPic'", ImageView.class);
    target.mImagePic = Utils.findRequiredViewAsType(source, R.id.imagePic, "field 'mImagePic'", ImageView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.deletePic, "field 'deletePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPicAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPic = null;
    target.mImagePic = null;
    target.deletePic = null;
  }
}
