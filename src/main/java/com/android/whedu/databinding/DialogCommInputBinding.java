/*
 * Gives typed access to the dialog_comm_input layout: a root RelativeLayout holding a
 * Comm_EditView, a LinearLayout, a Comm_SubmitBtnView and a plain View. Both inflate overloads
 * inflate unattached and pass the root to bind. bind is also usable on an existing view and builds
 * the holder only after all four children are found.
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

public final class DialogCommInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etContent and tvSubmit use view classes from com.android.baselibrary.view; bind throws
   * ClassCastException if the views under et_content or tv_submit are of another type.
   */
  @NonNull
  public final Comm_EditView etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Comm_SubmitBtnView tvSubmit;

  @NonNull
  public final View viewBg;

  private DialogCommInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Comm_EditView etContent, @NonNull LinearLayout llContent,
      @NonNull Comm_SubmitBtnView tvSubmit, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llContent = llContent;
    this.tvSubmit = tvSubmit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the returned view is the layout root; that
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that child. Since et_content is checked first, a
    // layout missing both et_content and view_bg reports et_content.
    missingId: {
      id = R.id.et_content;
      Comm_EditView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Comm_SubmitBtnView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown.
      return new DialogCommInputBinding((RelativeLayout) rootView, etContent, llContent, tvSubmit,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
