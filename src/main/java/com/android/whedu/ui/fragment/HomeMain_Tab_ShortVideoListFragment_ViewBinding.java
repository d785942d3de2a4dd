/*
 * Binds the short-video list fragment's state view, list and refresh layout fields to the views
 * with matching ids in source, and clears them again. The constructor does every lookup at once.
 * unbind nulls the fields and may run only once per binding, since a second call throws.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMain_Tab_ShortVideoListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which reads and clears it, so the same binding cannot release its
   * fragment twice.
   */
  private HomeMain_Tab_ShortVideoListFragment target;

  @UiThread
  public HomeMain_Tab_ShortVideoListFragment_ViewBinding(
      HomeMain_Tab_ShortVideoListFragment target, View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMain_Tab_ShortVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
  }
}
