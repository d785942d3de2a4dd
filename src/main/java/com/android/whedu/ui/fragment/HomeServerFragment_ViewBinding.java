/*
 * Binds HomeServerFragment's three grids and tv_my_server to its fields and routes taps on
 * tv_my_server to onViewClicked. The constructor looks up each view by id in source and fails if a
 * view is missing or of the wrong type. unbind nulls those fields and removes the listener. unbind
 * can run only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.whedu.R;

public class HomeServerFragment_ViewBinding implements Unbinder {
  private HomeServerFragment target;

  /**
   * Kept here so unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View tvMyServerView;

  public HomeServerFragment_ViewBinding(final HomeServerFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_server, "field 'tv_my_server' and method 'onViewClicked'");
    target.tv_my_server = Utils.castView(view, R.id.tv_my_server, "field 'tv_my_server'", TextView.class);
    tvMyServerView = view;
    // The debouncing listener drops rapid repeat taps before passing the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeServerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.tv_my_server = null;

    tvMyServerView.setOnClickListener(null);
    tvMyServerView = null;
  }
}
