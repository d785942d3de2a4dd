/*
 * Wraps a LinearLayoutManager with a PagerSnapHelper so that flings stop on whole items, and turns
 * RecyclerView events into page callbacks. Each scroll records its signed distance in drift. When
 * a child leaves the window, the listener gets onPageRelease with that direction; when scrolling
 * goes idle, the snapped view is reported to onPageSelected. The snap helper and the child
 * listener are set up in onAttachedToWindow, so no callback fires before the list is attached.
 */
package com.android.whedu.ui.view.CustomMedia;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves a whole page at a time, like a pager, and tells its listener when the first
 * page is laid out, when a page is left and when one settles.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /** Scroll distance of the last move: positive when moving on to later pages. */
    private int drift;
    private RecyclerView.OnChildAttachStateChangeListener childListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        childListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Fires only when the attached child is the sole child, as when the first page is
                // laid out.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                if (listener != null) {
                    // A drift of 0 counts as moving on. For example, a last move of dy = 120
                    // releases the page with isNext true, and dy = -120 releases it with isNext
                    // false.
                    listener.onPageRelease(drift >= 0, getPosition(child));
                }
            }
        };
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (childListener != null) {
            view.removeOnChildAttachStateChangeListener(childListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reported when a scroll comes to rest, using the view the snap helper settled on.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View current = snapHelper.findSnapView(this);
            if (current != null) {
                int position = getPosition(current);
                // isBottom is true only for the last adapter position. For example, with 10 items
                // it is true at position 9.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before the scroll runs, so detachments caused by this scroll read its direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
