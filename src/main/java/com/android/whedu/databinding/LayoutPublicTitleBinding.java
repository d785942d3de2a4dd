package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public final class LayoutPublicTitleBinding implements ViewBinding {
  @NonNull
  private final Comm_HeadView rootView;

  /**
   * Same object as rootView: the layout's root view is the one exposed under this name.
   */
  @NonNull
  public final Comm_HeadView commTitle;

  private LayoutPublicTitleBinding(@NonNull Comm_HeadView rootView,
      @NonNull Comm_HeadView commTitle) {
    this.rootView = rootView;
    this.commTitle = commTitle;
  }

  @Override
  @NonNull
  public Comm_HeadView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_public_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    Comm_HeadView commTitle = (Comm_HeadView) rootView;

    return new LayoutPublicTitleBinding((Comm_HeadView) rootView, commTitle);
  }
}
