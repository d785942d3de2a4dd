/*
 * Abstract data-binding class for the activity_add_video layout. It exposes fourteen views as
 * public final fields, along with one bindable AddVideoPresenter. AddVideoBindingImpl casts each
 * view from its bindings array and passes it positionally to the constructor. Its setVMode stores
 * the presenter and schedules a rebind, and that rebind wires the presenter's click handler to
 * toolbar. The static inflate overloads load R.layout.activity_add_video, and the bind overloads
 * attach to a view inflated from that layout.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.AddVideoPresenter;
import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AddVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundedImageView ivAdd;

  @NonNull
  public final RoundedImageView ivAddImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llAddVideoImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Holds the view passed in as ronghehaoListBack. The subclass fills it from slot 1 and gives it
   * a click listener built from mVMode.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvImageNum;

  /**
   * The subclass writes this field in setVMode. A non-null value produces a click listener on
   * toolbar, and null removes it.
   */
  @Bindable
  public AddVideoPresenter mVMode;

  /**
   * The arguments are positional and must match the subclass's super call exactly. The tenth view
   * argument, ronghehaoListBack, is stored in toolbar.
   */
  public AddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, EditText etTitle, RoundedImageView ivAdd, RoundedImageView ivAddImg,
      ImageView ivClose, LinearLayout llAddGoods, LinearLayout llAddVideoImg,
      RecyclerView recyclerView, RelativeLayout rlImage, ImageView ronghehaoListBack, TextView tvAdd,
      TextView tvEdit, TextView tvGoodName, TextView tvImageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.etTitle = etTitle;
    this.ivAdd = ivAdd;
    this.ivAddImg = ivAddImg;
    this.ivClose = ivClose;
    this.llAddGoods = llAddGoods;
    this.llAddVideoImg = llAddVideoImg;
    this.recyclerView = recyclerView;
    this.rlImage = rlImage;
    this.toolbar = ronghehaoListBack;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvGoodName = tvGoodName;
    this.tvImageNum = tvImageNum;
  }

  public abstract void setVMode(@Nullable AddVideoPresenter vMode);

  @Nullable
  public AddVideoPresenter getVMode() {
    return mVMode;
  }

  @NonNull
  public static AddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards parent and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated root is added to root.
    return ViewDataBinding.<AddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static AddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<AddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, null, false, component);
  }

  public static AddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_video.
    return (AddVideoBinding)bind(component, view, R.layout.activity_add_video);
  }
}
