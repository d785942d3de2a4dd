/*
 * Connects HomeYuRenFragment to its layout. The constructor looks up by id the four views the
 * fragment uses and stores them in its fields. It also attaches click listeners to the search and
 * user views that forward to onViewClicked. unbind reverses this by nulling the fragment's view
 * fields and detaching both listeners, and it may run only once.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeYuRenFragment_ViewBinding implements Unbinder {
  private HomeYuRenFragment target;

  /**
   * Kept so unbind can remove the listener attached to the search view.
   */
  private View view7f0a019b;

  private View view7f0a0169;

  @UiThread
  public HomeYuRenFragment_ViewBinding(final HomeYuRenFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails here rather than later.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_menu = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu, "field 'recyclerview_menu'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f0a019b = view;
    // DebouncingOnClickListener ignores further taps until the current one is handled, so a fast
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
    view7f0a0169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeYuRenFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.recyclerview_menu = null;
    target.smartrefreshlayout = null;

    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
    view7f0a0169.setOnClickListener(null);
    view7f0a0169 = null;
  }
}
