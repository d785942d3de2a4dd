/*
 * Binds HomeVideo_NetFragment's state view, grid and refresh layout fields by id, and fails if a
 * view is missing or of another type. No click listeners are set here. unbind nulls the three
 * fields, and because it clears target first, a second call throws IllegalStateException.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeVideo_NetFragment_ViewBinding implements Unbinder {
  private HomeVideo_NetFragment target;

  public HomeVideo_NetFragment_ViewBinding(HomeVideo_NetFragment target, View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideo_NetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails the check above.
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
  }
}
