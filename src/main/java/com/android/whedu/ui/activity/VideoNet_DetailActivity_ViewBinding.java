/*
 * Binds the activity's annotated view fields to views found by id in a source view, by default the
 * window's decor view. Every lookup is required, so a missing id or wrong view type fails at bind
 * time with the field named. unbind clears each field and the stored target, and a second call
 * throws IllegalStateException.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoNet_DetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private VideoNet_DetailActivity target;

  public VideoNet_DetailActivity_ViewBinding(VideoNet_DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoNet_DetailActivity_ViewBinding(VideoNet_DetailActivity target, View source) {
    this.target = target;

    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_daojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tv_daojishi'", TextView.class);
    target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
    target.tx_player = Utils.findRequiredViewAsType(source, R.id.tx_player, "field 'tx_player'", SuperPlayerView.class);
    target.dk_player = Utils.findRequiredViewAsType(source, R.id.dk_player, "field 'dk_player'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoNet_DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.comm_title = null;
    target.tabs = null;
    target.viewpager = null;
    target.rl_video = null;
    target.iv_cover = null;
    target.tv_daojishi = null;
    target.rl_cover = null;
    target.tx_player = null;
    target.dk_player = null;
  }
}
