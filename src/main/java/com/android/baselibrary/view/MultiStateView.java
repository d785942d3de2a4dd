/*
 * Switches a FrameLayout between its inflated children and three state views made in code. The
 * state views are built in the constructor but added only in onFinishInflate, after the layout's
 * children have been recorded as content, so they never count as content. Each setViewState call
 * rewrites every view's visibility, leaving one state visible and the rest gone.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of four states over its content: the content itself (the children from the layout),
 * a loading spinner, an empty notice, or an error notice that retries when tapped.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, EMPTY, ERROR
    }

    private final ProgressBar loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private final List<View> contentViews = new ArrayList<>();

    private ViewState viewState = ViewState.CONTENT;
    private View.OnClickListener retryListener;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setGravity(Gravity.CENTER);
        errorView = new TextView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        // The click reads retryListener at tap time, so a listener set later still works; with no
        // listener, the tap does nothing.
        errorView.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Children are recorded before the state views are added, so only the layout's own
            // children are switched as content; children added after inflation are not tracked.
            contentViews.add(getChildAt(i));
        }
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        showState();
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    /**
     * Visibility is recomputed from viewState alone. ERROR, for example, hides all content, the
     * spinner and the empty notice, and shows only the error text.
     */
    private void showState() {
        for (View content : contentViews) {
            content.setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
        loadingView.setVisibility(viewState == ViewState.LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(viewState == ViewState.EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(viewState == ViewState.ERROR ? VISIBLE : GONE);
    }
}
