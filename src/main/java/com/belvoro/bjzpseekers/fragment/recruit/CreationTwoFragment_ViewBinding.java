/*
 * Binds the four view fields of CreationTwoFragment from its inflated layout and later clears
 * them. The constructor looks up each view by id and casts it to the declared type. unbind nulls
 * the fields and works only once; a second call throws IllegalStateException.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CreationTwoFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private CreationTwoFragment target;

    @UiThread
    public CreationTwoFragment_ViewBinding(CreationTwoFragment target, View source) {
        this.target = target;

        target.rvCooperation = Utils.findRequiredViewAsType(source, R.id.rv_cooperationTwo, "field 'rvCooperation'", SwipeMenuRecyclerView.class);
        target.refreshCooperation = Utils.findRequiredViewAsType(source, R.id.refresh_cooperationTwo, "field 'refreshCooperation'", TwinklingRefreshLayout.class);
        target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
        target.tvCooperationNoData = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_noData, "field 'tvCooperationNoData'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CreationTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind call is detected by the check
        // above.
        this.target = null;

        target.rvCooperation = null;
        target.refreshCooperation = null;
        target.flayoutRecruit = null;
        target.tvCooperationNoData = null;
    }
}
