/*
 * Gives typed access to the activity_baoliao_videoplayer layout, whose LinearLayout root must
 * contain one JzvdStd_CommVideo with id jz_video. The inflate methods build the tree and call
 * bind, which checks that single child before constructing the binding.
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

import com.android.whedu.R;
import com.android.whedu.ui.view.CustomMedia.JzvdStd_CommVideo;

public final class ActivityBaoliaoVideoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd_CommVideo jzVideo;

  /**
   * Private, so instances only come from bind after the player view was found.
   */
  private ActivityBaoliaoVideoplayerBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd_CommVideo jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoliaoVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params to the root; attaching is left to the
    // addView step below.
    View root = inflater.inflate(R.layout.activity_baoliao_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoVideoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.jz_video;
      JzvdStd_CommVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the layout's root is another type.
      return new ActivityBaoliaoVideoplayerBinding((LinearLayout) rootView, jzVideo);
    }
    // With only one lookup, id here can only be R.id.jz_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
