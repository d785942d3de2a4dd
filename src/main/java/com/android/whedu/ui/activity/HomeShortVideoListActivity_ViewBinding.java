/*
 * ButterKnife binding that finds only the title bar in the source view and assigns it to the
 * activity; unbind clears it.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class HomeShortVideoListActivity_ViewBinding implements Unbinder {
  private HomeShortVideoListActivity target;

  public HomeShortVideoListActivity_ViewBinding(HomeShortVideoListActivity target) {
    // Looks the view up in the window's decor view, so it needs the content layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public HomeShortVideoListActivity_ViewBinding(HomeShortVideoListActivity target, View source) {
    this.target = target;

    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
  }

  @Override
  public void unbind() {
    HomeShortVideoListActivity target = this.target;
    // Unbinding is one-time: the second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
  }
}
