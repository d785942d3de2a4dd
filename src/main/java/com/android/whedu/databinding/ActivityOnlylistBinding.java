/*
 * Binds the activity_onlylist layout to typed fields for a MultiStateView, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Either inflate method builds the tree and then
 * defers to bind. bind resolves the three ids one after another and creates the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOnlylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Private, so bind is the only path that creates an instance, and it reaches this call only
   * after all three views were found.
   */
  private ActivityOnlylistBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiplestatusView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps the return value the layout root;
    // the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_onlylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups run in declaration order, and the first null ends the block; with
    // recyclerview and smartrefreshlayout both absent, recyclerview is reported.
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

      return new ActivityOnlylistBinding((LinearLayout) rootView, multiplestatusView, recyclerview,
          smartrefreshlayout);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
