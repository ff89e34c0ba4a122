/*
 * Looks up the views of the MyCollectionSeekersActivity layout by resource id, stores them in the
 * activity's fields, and sends clicks on the back image and the two RelativeLayout rows to the
 * activity's OnClick method. The constructor does every lookup at once, so a missing or wrongly
 * typed view fails at bind time rather than at first use. The three clickable views are also kept
 * in private fields so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's eight view fields are null.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class MyCollectionSeekersActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the activity's fields. unbind sets it to null, and that null
     * marks the binding as already cleared.
     */
    private MyCollectionSeekersActivity target;

    /**
     * These hold the views that got click listeners. They are set only in the constructor and read
     * only by unbind.
     */
    private View view2131558846;
    private View view2131558847;
    private View view2131558850;

    @UiThread
    public MyCollectionSeekersActivity_ViewBinding(MyCollectionSeekersActivity target) {
        // Binds against the window's decor view, so each id is searched across the whole window.
        // The activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectionSeekersActivity_ViewBinding(final MyCollectionSeekersActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, this throws IllegalStateException, and the message names this field
        // and the OnClick method.
        view = Utils.findRequiredView(source, R.id.iv_object_back, "field 'ivObjectBack' and method 'OnClick'");
        target.ivObjectBack = Utils.castView(view, R.id.iv_object_back, "field 'ivObjectBack'", ImageView.class);
        view2131558846 = view;
        // The anonymous listener captures target, which keeps the activity reachable until unbind
        // removes the listener. The debouncing base class drops rapid repeated clicks before
        // OnClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvObjectCooperation = Utils.findRequiredViewAsType(source, R.id.tv_object_cooperation, "field 'tvObjectCooperation'", TextView.class);
        // Stored as a plain View, so no type check is made and no listener is attached.
        target.viewObjectCooperation = Utils.findRequiredView(source, R.id.view_object_cooperation, "field 'viewObjectCooperation'");
        view = Utils.findRequiredView(source, R.id.rlayout_object_cooperation, "field 'rlayoutObjectCooperation' and method 'OnClick'");
        target.rlayoutObjectCooperation = Utils.castView(view, R.id.rlayout_object_cooperation, "field 'rlayoutObjectCooperation'", RelativeLayout.class);
        view2131558847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvObjectCreation = Utils.findRequiredViewAsType(source, R.id.tv_object_creation, "field 'tvObjectCreation'", TextView.class);
        target.viewObjectCreation = Utils.findRequiredView(source, R.id.view_object_creation, "field 'viewObjectCreation'");
        view = Utils.findRequiredView(source, R.id.rlayout_object_creation, "field 'rlayoutObjectCreation' and method 'OnClick'");
        target.rlayoutObjectCreation = Utils.castView(view, R.id.rlayout_object_creation, "field 'rlayoutObjectCreation'", RelativeLayout.class);
        view2131558850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.flayoutObject = Utils.findRequiredViewAsType(source, R.id.flayout_object, "field 'flayoutObject'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionSeekersActivity target = this.target;
        // A second unbind call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivObjectBack = null;
        target.tvObjectCooperation = null;
        target.viewObjectCooperation = null;
        target.rlayoutObjectCooperation = null;
        target.tvObjectCreation = null;
        target.viewObjectCreation = null;
        target.rlayoutObjectCreation = null;
        target.flayoutObject = null;

        // Removing each listener drops the activity reference that the anonymous listener
        // captured, so a view that lives longer than the activity no longer keeps it alive.
        view2131558846.setOnClickListener(null);
        view2131558846 = null;
        view2131558847.setOnClickListener(null);
        view2131558847 = null;
        view2131558850.setOnClickListener(null);
        view2131558850 = null;
    }
}
