/*
 * Connects OtherLoginActivity to its layout. It looks up three TextViews under a root view, which
 * defaults to the window's decor view, stores them in the activity's fields, and routes confirm
 * clicks to onViewClicked. unbind reverses this and may be called only once.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
	private OtherLoginActivity target;

	private View pwDialogConfirmView;

	@UiThread
	public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
		// Uses the whole window's decor view as the root, so the ids are looked up anywhere in the
		// activity's views.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
		this.target = target;

		View view;
		target.mPwDialogMsg = Utils.findRequiredViewAsType(source, R.id.pw_dialog_msg, "field 'mPwDialogMsg'", TextView.class);
		target.mPwDialogCancel = Utils.findRequiredViewAsType(source, R.id.pw_dialog_cancel, "field 'mPwDialogCancel'", TextView.class);
		// The lookup fails with this description if the confirm view is missing from the layout.
		// The view is kept so unbind can later remove its listener.
		view = Utils.findRequiredView(source, R.id.pw_dialog_confirm, "field 'mPwDialogConfirm' and method 'onViewClicked'");
		target.mPwDialogConfirm = Utils.castView(view, R.id.pw_dialog_confirm, "field 'mPwDialogConfirm'", TextView.class);
		pwDialogConfirmView = view;
		// The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
		// double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OtherLoginActivity target = this.target;
		// A null target means unbind has already run. A second call throws instead of clearing
		// fields twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPwDialogMsg = null;
		target.mPwDialogCancel = null;
		target.mPwDialogConfirm = null;

		// Removing the listener drops the reference to the activity held by the click handler.
		pwDialogConfirmView.setOnClickListener(null);
		pwDialogConfirmView = null;
	}
}
