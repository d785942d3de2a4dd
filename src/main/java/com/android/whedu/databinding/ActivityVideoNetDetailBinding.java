/*
 * Binds the activity_video_net_detail layout: a root LinearLayout whose children include two
 * player views, an ImageView, two RelativeLayouts, a TabLayout, a ViewPager and a TextView. Both
 * inflate overloads inflate the layout unattached and hand the root to bind, which can also take a
 * view inflated elsewhere. bind resolves all eight children in turn and throws on the first one
 * that is missing.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoNetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dkPlayer and txPlayer are player classes from two different libraries. bind requires the
   * layout to contain both, each under its own ID and of the matching type.
   */
  @NonNull
  public final VideoView dkPlayer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final SuperPlayerView txPlayer;

  @NonNull
  public final ViewPager viewpager;

  private ActivityVideoNetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView dkPlayer, @NonNull ImageView ivCover, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlVideo, @NonNull TabLayout tabs, @NonNull TextView tvDaojishi,
      @NonNull SuperPlayerView txPlayer, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dkPlayer = dkPlayer;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.rlVideo = rlVideo;
    this.tabs = tabs;
    this.tvDaojishi = tvDaojishi;
    this.txPlayer = txPlayer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's root. The
    // optional attach below needs a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_net_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNetDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that failed. Lookups run dk_player, iv_cover, rl_cover,
    // rl_video, tabs, tv_daojishi, tx_player, viewpager, so a layout missing only tabs and
    // viewpager reports tabs.
    missingId: {
      id = R.id.dk_player;
      VideoView dkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dkPlayer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tx_player;
      SuperPlayerView txPlayer = ViewBindings.findChildViewById(rootView, id);
      if (txPlayer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // before a binding exists.
      return new ActivityVideoNetDetailBinding((LinearLayout) rootView, dkPlayer, ivCover, rlCover,
          rlVideo, tabs, tvDaojishi, txPlayer, viewpager);
    }
    // Resolves the failed ID to its package:id/entry name for the exception message. A
    // NullPointerException is thrown rather than null returned, so callers never receive a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
