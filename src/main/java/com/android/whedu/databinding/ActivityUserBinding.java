/*
 * Collects typed references to the activity_user layout's root RelativeLayout and twelve child
 * views: a RoundImageView, eight LinearLayouts and three TextViews. Instances come from either
 * inflate overload or from bind on a view inflated elsewhere. Every path ends in bind, which looks
 * up all twelve children and builds the holder only when each one is present. The fields are
 * final, so a binding keeps pointing at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the view under img_head to be a RoundImageView; a view of another class makes
   * the typed lookup throw ClassCastException.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNightMode;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to build a binding is through bind, which ensures every argument is
   * non-null.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout llHelper, @NonNull LinearLayout llHistory, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llNightMode, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llSetPwd, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvCollectNum, @NonNull TextView tvLikesNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llHelper = llHelper;
    this.llHistory = llHistory;
    this.llInfo = llInfo;
    this.llMsg = llMsg;
    this.llNightMode = llNightMode;
    this.llSet = llSet;
    this.llSetPwd = llSetPwd;
    this.llUserInfo = llUserInfo;
    this.tvCollectNum = tvCollectNum;
    this.tvLikesNum = tvLikesNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. With
    // attachToParent true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in declaration order, from img_head to tv_user_name, and id is
    // overwritten before each lookup. When several are missing, the exception names the earliest:
    // if ll_msg and tv_user_name are both absent, ll_msg is reported.
    missingId: {
      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_night_mode;
      LinearLayout llNightMode = ViewBindings.findChildViewById(rootView, id);
      if (llNightMode == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the bound view to be a
      // RelativeLayout; otherwise ClassCastException is thrown.
      return new ActivityUserBinding((RelativeLayout) rootView, imgHead, llHelper, llHistory,
          llInfo, llMsg, llNightMode, llSet, llSetPwd, llUserInfo, tvCollectNum, tvLikesNum,
          tvUserName);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
