/*
 * Gives typed access to the activity_bigimage layout: a RelativeLayout root holding a TextView
 * tvPage and a ViewPager. inflate creates the tree and delegates to bind. bind looks up tv_page
 * and then viewpager and fails on the first one absent, so a binding exists only when both are
 * present.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.whedu.R;

public final class ActivityBigimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBigimageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPage,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvPage = tvPage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_bigimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigimageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_page;
      // findChildViewById searches the children below rootView, not rootView itself, so the root's
      // own id is never matched.
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityBigimageBinding((RelativeLayout) rootView, tvPage, viewpager);
    }
    // When both views are missing, only tv_page is reported, because its lookup runs first and
    // breaks out before viewpager is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
