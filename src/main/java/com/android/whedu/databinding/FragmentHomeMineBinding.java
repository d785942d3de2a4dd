/*
 * Holds the root view of layout fragment_home_mine together with thirteen of its child views, each
 * in a final, non-null field. An instance comes either from an inflate method, which builds the
 * layout and passes it to bind, or from passing an already inflated view straight to bind. bind
 * looks up every child by id under that root. It calls the private constructor only after all
 * thirteen are found, so no instance ever has a null field; otherwise it throws.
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

public final class FragmentHomeMineBinding implements ViewBinding {
  /**
   * The same view that bind received, exposed through getRoot as a RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llNickname;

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
   * Only bind calls this, and only with views it has already found, so the fields need no null
   * checks of their own.
   */
  private FragmentHomeMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout llHelper,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llNightMode,
      @NonNull LinearLayout llSet, @NonNull LinearLayout llSetPwd,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvCollectNum,
      @NonNull TextView tvLikesNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llHelper = llHelper;
    this.llHistory = llHistory;
    this.llInfo = llInfo;
    this.llMsg = llMsg;
    this.llNickname = llNickname;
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

  /**
   * Inflates with no parent, so the root's layout parameters are not generated from any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // waits for the addView below, so passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen ids. The root must itself be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing value.
    // For example, if ll_history is absent, img_head and ll_helper are found, id becomes
    // R.id.ll_history, the break fires, and the later ids are never looked up.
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

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast comes after them, so a wrong
      // root type shows up only once every child has been found.
      return new FragmentHomeMineBinding((RelativeLayout) rootView, imgHead, llHelper, llHistory,
          llInfo, llMsg, llNickname, llNightMode, llSet, llSetPwd, llUserInfo, tvCollectNum,
          tvLikesNum, tvUserName);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the example above
    // yields a message ending in id/ll_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
