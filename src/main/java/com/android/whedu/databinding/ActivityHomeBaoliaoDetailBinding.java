/*
 * Gives typed access to the activity_home_baoliao_detail layout: under a LinearLayout root it
 * binds a MultiStateView, two RecyclerViews and five TextViews. inflate creates the tree and calls
 * bind, which looks up the eight ids in order. The binding is built only when all are found; the
 * first missing one is reported through a NullPointerException carrying its resource name.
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

public final class ActivityHomeBaoliaoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Resolved through its own id, recyclerview_file, so it is a different list from recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerviewFile;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ActivityHomeBaoliaoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiplestatusView, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewFile, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.recyclerviewFile = recyclerviewFile;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBaoliaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBaoliaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent shapes the root's layout params; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_home_baoliao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBaoliaoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each id is found by searching the root's children with findChildViewById, so views are
    // matched anywhere below the root but not on the root itself.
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

      id = R.id.recyclerview_file;
      RecyclerView recyclerviewFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFile == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityHomeBaoliaoDetailBinding((LinearLayout) rootView, multiplestatusView,
          recyclerview, recyclerviewFile, tvContent, tvName, tvState, tvTime, tvUser);
    }
    // id holds the lookup that broke out. If tv_time is absent, the lookups from
    // multiplestatusView through tv_state pass first and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
