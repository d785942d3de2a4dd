package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;

public final class ViewCommentsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final TextView tvCommcount;

  @NonNull
  public final TextView tvDianzancount;

  @NonNull
  public final TextView tvInput;

  /**
   * Private; bind is the only caller and supplies each view already resolved and non-null.
   */
  private ViewCommentsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivShoucang, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShoucang, @NonNull TextView tvCommcount,
      @NonNull TextView tvDianzancount, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.ivDianzan = ivDianzan;
    this.ivShoucang = ivShoucang;
    this.llComments = llComments;
    this.llDianzan = llDianzan;
    this.llShare = llShare;
    this.llShoucang = llShoucang;
    this.tvCommcount = tvCommcount;
    this.tvDianzancount = tvDianzancount;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent contributes layout params only; addView below does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_comments_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id at the id just tried. If ll_share is missing, for example, the
    // first four lookups succeed, the fifth breaks, and the message names ll_share, while
    // ll_shoucang and the later ids are never checked.
    missingId: {
      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = ViewBindings.findChildViewById(rootView, id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      // The found view is cast to LinearLayout on assignment, so a different view type under
      // ll_comments raises ClassCastException instead of taking the missing-id path.
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = ViewBindings.findChildViewById(rootView, id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shoucang;
      LinearLayout llShoucang = ViewBindings.findChildViewById(rootView, id);
      if (llShoucang == null) {
        break missingId;
      }

      id = R.id.tv_commcount;
      TextView tvCommcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommcount == null) {
        break missingId;
      }

      id = R.id.tv_dianzancount;
      TextView tvDianzancount = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzancount == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ViewCommentsVideoBinding((LinearLayout) rootView, ivDianzan, ivShoucang,
          llComments, llDianzan, llShare, llShoucang, tvCommcount, tvDianzancount, tvInput);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
