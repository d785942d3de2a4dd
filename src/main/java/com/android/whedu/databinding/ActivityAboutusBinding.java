/*
 * Gives typed access to the views of the activity_aboutus layout: a LinearLayout root holding a
 * MultiStateView and a TextView. Both inflate methods build the tree and hand its root to bind.
 * bind finds each required child by id before calling the private constructor, so the public
 * fields are set once and are not null.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final TextView tvName;

  private ActivityAboutusBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiplestatusView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.multiplestatusView = multiplestatusView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching happens in the addView step below, and
    // attachToParent true needs a non-null parent for that call.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.multiplestatusView;
      MultiStateView multiplestatusView = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityAboutusBinding((LinearLayout) rootView, multiplestatusView, tvName);
    }
    // Reached only through break, with id left at the lookup that failed. If the MultiStateView is
    // found but tv_name is not, the message names tv_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
