/*
 * Declares the typed view holder for fragment_tab_video: eleven final view fields (layouts,
 * images, text views, a SmartRefreshLayout and a RecyclerView) plus a bindable VideoViewModel
 * vMode whose setter is left abstract. The inflate and bind overloads without a component fall
 * back to the default component. They all end in ViewDataBinding calls on
 * R.layout.fragment_tab_video and return the result as this type, and TabLiveBindingImpl supplies
 * the concrete instance.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.VideoViewModel;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TabLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView livingGif;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewsText;

  @Bindable
  public VideoViewModel vMode;

  /**
   * Parameter names differ from the field names: cl becomes constraintLayout, ivIcon becomes icon,
   * liveLivingGif becomes livingGif, llState becomes stateLayout, rv becomes recyclerView, and the
   * tv arguments fill the three text fields. TabLiveBindingImpl passes slot 0, the root, as cl and
   * then slots 5, 8, 2, 3, 7, 4, 11, 9, 6 and 10 for the rest, in that order.
   */
  public TabLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivIcon, ImageView liveLivingGif,
      SmartRefreshLayout liveRefreshLayout, LinearLayout ll, LinearLayout llState, RelativeLayout rl,
      RecyclerView rv, TextView tvState, TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = cl;
    this.icon = ivIcon;
    this.livingGif = liveLivingGif;
    this.refreshLayout = liveRefreshLayout;
    this.linearLayout = ll;
    this.stateLayout = llState;
    this.relativeLayout = rl;
    this.recyclerView = rv;
    this.stateText = tvState;
    this.titleText = tvTitle;
    this.viewsText = tvViews;
  }

  /**
   * Abstract so the implementation decides how an assigned view model is kept; getVMode returns
   * null until one is set.
   */
  public abstract void setVMode(@Nullable VideoViewModel vMode);

  @Nullable
  public VideoViewModel getVMode() {
    return vMode;
  }

  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component overloads delegate to the component-taking variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TabLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<TabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
  }

  @Deprecated
  public static TabLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the fragment_tab_video layout id on an existing view and casts it
    // to this type.
    return (TabLiveBinding)bind(component, view, R.layout.fragment_tab_video);
  }
}
