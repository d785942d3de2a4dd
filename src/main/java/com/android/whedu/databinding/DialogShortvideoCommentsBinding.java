/*
 * Gives typed access to the dialog_shortvideo_comments layout: llContent, multiplestatusView,
 * recyclerview, smartrefreshlayout, tvInput and viewBg under a RelativeLayout root. inflate
 * creates the tree and delegates to bind. bind performs six lookups in a fixed order and builds
 * the binding only when every one succeeds.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogShortvideoCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the base library's MultiStateView, so the view with ID multiplestatusView must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The same typing rule applies: the view with ID smartrefreshlayout must be a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final View viewBg;

  private DialogShortvideoCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MultiStateView multiplestatusView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull TextView tvInput, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvInput = tvInput;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortvideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortvideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shortvideo_comments, parent, false);
    if (attachToParent) {
      // Adding here instead of inside inflate gives the same result as attachToRoot true, while
      // bind still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortvideoCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    llContent: {
      // Six IDs are checked, from ll_content to view_bg; when several are absent, the earliest one
      // in this sequence is reported.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break llContent;
      }
      id = R.id.multiplestatusView;
      MultiStateView multiplestatusView = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusView == null) {
        break llContent;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break llContent;
      }
      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break llContent;
      }
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break llContent;
      }
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break llContent;
      }
      // All six lookups returned non-null views, which meets the constructor's @NonNull
      // parameters.
      return new DialogShortvideoCommentsBinding((RelativeLayout) rootView, llContent,
          multiplestatusView, recyclerview, smartrefreshlayout, tvInput, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
