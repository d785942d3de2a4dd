/*
 * Attaches the comment tab's state view, list, refresh layout and comment box fields to the views
 * with the same ids in source, and clears them on unbind. Once the constructor has run,
 * comm_commentsview is non-null. The fragment's setVideoInfo uses that to decide whether to act at
 * once or wait for initView.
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
import com.android.whedu.ui.view.CommentsView_Video;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMain_VideoDetail_Tab2Fragment_ViewBinding implements Unbinder {
  private HomeMain_VideoDetail_Tab2Fragment target;

  @UiThread
  public HomeMain_VideoDetail_Tab2Fragment_ViewBinding(HomeMain_VideoDetail_Tab2Fragment target,
      View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.comm_commentsview = Utils.findRequiredViewAsType(source, R.id.comm_commentsview, "field 'comm_commentsview'", CommentsView_Video.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMain_VideoDetail_Tab2Fragment target = this.target;
    // The target reference is nulled first, so a second unbind call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.comm_commentsview = null;
  }
}
