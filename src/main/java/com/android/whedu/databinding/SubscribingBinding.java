/*
 * Declares the typed view holder for the fragment_subscribe layout: three included sub-layout
 * bindings held as final fields, plus a bindable presenter field vMode whose setter subclasses
 * must supply. The inflate and bind overloads without a component fall back to the default
 * component and delegate to the component-taking variants. Those variants inflate or bind
 * R.layout.fragment_subscribe through ViewDataBinding and return the result as this type.
 * SubscribingBindingImpl provides the concrete instance.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;

public abstract class SubscribingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSubscribeAttentionBinding subscribeAttentionLayout;

  @NonNull
  public final LayoutSubscribeLoginBinding subscribeLoginLayout;

  @NonNull
  public final LayoutSubscribeRecommendBinding subscribeRecommendLayout;

  @Bindable
  public RongHeHaoSubscribePresenter vMode;

  /**
   * Arguments are positional: SubscribingBindingImpl passes its mapped slot 3 as the attention
   * layout, slot 1 as login and slot 2 as recommend, with _localFieldCount 3 so each included
   * binding can be tracked as a local field.
   */
  public SubscribingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSubscribeAttentionBinding subscribeAttentionLayout,
      LayoutSubscribeLoginBinding subscribeLoginLayout,
      LayoutSubscribeRecommendBinding subscribeRecommendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeAttentionLayout = subscribeAttentionLayout;
    this.subscribeLoginLayout = subscribeLoginLayout;
    this.subscribeRecommendLayout = subscribeRecommendLayout;
  }

  /**
   * Implementations decide what assigning the presenter triggers; getVMode only reads the field
   * back, so it returns null until a presenter has been set.
   */
  public abstract void setVMode(@Nullable RongHeHaoSubscribePresenter vMode);

  @Nullable
  public RongHeHaoSubscribePresenter getVMode() {
    return vMode;
  }

  @NonNull
  public static SubscribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubscribingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribingBinding>inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribingBinding>inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
  }

  @Deprecated
  public static SubscribingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_subscribe layout id on an existing view and casts it
    // to this type.
    return (SubscribingBinding)bind(component, view, R.layout.fragment_subscribe);
  }
}
