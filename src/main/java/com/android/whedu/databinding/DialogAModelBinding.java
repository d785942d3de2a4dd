/*
 * Wraps the dialog_a_model layout, exposing its root RelativeLayout, a LinearLayout and a plain
 * View through typed fields. Both inflate overloads end in bind, which looks up the two children
 * and throws a NullPointerException naming the first one that is absent.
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

import com.android.whedu.R;

public final class DialogAModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View, so bind accepts any view class under view_bg.
   */
  @NonNull
  public final View viewBg;

  private DialogAModelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the layout root is returned; attaching with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_a_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a RelativeLayout root; otherwise
      // ClassCastException is thrown.
      return new DialogAModelBinding((RelativeLayout) rootView, llContent, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
