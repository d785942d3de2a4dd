/*
 * Gives typed access to the nine views of the activity_home_baoliao_add layout under its
 * LinearLayout root: a Comm_SubmitBtnView, three Comm_EditView fields, two LinearLayouts, a
 * MultiStateView, a RecyclerView and a TextView. inflate builds the tree and passes the root to
 * bind, which checks each id in a fixed order. The binding is constructed only when all nine are
 * present. The fields are final, so a binding keeps pointing at the same views for its lifetime.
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

import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public final class ActivityHomeBaoliaoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Comm_SubmitBtnView csbSubmit;

  @NonNull
  public final Comm_EditView etContent;

  @NonNull
  public final Comm_EditView etPhone;

  @NonNull
  public final Comm_EditView etTitle;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final LinearLayout llUploadVideo;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, in the same
   * order as the fields.
   */
  private ActivityHomeBaoliaoAddBinding(@NonNull LinearLayout rootView,
      @NonNull Comm_SubmitBtnView csbSubmit, @NonNull Comm_EditView etContent,
      @NonNull Comm_EditView etPhone, @NonNull Comm_EditView etTitle,
      @NonNull LinearLayout llUploadImg, @NonNull LinearLayout llUploadVideo,
      @NonNull MultiStateView multiplestatusView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.csbSubmit = csbSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.llUploadImg = llUploadImg;
    this.llUploadVideo = llUploadVideo;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBaoliaoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root has no container
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBaoliaoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens at most once, in the addView
    // step, and only when asked.
    View root = inflater.inflate(R.layout.activity_home_baoliao_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBaoliaoAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in the order csb_submit, et_content, et_phone, et_title, ll_upload_img,
    // ll_upload_video, multiplestatusView, recyclerview, tv_tips, and the first null decides which
    // id is reported.
    missingId: {
      id = R.id.csb_submit;
      Comm_SubmitBtnView csbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (csbSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      Comm_EditView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      Comm_EditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      Comm_EditView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.ll_upload_video;
      LinearLayout llUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (llUploadVideo == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though all lookups succeeded.
      return new ActivityHomeBaoliaoAddBinding((LinearLayout) rootView, csbSubmit, etContent,
          etPhone, etTitle, llUploadImg, llUploadVideo, multiplestatusView, recyclerview, tvTips);
    }
    // For example, if et_phone is absent, the three earlier lookups pass and id stays
    // R.id.et_phone. The exception names that resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
