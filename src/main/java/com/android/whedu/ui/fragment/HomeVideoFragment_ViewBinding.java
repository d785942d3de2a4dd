/*
 * Binds HomeVideoFragment's tab and pager fields by id and routes clicks on ll_search and iv_user
 * to onViewClicked. Views are looked up in source, and a missing view or a view of the wrong type
 * fails the lookup. The two clickable views are kept in this class because the fragment has no
 * fields for them. unbind needs them to remove the listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  private View llSearchView;

  private View ivUserView;

  public HomeVideoFragment_ViewBinding(final HomeVideoFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // ll_search has no field in the fragment, so only its click handler is wired here.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_user is handled the same way, with its own debouncing listener that forwards to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check instead of running twice.
    this.target = null;

    target.tabs = null;
    target.viewpager = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
  }
}
