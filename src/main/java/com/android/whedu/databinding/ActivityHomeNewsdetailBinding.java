/*
 * Gives typed access to the activity_home_newsdetail layout, binding a CommentsView_News, a
 * MultiStateView, four TextViews and a WebView under a LinearLayout root. The inflate methods
 * produce the tree and route through bind, which resolves the seven ids in order. bind either
 * returns a fully populated binding or throws, naming the first absent view.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.ui.view.CommentsView_News;

public final class ActivityHomeNewsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentsView_News commCommentsview;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSourcetext;

  @NonNull
  public final TextView tvTime;

  /**
   * The WebView is found like any other child; bind does not configure it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private constructor, reached only from bind after every lookup succeeded.
   */
  private ActivityHomeNewsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsView_News commCommentsview, @NonNull MultiStateView multiplestatusView,
      @NonNull TextView tvContent, @NonNull TextView tvNewsTitle, @NonNull TextView tvSourcetext,
      @NonNull TextView tvTime, @NonNull WebView webview) {
    this.rootView = rootView;
    this.commCommentsview = commCommentsview;
    this.multiplestatusView = multiplestatusView;
    this.tvContent = tvContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSourcetext = tvSourcetext;
    this.tvTime = tvTime;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs as the view it searches and casts.
    View root = inflater.inflate(R.layout.activity_home_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewsdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The order here is comm_commentsview, multiplestatusView, tv_content, tv_news_title,
    // tv_sourcetext, tv_time, webview; reordering changes which id the error names when several
    // views are missing.
    missingId: {
      id = R.id.comm_commentsview;
      CommentsView_News commCommentsview = ViewBindings.findChildViewById(rootView, id);
      if (commCommentsview == null) {
        break missingId;
      }

      id = R.id.multiplestatusView;
      MultiStateView multiplestatusView = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_sourcetext;
      TextView tvSourcetext = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcetext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHomeNewsdetailBinding((LinearLayout) rootView, commCommentsview,
          multiplestatusView, tvContent, tvNewsTitle, tvSourcetext, tvTime, webview);
    }
    // For example, a layout lacking only webview passes six lookups and leaves id at R.id.webview,
    // so the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
