/*
 * Holds typed references to the views of the dialog_comments_input layout, so callers reach
 * etContent, llContent, tvSubmit and viewBg without their own lookups. Both inflate overloads end
 * in bind, which checks every required child and then either builds the binding or throws. getRoot
 * then hands back the RelativeLayout at the top of the hierarchy.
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

import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.whedu.R;

public final class DialogCommentsInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Comm_EditView etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Comm_SubmitBtnView tvSubmit;

  @NonNull
  public final View viewBg;

  private DialogCommentsInputBinding(@NonNull RelativeLayout rootView, @NonNull Comm_EditView etContent,
      @NonNull LinearLayout llContent, @NonNull Comm_SubmitBtnView tvSubmit,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llContent = llContent;
    this.tvSubmit = tvSubmit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a window or dialog shows the
    // views held in the public fields.
    return rootView;
  }

  @NonNull
  public static DialogCommentsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so whoever later adds
    // the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind needs; parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_comments_input, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    etContent: {
      id = R.id.et_content;
      Comm_EditView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break etContent;
      }
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break etContent;
      }
      id = R.id.tv_submit;
      Comm_SubmitBtnView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break etContent;
      }
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break etContent;
      }
      // The cast requires the layout's root to be a RelativeLayout; binding any other kind of view
      // throws ClassCastException here.
      return new DialogCommentsInputBinding((RelativeLayout) rootView, etContent, llContent,
          tvSubmit, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
