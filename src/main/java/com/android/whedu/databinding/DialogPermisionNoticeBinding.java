/*
 * Wraps the dialog_permision_notice layout, exposing its two TextViews, tvAccept and tvDeny,
 * beside a LinearLayout root. inflate builds the view tree and passes it to bind, which fails at
 * once if either child is absent.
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

import com.android.whedu.R;

public final class DialogPermisionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDeny;

  private DialogPermisionNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvDeny) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvDeny = tvDeny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermisionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermisionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent; the addView below
    // gives the same attachment.
    View root = inflater.inflate(R.layout.dialog_permision_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisionNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checks run in field order, so if both views are missing only tv_accept is named in the
      // exception.
      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new DialogPermisionNoticeBinding((LinearLayout) rootView, tvAccept, tvDeny);
    }
    // getResourceName yields the full package:type/entry form, so a layout lacking only tv_deny
    // gives a message ending in ":id/tv_deny".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
