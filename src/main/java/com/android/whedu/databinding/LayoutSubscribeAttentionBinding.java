/*
 * Holds typed references to the five views of the subscribe-attention layout and a bindable
 * presenter slot, and offers static inflate and bind entry points that return this abstract type.
 * The inflate overloads that take a component call inflateInternal, and the ones without a
 * component forward the default component to them. bind casts whatever the inherited lookup finds
 * for the given view. Subclasses must implement setVMode, so whether assigning a presenter
 * schedules any view update is decided there; getVMode only reads the field.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutSubscribeAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subscribeAttentionRecyclerview;

  @NonNull
  public final SmartRefreshLayout subscribeAttentionRefreshLayout;

  @NonNull
  public final RecyclerView subscribeHeadRecyclerview;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView newTv;

  @Bindable
  public RongHeHaoSubscribePresenter vMode;

  /**
   * The caller passes the views already cast from its mapped view array, and each is stored once
   * in a final field: tvHot goes to hotTv and tvNew to newTv.
   */
  public LayoutSubscribeAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subscribeAttentionRecyclerview, SmartRefreshLayout subscribeAttentionRefreshLayout,
      RecyclerView subscribeHeadRecyclerview, TextView tvHot, TextView tvNew) {
    // The superclass must record the component, root and local field count before the view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeAttentionRecyclerview = subscribeAttentionRecyclerview;
    this.subscribeAttentionRefreshLayout = subscribeAttentionRefreshLayout;
    this.subscribeHeadRecyclerview = subscribeHeadRecyclerview;
    this.hotTv = tvHot;
    this.newTv = tvNew;
  }

  public abstract void setVMode(@Nullable RongHeHaoSubscribePresenter vMode);

  @Nullable
  public RongHeHaoSubscribePresenter getVMode() {
    return vMode;
  }

  /**
   * Every inflate and bind overload resolves to R.layout.layout_subscribe_attention. The overloads
   * without a component pass DataBindingUtil.getDefaultComponent() through.
   */
  @NonNull
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_subscribe_attention, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_subscribe_attention, null, false, component);
  }

  /**
   * Goes through the component-taking overload below, so it is subject to the same cast.
   */
  public static LayoutSubscribeAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscribeAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is of this class; a binding generated for a
    // different layout makes it throw ClassCastException.
    return (LayoutSubscribeAttentionBinding)bind(component, view, R.layout.layout_subscribe_attention);
  }
}
