/*
 * Binds three view fields of HomeMain_Tab_BaoLiaoFragment and routes clicks on ll_add to its
 * onViewClicked. unbind nulls those fields, detaches the click listener and throws if it is called
 * a second time.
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

public class HomeMain_Tab_BaoLiaoFragment_ViewBinding implements Unbinder {
  private HomeMain_Tab_BaoLiaoFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View llAddView;

  @UiThread
  public HomeMain_Tab_BaoLiaoFragment_ViewBinding(final HomeMain_Tab_BaoLiaoFragment target,
      View source) {
    this.target = target;

    View view;
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    // Throws if ll_add is absent; the description string names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap opens the add screen once.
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
    HomeMain_Tab_BaoLiaoFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here before touching
    // llAddView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;

    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
