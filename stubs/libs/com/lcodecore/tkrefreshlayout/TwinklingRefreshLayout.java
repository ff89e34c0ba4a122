/*
 * Stand-in for lcodecore TwinklingRefreshLayout: a FrameLayout around one content view from XML.
 * Pulling down while the content is at its top calls onRefresh; pulling up at its end, or a
 * RecyclerView scrolling to its last row, calls onLoadMore. The header (bottom) view shows until
 * finishRefreshing (finishLoadmore) is called.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private View content;
    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    private boolean pullingDown;
    private boolean pullingUp;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Any View is accepted here and kept GONE until a refresh starts, whereas
     * TwinklingRefreshLayout's own setHeaderView and setBottomView take IHeaderView and
     * IBottomView, whose views follow the pull as it grows.
     */
    public void setHeaderView(View header) {
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomView(View bottom) {
        bottomView = bottom;
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    private void startRefresh() {
        if (refreshing || listener == null) {
            return;
        }
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loading || listener == null) {
            return;
        }
        loading = true;
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
        }
        listener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullingDown = false;
                pullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return checkPull(ev.getY() - downY);
        }
        return false;
    }

    /**
     * A move past the touch slop starts a pull down at the content's top, or a pull up at its end.
     */
    private boolean checkPull(float dy) {
        if (!pullingDown && !pullingUp) {
            if (dy > touchSlop && !content.canScrollVertically(-1)) {
                pullingDown = true;
            } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
                pullingUp = true;
            }
        }
        return pullingDown || pullingUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (checkPull(dy)) {
                    content.setTranslationY(dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                // A release anywhere past the touch slop starts the refresh or load here, while
                // the library starts one only when the pull passes the header or bottom height,
                // and otherwise springs back.
                if (released && pullingDown && dy > touchSlop) {
                    startRefresh();
                } else if (released && pullingUp && dy < -touchSlop) {
                    startLoadMore();
                }
                pullingDown = false;
                pullingUp = false;
                break;
        }
        return true;
    }
}
