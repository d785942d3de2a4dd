/*
 * Assigns MineLikeCollectActivity's four view fields from the views with matching ids, and clears
 * those fields again on unbind.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;

public class MineLikeCollectActivity_ViewBinding implements Unbinder {
  private MineLikeCollectActivity target;

  public MineLikeCollectActivity_ViewBinding(MineLikeCollectActivity target) {
    // The lookup root is the activity window's decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineLikeCollectActivity_ViewBinding(MineLikeCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineLikeCollectActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.tabs = null;
    target.viewpager = null;
    target.rl_head = null;
  }
}
