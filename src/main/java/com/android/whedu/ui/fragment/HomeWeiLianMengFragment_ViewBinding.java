/*
 * Binds the three lists of HomeWeiLianMengFragment by ID and wires the user icon's click to
 * onViewClicked. Unbind clears the fields and removes that click listener.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.whedu.R;

public class HomeWeiLianMengFragment_ViewBinding implements Unbinder {
  private HomeWeiLianMengFragment target;

  /**
   * The icon is kept here so that unbind can detach its listener.
   */
  private View ivUserView;

  public HomeWeiLianMengFragment_ViewBinding(final HomeWeiLianMengFragment target, View source) {
    this.target = target;

    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
    ivUserView = view;
    // DebouncingOnClickListener drops a quick repeat tap, so one burst of taps opens the screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWeiLianMengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;

    // The listener is removed before the reference is dropped, so the icon no longer calls back
    // into the fragment.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
  }
}
