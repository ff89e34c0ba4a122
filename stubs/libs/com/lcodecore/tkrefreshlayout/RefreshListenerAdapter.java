/*
 * Stand-in for lcodecore TwinklingRefreshLayout's RefreshListenerAdapter: the app overrides these
 * and calls super, so both are no-ops here.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
