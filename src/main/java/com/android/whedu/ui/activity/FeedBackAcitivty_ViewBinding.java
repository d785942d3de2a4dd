/*
 * Connects the feedback screen's layout to its fields and click handler: the constructor finds the
 * title bar and grid, and routes clicks on the upload icon and submit button to onViewClicked
 * through ButterKnife's debouncing listener. The two clickable views are kept so unbind can detach
 * their listeners and clear every reference, and a second unbind throws.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class FeedBackAcitivty_ViewBinding implements Unbinder {
  private FeedBackAcitivty target;

  /**
   * Kept only so unbind can remove the upload icon's listener.
   */
  private View view7f0a0168;

  private View view7f0a03cf;

  @UiThread
  public FeedBackAcitivty_ViewBinding(FeedBackAcitivty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackAcitivty_ViewBinding(final FeedBackAcitivty target, View source) {
    this.target = target;

    View view;
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "method 'onViewClicked'");
    view7f0a0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAcitivty target = this.target;
    // Guards against unbinding twice; target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.recyclerview = null;

    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
