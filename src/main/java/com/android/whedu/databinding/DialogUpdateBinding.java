/*
 * Binds the dialog_update layout, exposing ivClose, rlContent, scrollview, tvContent, tvDownload,
 * tvNewVersion and viewBg alongside the RelativeLayout root. Inflation and binding are split:
 * inflate builds the tree and optionally attaches it. bind alone searches for and checks the seven
 * children, so a view inflated elsewhere can be bound directly.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * rlContent is a RelativeLayout like the root, but it is a separate child found by ID, not the
   * value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final View viewBg;

  /**
   * Fields are assigned once here and are final, so a binding always points at the views of one
   * inflation.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlContent, @NonNull ScrollView scrollview,
      @NonNull TextView tvContent, @NonNull TextView tvDownload, @NonNull TextView tvNewVersion,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.scrollview = scrollview;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvNewVersion = tvNewVersion;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned whether or not parent is given, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    ivClose: {
      // The order sets which error is reported: with tv_content and view_bg both absent, the
      // message names tv_content.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break ivClose;
      }
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break ivClose;
      }
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break ivClose;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break ivClose;
      }
      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break ivClose;
      }
      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break ivClose;
      }
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break ivClose;
      }
      // The cast is checked only at runtime; a root other than RelativeLayout throws
      // ClassCastException here rather than the NullPointerException below.
      return new DialogUpdateBinding((RelativeLayout) rootView, ivClose, rlContent, scrollview,
          tvContent, tvDownload, tvNewVersion, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required ID; the message names that ID
    // by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
