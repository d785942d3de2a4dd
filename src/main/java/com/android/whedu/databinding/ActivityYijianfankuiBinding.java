/*
 * Provides typed access to the activity_yijianfankui layout: a root LinearLayout with two
 * EditTexts, an ImageView, a LinearLayout, a RecyclerView and two TextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind may also wrap an existing view,
 * and it constructs the holder only once all seven children are found.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.whedu.R;

public final class ActivityYijianfankuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types match the view classes bind looks up; if the view under et_content is not an
   * EditText, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  private ActivityYijianfankuiBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull ImageView ivUploadImg,
      @NonNull LinearLayout llUploadImg, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivUploadImg = ivUploadImg;
    this.llUploadImg = llUploadImg;
    this.recyclerview = recyclerview;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijianfankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianfankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. Attaching, when
    // asked for, is a separate addView that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_yijianfankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianfankuiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that ID. The order is et_content,
    // et_phone, iv_upload_img, ll_upload_img, recyclerview, tv_number, tv_submit, so with et_phone
    // and tv_submit both missing the message names et_phone.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityYijianfankuiBinding((LinearLayout) rootView, etContent, etPhone,
          ivUploadImg, llUploadImg, recyclerview, tvNumber, tvSubmit);
    }
    // getResourceName yields a package:id/entry name, so the error identifies the missing view by
    // its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
