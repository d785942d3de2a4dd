/*
 * ButterKnife binding for the video detail screen. It looks up the five views by id, either in the
 * activity's decor view or in a given source view, and assigns them to the activity's fields;
 * unbind clears those fields again.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class HomeMain_Video_DetailActivity_ViewBinding implements Unbinder {
  private HomeMain_Video_DetailActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set when this is constructed.
   */
  public HomeMain_Video_DetailActivity_ViewBinding(HomeMain_Video_DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMain_Video_DetailActivity_ViewBinding(HomeMain_Video_DetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must contain all five views.
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tx_player = Utils.findRequiredViewAsType(source, R.id.tx_player, "field 'tx_player'", SuperPlayerView.class);
  }

  @Override
  public void unbind() {
    HomeMain_Video_DetailActivity target = this.target;
    // unbind can run only once; a second call throws, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.tabs = null;
    target.viewpager = null;
    target.ll_head = null;
    target.tx_player = null;
  }
}
