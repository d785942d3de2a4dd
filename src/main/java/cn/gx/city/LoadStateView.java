/*
 * Callbacks a loader drives to show loading or empty states and toggle refresh and load-more.
 */
package cn.gx.city;

public interface LoadStateView {
     void hideLoading();
     void setRefreshEnabled(boolean enabled);
     void showLoading();
     void setLoadMoreEnabled(boolean enabled);
     void showEmpty();
}
