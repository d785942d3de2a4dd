/*
 * Holds typed references to the root LinearLayout of the activity_server_menu layout and four of
 * its children, so callers look each view up only once. Both inflate overloads end in bind, which
 * can also wrap a view inflated elsewhere. bind either returns a complete holder or throws; it
 * never returns a partial one.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;

public final class ActivityServerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSever1;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final TextView tvMyServer;

  private ActivityServerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSever1,
      @NonNull RecyclerView recyclerview1, @NonNull RecyclerView recyclerview2,
      @NonNull TextView tvMyServer) {
    this.rootView = rootView;
    this.llSever1 = llSever1;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.tvMyServer = tvMyServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the inflater returns the layout's own root
    // and not the parent. The parent, if any, only supplies layout parameters, and attaching
    // happens below. A null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_server_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerMenuBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so a break leaves it naming the first missing child in lookup
    // order. With recyclerview1 and tv_my_server both absent, only recyclerview1 is reported.
    int id;
    missingId: {
      id = R.id.ll_sever1;
      LinearLayout llSever1 = ViewBindings.findChildViewById(rootView, id);
      if (llSever1 == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.tv_my_server;
      TextView tvMyServer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServer == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityServerMenuBinding((LinearLayout) rootView, llSever1, recyclerview1,
          recyclerview2, tvMyServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
