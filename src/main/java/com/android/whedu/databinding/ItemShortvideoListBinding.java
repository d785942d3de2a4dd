package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;
import com.android.whedu.ui.view.CustomMedia.TikTokView;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemShortvideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivPinglun;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PrepareView previewView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only through bind, which passes a non-null view for every argument
   * in the same order the lookups run.
   */
  private ItemShortvideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDianzan, @NonNull ImageView ivPinglun, @NonNull ImageView ivShare,
      @NonNull PrepareView previewView, @NonNull RelativeLayout rlContainer,
      @NonNull TikTokView tiktokView, @NonNull TextView tvCommentsCount,
      @NonNull TextView tvContent, @NonNull TextView tvLikecount, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDianzan = ivDianzan;
    this.ivPinglun = ivPinglun;
    this.ivShare = ivShare;
    this.previewView = previewView;
    this.rlContainer = rlContainer;
    this.tiktokView = tiktokView;
    this.tvCommentsCount = tvCommentsCount;
    this.tvContent = tvContent;
    this.tvLikecount = tvLikecount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent can still supply layout params; attachment
    // happens through addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shortvideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order listed, and on the first failure id keeps that child's id. If
    // iv_share were absent, the two earlier lookups would succeed and the error would name
    // iv_share, leaving the later ids unchecked.
    missingId: {
      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_pinglun;
      ImageView ivPinglun = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglun == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The assignment casts the found view to PrepareView, so a different view type under this id
      // raises ClassCastException instead of taking the missing-id path.
      PrepareView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The id keeps its mixed case, tiktok_View, and must match the layout exactly.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likecount;
      TextView tvLikecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ItemShortvideoListBinding((RelativeLayout) rootView, ivDianzan, ivPinglun, ivShare,
          previewView, rlContainer, tiktokView, tvCommentsCount, tvContent, tvLikecount, tvName,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
