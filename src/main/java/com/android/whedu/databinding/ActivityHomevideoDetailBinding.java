/*
 * Gives typed access to the activity_homevideo_detail layout: a LinearLayout named llHead, a
 * TabLayout, a SuperPlayerView and a ViewPager under a LinearLayout root. inflate builds the tree,
 * and bind checks ll_head, tabs, tx_player and viewpager in that order. A binding is returned only
 * when all four are present.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityHomevideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SuperPlayerView txPlayer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind calls it only after the four lookups return non-null views.
   */
  private ActivityHomevideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHead, @NonNull TabLayout tabs, @NonNull SuperPlayerView txPlayer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.tabs = tabs;
    this.txPlayer = txPlayer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomevideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomevideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root gets no container layout params; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_homevideo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomevideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tx_player;
      // findChildViewById's generic result is cast to SuperPlayerView on assignment, so a
      // different view type under tx_player would fail with ClassCastException.
      SuperPlayerView txPlayer = ViewBindings.findChildViewById(rootView, id);
      if (txPlayer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityHomevideoDetailBinding((LinearLayout) rootView, llHead, tabs, txPlayer,
          viewpager);
    }
    // If tabs is missing, id was last set to R.id.tabs, so the message names tabs even though
    // ll_head was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
