/*
 * Gives typed access to the activity_homemain_news_commslist layout: a CommentsView_News, a
 * MultiStateView, a RecyclerView, a SmartRefreshLayout and three TextViews under a LinearLayout
 * root. Callers use inflate, which builds the tree and calls bind. bind finds each of the seven
 * ids in a fixed order and constructs the binding only once all exist; otherwise it throws, naming
 * the first gap.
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

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.ui.view.CommentsView_News;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomemainNewsCommslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentsView_News commCommentsview;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSourcetext;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the only caller is bind, which supplies non-null views in field order.
   */
  private ActivityHomemainNewsCommslistBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsView_News commCommentsview, @NonNull MultiStateView multiplestatusView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvSourcetext, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commCommentsview = commCommentsview;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSourcetext = tvSourcetext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomemainNewsCommslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomemainNewsCommslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; when attachToParent is true, addView below does it, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_homemain_news_commslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomemainNewsCommslistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path with id still set.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This lookup follows recyclerview, so a layout missing both reports recyclerview.
      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new ActivityHomemainNewsCommslistBinding((LinearLayout) rootView, commCommentsview,
          multiplestatusView, recyclerview, smartrefreshlayout, tvNewsTitle, tvSourcetext, tvTime);
    }
    // getResourceName maps the stored id back to its package:id/name string; for a missing
    // tv_time, the text ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
