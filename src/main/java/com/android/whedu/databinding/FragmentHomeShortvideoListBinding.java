/*
 * Gives typed, non-null access to the root RelativeLayout of fragment_home_shortvideo_list and to
 * three views inside it: a MultiStateView, a RecyclerView and a SmartRefreshLayout. inflate builds
 * the layout and passes it to bind. bind finds the three children by id and builds the instance
 * only if all exist; otherwise it throws, naming the missing id.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeShortvideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private FragmentHomeShortvideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiStateView multiplestatusView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShortvideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShortvideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means bind always receives
    // the layout's own root view, never the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_home_shortvideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShortvideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order: multiplestatusView, then recyclerview, then smartrefreshlayout.
    // If both of the last two are missing, only recyclerview is named in the exception.
    missingId: {
      id = R.id.multiplestatusView;
      MultiStateView multiplestatusView = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other type throws ClassCastException here,
      // after the three lookups have already passed.
      return new FragmentHomeShortvideoListBinding((RelativeLayout) rootView, multiplestatusView,
          recyclerview, smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
