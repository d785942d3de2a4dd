package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public final class LayoutPublicTitleTranslateBinding implements ViewBinding {
  @NonNull
  private final Comm_HeadView rootView;

  /**
   * Refers to the same instance as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final Comm_HeadView commTitle;

  private LayoutPublicTitleTranslateBinding(@NonNull Comm_HeadView rootView,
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
  public static LayoutPublicTitleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicTitleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_public_title_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicTitleTranslateBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message rootView
    // before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Comm_HeadView commTitle = (Comm_HeadView) rootView;

    return new LayoutPublicTitleTranslateBinding((Comm_HeadView) rootView, commTitle);
  }
}
