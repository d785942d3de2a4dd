/*
 * Provides direct access to the dialog_share layout's llContent, llFriend, llWeixin and viewBg,
 * with getRoot returning the enclosing RelativeLayout. bind checks that all four children exist
 * before constructing the binding. Both inflate overloads reuse bind, so the same checks apply
 * however the view was created.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only through bind, which has already proved each argument non-null.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llWeixin, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llFriend = llFriend;
    this.llWeixin = llWeixin;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root; with true the inflater would return parent,
    // which is not the root bind expects.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so views with these IDs elsewhere on the screen
      // cannot satisfy the checks.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogShareBinding((RelativeLayout) rootView, llContent, llFriend, llWeixin,
          viewBg);
    }
    // Example: a layout lacking ll_weixin passes the first two lookups, breaks at the third, and
    // the message names ll_weixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
