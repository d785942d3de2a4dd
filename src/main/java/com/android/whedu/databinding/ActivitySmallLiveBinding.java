/*
 * Abstract data-binding class for the activity_small_live layout. It exposes thirteen views as
 * public final fields, including a SmartRefreshLayout with a ClassicsHeader, a
 * VideoPlayRecyclerView, a discussion RecyclerView and a message EditText. It also carries one
 * bindable LiveListPresenter. ActivitySmallLiveBindingImpl resolves the views and passes them to
 * the constructor. The static inflate overloads load R.layout.activity_small_live, and the bind
 * overloads attach to a view already inflated from it.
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

import cn.gx.city.Bindable;
import cn.gx.city.LiveListPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.lmx.library.media.VideoPlayRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySmallLiveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llDiscuss;

  /**
   * This is the layout's root view. The subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final SmartRefreshLayout newsSmartRefreshLayout;

  @NonNull
  public final ClassicsHeader newsSmartRefreshLayoutHeader;

  @NonNull
  public final RecyclerView rvDiscuss;

  @NonNull
  public final VideoPlayRecyclerView rvVideo;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoDiscuss;

  @Bindable
  public LiveListPresenter mVMode;

  /**
   * The arguments are positional and must match the subclass's super call one by one. Each view is
   * stored unchanged in the field of the same name.
   */
  public ActivitySmallLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, EditText etMsg, ImageView ivBack, ImageView ivClose,
      LinearLayout llBottom, RelativeLayout llDiscuss, SmartRefreshLayout newsSmartRefreshLayout,
      ClassicsHeader newsSmartRefreshLayoutHeader, RecyclerView rvDiscuss,
      VideoPlayRecyclerView rvVideo, RelativeLayout top, TextView tvAdd, TextView tvNoDiscuss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.etMsg = etMsg;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llDiscuss = llDiscuss;
    this.newsSmartRefreshLayout = newsSmartRefreshLayout;
    this.newsSmartRefreshLayoutHeader = newsSmartRefreshLayoutHeader;
    this.rvDiscuss = rvDiscuss;
    this.rvVideo = rvVideo;
    this.top = top;
    this.tvAdd = tvAdd;
    this.tvNoDiscuss = tvNoDiscuss;
  }

  public abstract void setVMode(@Nullable LiveListPresenter vMode);

  @Nullable
  public LiveListPresenter getVMode() {
    return mVMode;
  }

  @NonNull
  public static ActivitySmallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards parent and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivitySmallLiveBinding>inflateInternal(inflater, R.layout.activity_small_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.<ActivitySmallLiveBinding>inflateInternal(inflater, R.layout.activity_small_live, null, false, component);
  }

  public static ActivitySmallLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_small_live.
    return (ActivitySmallLiveBinding)bind(component, view, R.layout.activity_small_live);
  }
}
