/*
 * Binds layout fragment_home_video_tv, keeping its LinearLayout root, a MultiStateView, two
 * RecyclerViews and a SuperPlayerView in final fields that bind guarantees are non-null. Control
 * runs from either inflate method into bind. bind searches the root's subtree for four ids and
 * either builds the instance or throws NullPointerException with the first missing id's resource
 * name.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class FragmentHomeVideoTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiplestatusView;

  /**
   * Filled from R.id.recyclerview_date. The two RecyclerView fields share a type, so only their
   * ids tell them apart, and swapped ids in the layout would not be caught here.
   */
  @NonNull
  public final RecyclerView recyclerviewDate;

  @NonNull
  public final RecyclerView recyclerviewMenu;

  @NonNull
  public final SuperPlayerView txPlayer;

  private FragmentHomeVideoTvBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiplestatusView, @NonNull RecyclerView recyclerviewDate,
      @NonNull RecyclerView recyclerviewMenu, @NonNull SuperPlayerView txPlayer) {
    this.rootView = rootView;
    this.multiplestatusView = multiplestatusView;
    this.recyclerviewDate = recyclerviewDate;
    this.recyclerviewMenu = recyclerviewMenu;
    this.txPlayer = txPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoTvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // multiplestatusView is checked first, so a root lacking every child is reported by that id
      // alone.
      id = R.id.multiplestatusView;
      MultiStateView multiplestatusView = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusView == null) {
        break missingId;
      }

      id = R.id.recyclerview_date;
      RecyclerView recyclerviewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_menu;
      RecyclerView recyclerviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMenu == null) {
        break missingId;
      }

      id = R.id.tx_player;
      SuperPlayerView txPlayer = ViewBindings.findChildViewById(rootView, id);
      if (txPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. It is not checked beforehand, so any other
      // root type ends in ClassCastException instead of the missing-view message.
      return new FragmentHomeVideoTvBinding((LinearLayout) rootView, multiplestatusView,
          recyclerviewDate, recyclerviewMenu, txPlayer);
    }
    // getResourceName turns the int id into its package:type/entry string, so the message reads
    // like id/tx_player rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
