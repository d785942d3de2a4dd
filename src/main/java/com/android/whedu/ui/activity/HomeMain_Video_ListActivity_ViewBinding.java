/*
 * ButterKnife binding for the list screen. It finds the state view, recycler view, refresh layout
 * and title bar by id and assigns them to the activity; unbind sets those four fields back to
 * null.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMain_Video_ListActivity_ViewBinding implements Unbinder {
  private HomeMain_Video_ListActivity target;

  /**
   * Uses the window's decor view, which must already contain the content layout.
   */
  public HomeMain_Video_ListActivity_ViewBinding(HomeMain_Video_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMain_Video_ListActivity_ViewBinding(HomeMain_Video_ListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
  }

  @Override
  public void unbind() {
    HomeMain_Video_ListActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.comm_title = null;
  }
}
