/*
 * Abstract data-binding class for the activity_add_video_good layout. It exposes three views and a
 * bindable AddVideoPresenter, the same presenter type that AddVideoBinding uses. Every inflate
 * overload loads R.layout.activity_add_video_good through ViewDataBinding.inflateInternal, and the
 * bind overloads cast the base bind result to this type.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.AddVideoPresenter;
import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddVideoGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getVMode returns this field. Writing it is left to the subclass's setVMode.
   */
  @Bindable
  public AddVideoPresenter mVMode;

  /**
   * The parameters named ronghehaoListBack, ronghehaoListRecyclerview and
   * ronghehaoListRefreshLayout are stored, in that order, in ivBack, recyclerView and
   * refreshLayout.
   */
  public AddVideoGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ronghehaoListBack, RecyclerView ronghehaoListRecyclerview,
      SmartRefreshLayout ronghehaoListRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ronghehaoListBack;
    this.recyclerView = ronghehaoListRecyclerview;
    this.refreshLayout = ronghehaoListRefreshLayout;
  }

  public abstract void setVMode(@Nullable AddVideoPresenter vMode);

  @Nullable
  public AddVideoPresenter getVMode() {
    return mVMode;
  }

  @NonNull
  public static AddVideoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and forwards parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddVideoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated root is added to root.
    return ViewDataBinding.<AddVideoGoodBinding>inflateInternal(inflater, R.layout.activity_add_video_good, root, attachToRoot, component);
  }

  @NonNull
  public static AddVideoGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddVideoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<AddVideoGoodBinding>inflateInternal(inflater, R.layout.activity_add_video_good, null, false, component);
  }

  public static AddVideoGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddVideoGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_video_good.
    return (AddVideoGoodBinding)bind(component, view, R.layout.activity_add_video_good);
  }
}
