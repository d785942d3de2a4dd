/*
 * Binds layout fragment_home_yuren, giving typed, non-null fields for its LinearLayout root and
 * six children: an ImageView, a LinearLayout, a MultiStateView, two RecyclerViews and a
 * SmartRefreshLayout. Both inflate overloads finish in bind. bind makes six lookups in field order
 * and reaches the private constructor only if all succeed; the first failure jumps past it to an
 * exception naming that id.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeYurenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewMenu;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private FragmentHomeYurenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser,
      @NonNull LinearLayout llSearch, @NonNull MultiStateView multiplestatusView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewMenu,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llSearch = llSearch;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.recyclerviewMenu = recyclerviewMenu;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYurenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot so it returns the layout's own root.
   * Attaching, if asked, is done by addView before bind runs, and requires parent to be non-null.
   */
  @NonNull
  public static FragmentHomeYurenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_yuren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYurenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this block with id holding the failing lookup. For example, with
    // recyclerview_menu absent, the first four views are found, id becomes R.id.recyclerview_menu,
    // and smartrefreshlayout is never searched for.
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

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

      id = R.id.recyclerview_menu;
      RecyclerView recyclerviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMenu == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six children were found.
      return new FragmentHomeYurenBinding((LinearLayout) rootView, ivUser, llSearch,
          multiplestatusView, recyclerview, recyclerviewMenu, smartrefreshlayout);
    }
    // The message carries the resource name, such as one ending in id/recyclerview_menu for the
    // example above, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
