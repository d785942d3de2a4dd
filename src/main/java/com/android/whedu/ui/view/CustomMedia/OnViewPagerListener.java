package com.android.whedu.ui.view.CustomMedia;

/**
 * Pages of a {@link ViewPagerLayoutManager}: the first page laid out, a page left, a page settled.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    /** isNext: the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** isBottom: the last page. */
    void onPageSelected(int position, boolean isBottom);
}
